/*
 * Declares no members of its own; its whole contract comes from MessageContract.MessagePresenter.
 */
package app.ui;

public interface AddOnActivateErrorComponent
    extends MessageContract.MessagePresenter {

}
