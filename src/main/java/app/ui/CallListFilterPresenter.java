package app.ui;

/**
 * Presenter of the call list's filter sheet (CallListFilterFragment). The sheet hands the chosen
 * filters and search term straight to the SearchFilterCallback that opened it; the presenter puts
 * the closing of the sheet on its toolbar's navigation button.
 */
public final class CallListFilterPresenter extends BasePresenter3<CallListFilterContract.FilterSheetView, Object, Object>
        implements PasscodeScreenView {

    public CallListFilterPresenter(CallListFilterContract.FilterSheetView view) {
        super(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setNavigationOnClickListener(v -> mView.finish());
    }
}
