package app.ui

/**
 * Navigator and router are passed as null, so this presenter has neither.
 */
class BillSeparatorContractPresenter(view: BillSeparatorContract.View):
        BasePresenter<
                BillSeparatorContract.View,
                NavigationRouter,
                BaseInteractor<CallListView>>(view, null, null), CallListView{
}
