/*
 * Card action callback that sets the presenter's step field to PaymentStep.SELECT_AMOUNT directly,
 * without calling any presenter method.
 */
package app.ui;

final class AmountSelectionListener implements JuvoCard.JuvoCardListener {
    private final TopUpDetailPresenter presenter;

    public AmountSelectionListener(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAction() {
        this.presenter.step = PaymentStep.SELECT_AMOUNT;
    }
}
