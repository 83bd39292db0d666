/*
 * Binder given to the unpaid-bills card that passes each card view it receives to the overview
 * presenter's view through showCard.
 */
package app.ui;

import android.view.View;

final class CardClickListener implements BillViewBinder {
    private final BillingOverviewPresenter presenter;

    public CardClickListener(final BillingOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void bind(final View card) {
        presenter.mView.showCard(card);
    }
}
