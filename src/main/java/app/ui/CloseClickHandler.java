/*
 * Click listener that forwards each click to the static ManageServicePresenter2.close hook,
 * passing the presenter it was built with.
 */
package app.ui;

import android.view.View;

final class CloseClickHandler implements View.OnClickListener {

    private final ManageServicePresenter2 presenter;

    public CloseClickHandler(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void onClick(View view) {
        ManageServicePresenter2.close(this.presenter);
    }
}
