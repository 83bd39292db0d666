/*
 * Runnable that calls refresh on the held interactor each time it runs. The company details
 * presenter hands it to the error transformer.
 */
package app.ui;

final class RefreshRunnable8 implements Runnable {
    private final CompanyDetailsContract.Interactor interactor;

    public RefreshRunnable8(CompanyDetailsContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        interactor.refresh();
    }
}
