/*
 * Pairs the card settings entry's view, a MessageView driven by CreditCardSettingsPresenter, with
 * a router that opens the card settings.
 */
package app.ui;

import app.ui.MessageContract.MessageView;

public final class CreditCardSettingsContract
{
    public interface CreditCardSettingsView extends MessageView<CreditCardSettingsPresenter>
    {
    }

    public interface CreditCardSettingsRouter extends ExtendedRouter
    {
        void openCreditCardSettings();
    }
}
