/*
 * Click handler that passes each click to the residential billing page's static handleClick for
 * the page captured at construction, ignoring the clicked view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.residentialbilling.ResidentialBillingPage;

public final class ResidentialBillingClickListener implements View.OnClickListener {
    private final ResidentialBillingPage page;

    public ResidentialBillingClickListener(final ResidentialBillingPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(final View button) {
        ResidentialBillingPage.handleClick(page);
    }
}
