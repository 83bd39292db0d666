/*
 * Runnable that passes its captured presenter and name string to TopUpDetailPresenter.access$9000
 * each time it runs.
 */
package app.ui;

final class NamedRunnable implements Runnable {
    private final TopUpDetailPresenter presenter;

    private final String name;

    public NamedRunnable(TopUpDetailPresenter presenter, String name) {
        this.presenter = presenter;
        this.name = name;
    }

    @Override
    public final void run() {
        TopUpDetailPresenter.access$9000(this.presenter, this.name);
    }
}
