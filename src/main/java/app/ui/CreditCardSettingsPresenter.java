package app.ui;

/**
 * Adds no members to MessagePresenter; it only names a separate type.
 */
public interface CreditCardSettingsPresenter extends MessageContract.MessagePresenter
{
}
