/*
 * Click listener that forwards each click to the static ManageServicePresenter2.openContact hook,
 * passing the presenter it was built with.
 */
package app.ui;

import android.view.View;

final class ContactClickHandler implements View.OnClickListener {

    private final ManageServicePresenter2 presenter;

    public ContactClickHandler(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void onClick(View view) {
        ManageServicePresenter2.openContact(this.presenter);
    }
}
