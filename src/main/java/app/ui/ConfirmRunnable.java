/*
 * Runnable that tells the captured navigation that the top-up was confirmed, once per run call.
 */
package app.ui;

final class ConfirmRunnable implements Runnable {
    private final TopUpContract.TopUpNavigation navigation;

    public ConfirmRunnable(TopUpContract.TopUpNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public final void run() {
        this.navigation.onTopUpConfirmed();
    }
}
