/*
 * Self-reconnect presenter type that adds nothing to ErrorPresenter.
 */
package app.ui;

public interface SelfReconnectContract extends ErrorScreenContract.ErrorPresenter {
}
