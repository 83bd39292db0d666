/*
 * Success handler for the company connect request: on any response it shows a long toast with
 * fixed text in the view's context.
 */
package app.ui;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

final class PitSuccessConsumer implements Consumer<Object> {

    private final CompanyPitPresenter presenter;

    public PitSuccessConsumer(CompanyPitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object aVoid) {
        Toast.makeText(presenter.mView.getViewContext(), "success, but, not implemented", Toast.LENGTH_LONG).show();
    }
}
