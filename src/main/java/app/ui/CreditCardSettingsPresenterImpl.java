/*
 * Fills the message view's title, description and footer with translated strings when it is
 * created, and passes clicks on the entry to the router, which opens the card settings.
 */
package app.ui;

public final class CreditCardSettingsPresenterImpl extends ContentPresenter<CreditCardSettingsContract.CreditCardSettingsView, CreditCardSettingsContract.CreditCardSettingsRouter, BasePresenter2<?>> implements CreditCardSettingsPresenter
{
    protected Translator resourceManager;

    public CreditCardSettingsPresenterImpl(CreditCardSettingsContract.CreditCardSettingsView view, CreditCardSettingsContract.CreditCardSettingsRouter router, Translator resourceManager)
    {
        super(view, router);
        this.resourceManager = resourceManager;
    }

    @Override
    public final void onCreate()
    {
        // The base onCreate runs before the three texts are set.
        super.onCreate();
        mView.setTitle(resourceManager.getTranslationString(StringIds.TITLE));
        mView.setDescription(resourceManager.getTranslationString(StringIds.DESCRIPTION));
        mView.setFooter(resourceManager.getTranslationString(StringIds.FOOTER));
    }

    @Override
    public final void onCreditCardSettingsClicked()
    {
        // All navigation is left to the router.
        mRouter.openCreditCardSettings();
    }
}
