/*
 * Declares no members of its own; its whole contract comes from ErrorContract.ErrorPresenter.
 */
package app.ui;

public interface AddOnActivateSuccessComponent extends ErrorContract.ErrorPresenter {
}
