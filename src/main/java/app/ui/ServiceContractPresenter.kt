package app.ui

/**
 * The presenter itself serves as the ViewContract and passes the view and router to the base. Its
 * third type argument is Any.
 */
class ServiceContractPresenter(private val contract: ViewContracts.PresenterContract, serviceRouter: ViewContracts.RouterContract) :
        BasePresenter3<ViewContracts.PresenterContract, ViewContracts.RouterContract, Any>(contract, serviceRouter), ViewContracts.ViewContract {

}
