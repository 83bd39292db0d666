package app.ui

/**
 * Declares no members of its own; all behaviour comes from BasePresenter2.
 */
public class ConsentPresenterImpl2(private val consentDataManager: ConsentService) :
    BasePresenter2<ConsentContracts.ConsentPresenter>(), ConsentContracts.ConsentPresenterHolder
