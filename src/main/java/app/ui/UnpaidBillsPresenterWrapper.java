/*
 * Declares no members; it only joins BasePresenter2 with the PresenterProvider interface.
 */
package app.ui;

public final class UnpaidBillsPresenterWrapper extends BasePresenter2<UnpaidBillsContract.Presenter> implements UnpaidBillsContract.PresenterProvider {
}
