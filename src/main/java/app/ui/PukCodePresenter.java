/*
 * Shows a PUK code screen. onCreate puts the PUK the view already holds back onto the view and
 * sets the translated title. goBack hands navigation to the router.
 */
package app.ui;

public final class PukCodePresenter extends ContentPresenter<PukCodeRetrievalContracts.ViewContract, PukCodeRetrievalContracts.RouterContract, BaseInteractor<?>> implements PukCodeRouterContract {
    protected final Translator resourceProvider;

    public PukCodePresenter(PukCodeRetrievalContracts.ViewContract viewContract, PukCodeRetrievalContracts.RouterContract routerContract, Translator translator) {
        super(viewContract, routerContract);
        this.resourceProvider = translator;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The value comes from the view itself, so this only re-displays what getPuk returns.
        mView.showPuk(mView.getPuk());
        mView.showTitle(this.resourceProvider.getTranslationString(ServiceResources.StringIds.PUK_CODE_TITLE));
    }

    @Override
    public final void goBack() {
        // With HomeRouter as the router, this opens the home screen with CLEAR_TOP.
        mRouter.onBack();
    }
}
