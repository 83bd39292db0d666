/*
 * Shows the info call-to-action only when the CMS settings hold a non-empty info URL, and opens
 * that URL when it is clicked. The presenter is built with a null interactor, and it reads the URL
 * afresh on each call rather than caching it.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

public final class JuvoLoanInfoPresenterImpl extends BasePresenter3<JuvoLoanInfoContract.JuvoLoanInfoView, JuvoLoanInfoContract.JuvoLoanInfoRouter, Object> implements JuvoLoanInfoContract.JuvoLoanInfoPresenter {
    protected IServiceCmsSettings serviceCmsSettings;

    public JuvoLoanInfoPresenterImpl(JuvoLoanInfoContract.JuvoLoanInfoView view, JuvoLoanInfoContract.JuvoLoanInfoRouter router, IServiceCmsSettings serviceCmsSettings) {
        super(view, router, null);
        this.serviceCmsSettings = serviceCmsSettings;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A null or empty URL hides the CTA, so the view never offers a link that has nothing to
        // open.
        String juvoInfoUrl = this.serviceCmsSettings.getJuvoInfoUrl();
        this.mView.setCtaVisible(!(juvoInfoUrl == null || juvoInfoUrl.isEmpty()));
    }

    @Override
    public void onInfoClicked() {
        String juvoInfoUrl = this.serviceCmsSettings.getJuvoInfoUrl();
        // The same emptiness check is repeated because the setting is read again at click time and
        // may have changed since onCreate.
        if (juvoInfoUrl != null && !juvoInfoUrl.isEmpty()) {
            this.mRouter.openInfoUrl(this.serviceCmsSettings.getJuvoInfoUrl());
        }
    }
}
