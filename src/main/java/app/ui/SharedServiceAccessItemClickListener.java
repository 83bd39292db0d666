/*
 * Click listener for one row of the shared-service access list. A click forwards that row's shared
 * service to the list adapter's static requestRemoveAccess.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.sharedservice.SharedServiceAccessPage;
import com.meldalio.oneapp.service.data.entities.profile.SharedService;

public final class SharedServiceAccessItemClickListener implements View.OnClickListener {
    /**
     * Holds the access list adapter, not a presenter; it is passed back into requestRemoveAccess
     * on each click.
     */
    private final SharedServiceAccessPage.AccessListAdapter presenter;
    private final SharedService service;

    public SharedServiceAccessItemClickListener(SharedServiceAccessPage.AccessListAdapter accessListAdapter, SharedService sharedService) {
        this.presenter = accessListAdapter;
        this.service = sharedService;
    }

    @Override
    public final void onClick(View view) {
        SharedServiceAccessPage.AccessListAdapter.requestRemoveAccess(this.presenter, this.service);
    }
}
