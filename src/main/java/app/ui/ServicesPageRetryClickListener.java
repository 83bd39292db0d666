package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.landing.ServicesPage;

/**
 * Sends clicks on the retry action to the page's static reload.
 */
public final class ServicesPageRetryClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View view) {
        ServicesPage.retryLoad(this.page);
    }

    public ServicesPageRetryClickListener(ServicesPage page) {
        this.page = page;
    }

    private final ServicesPage page;
}
