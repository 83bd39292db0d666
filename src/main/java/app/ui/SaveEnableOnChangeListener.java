/*
 * Works like SaveEnableListener: any value change, valid or not, turns the presenter's save button
 * on; TimeRuleEditPresenter attaches it to the start-time input.
 */
package app.ui;

final class SaveEnableOnChangeListener implements ValueChangeListener {

    private final TimeRuleEditPresenter presenter;

    public SaveEnableOnChangeListener(TimeRuleEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onValueChanged(Object value, boolean isValid) {
        presenter.mView.getSaveButton().setEnabled(true);
    }
}
