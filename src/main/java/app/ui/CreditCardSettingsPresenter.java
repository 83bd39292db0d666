package app.ui;

/**
 * The presenter of the card settings entry: a MessagePresenter whose click opens the card
 * settings.
 */
public interface CreditCardSettingsPresenter extends MessageContract.MessagePresenter
{
    void onCreditCardSettingsClicked();
}
