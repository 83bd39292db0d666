/*
 * Click listener that ignores the clicked view and passes its ServicesPage to the static
 * ServicesPage.onEmptyAction.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.landing.ServicesPage;

public final class ServicesPageClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View view) {
        ServicesPage.onEmptyAction(this.page);
    }

    public ServicesPageClickListener(ServicesPage page) {
        this.page = page;
    }

    private final ServicesPage page;
}
