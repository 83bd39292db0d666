package app.ui

/**
 * Declares no members of its own; all behaviour comes from BasePresenter.
 */
public class ConsentPresenterImpl2(private val consentDataManager: ConsentService) :
    BasePresenter<ConsentContract.ConsentPresenter>(), ConsentContract.ConsentPresenterHolder
