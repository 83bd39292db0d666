/*
 * Card action callback that forwards every JuvoCard action to TopUpDetailPresenter.access$7800 for
 * the presenter captured at construction.
 */
package app.ui;

final class AmountSelectedRunnable implements JuvoCard.JuvoCardListener {
    private final TopUpDetailPresenter presenter;

    public AmountSelectedRunnable(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAction() {
        TopUpDetailPresenter.access$7800(this.presenter);
    }
}
