/*
 * Card action callback that asks the held detail view to show its contact picker on every action.
 */
package app.ui;

final class PresenterDismissListener implements JuvoCard.JuvoCardListener {
    private final TopUpContract.TopUpDetailView view;

    public PresenterDismissListener(TopUpContract.TopUpDetailView view) {
        this.view = view;
    }

    @Override
    public final void onAction() {
        this.view.showContactPicker();
    }
}
