/*
 * Click listener that forwards each click to the static ManageServicePresenter2.openManage hook,
 * passing the presenter it was built with.
 */
package app.ui;

import android.view.View;

final class ManageClickHandler implements View.OnClickListener {

    private final ManageServicePresenter2 presenter;

    public ManageClickHandler(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void onClick(View view) {
        ManageServicePresenter2.openManage(this.presenter);
    }
}
