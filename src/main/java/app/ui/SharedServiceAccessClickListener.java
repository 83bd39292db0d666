/*
 * Click listener bound to one shared service; a click on its view asks the access page to remove
 * that service.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.sharedservice.SharedServiceAccessPage;
import com.meldalio.oneapp.service.data.entities.profile.SharedService;

public final class SharedServiceAccessClickListener implements View.OnClickListener {
    private final SharedServiceAccessPage accessPage;
    private final SharedService service;

    public SharedServiceAccessClickListener(SharedServiceAccessPage accessPage, SharedService service) {
        this.accessPage = accessPage;
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        // The page and service are fixed at construction, so every click removes the same service.
        SharedServiceAccessPage.removeService(this.accessPage, this.service);
    }
}
