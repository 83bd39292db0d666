package app.ui;

/**
 * Adapts interactor.refresh() to a Runnable so it can be handed to NetworkErrorComposerFactory.
 */
final class RefreshRunnable3 implements Runnable {
    private final ManageAssetContract.ManageAssetInteractor interactor;

    public RefreshRunnable3(final ManageAssetContract.ManageAssetInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        interactor.refresh();
    }
}
