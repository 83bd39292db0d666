/*
 * Value-change listener that enables the presenter's save button on every change, ignoring both
 * the new value and its validity flag.
 */
package app.ui;

final class SaveEnableListener implements ValueChangeListener {

    private final TimeRuleEditPresenter presenter;

    public SaveEnableListener(TimeRuleEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onValueChanged(Object value, boolean isValid) {
        presenter.mView.getSaveButton().setEnabled(true);
    }
}
