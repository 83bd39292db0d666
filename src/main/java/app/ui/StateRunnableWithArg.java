/*
 * Runnable that passes its captured presenter and PaymentStep to TopUpDetailPresenter.access$10200
 * each time it runs, so the step is fixed per instance.
 */
package app.ui;

final class StateRunnableWithArg implements Runnable {
    private final TopUpDetailPresenter presenter;

    private final PaymentStep step;

    public StateRunnableWithArg(TopUpDetailPresenter presenter, PaymentStep step) {
        this.presenter = presenter;
        this.step = step;
    }

    @Override
    public final void run() {
        TopUpDetailPresenter.access$10200(this.presenter, this.step);
    }
}
