/*
 * Drives the company details screen: onCreate starts the interactor, whose subscriber calls back
 * with loading flags and the loaded response. onCompanyDetailsLoaded turns the response into a
 * title, an address line, a self portal link flag and a stack of section views built by the
 * router. The pin limit and the self portal URL come from the CMS company service settings and are
 * read again on each call.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.CompanyDetailResponse;
import com.meldalio.oneapp.service.data.entities.service.CompanyDetail;
import com.meldalio.oneapp.serviceinterface.cms.ICompanyService;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import io.reactivex.schedulers.Schedulers;

public final class CompanyDetailsPresenter
        extends BasePresenter3<CompanyDetailsContract.View2, CompanyDetailsContract.Router, CompanyDetailsContract.Interactor>
        implements
        CompanyDetailsContract.Presenter {

    protected IServiceCmsSettings settings;

    @Override
    public final void onCreate() {
        super.onCreate();
        mInteractor.init();
    }

    @Override
    public final String getCompanyId() {
        return mView.getCompanyId();
    }

    @Override
    public final String getPinLimit2() {
        // A missing company service and a null pin limit both give an empty string; a limit of 10
        // gives "10".
        if (settings.getCompanyService() != null) {
            final Integer pinLimit = settings.getCompanyService().getPinLimit();
            if (pinLimit != null) {
                return pinLimit.toString();
            }
        }
        return "";
    }

    @Override
    public final TypeTransformer<StreamData<CompanyDetailResponse>> getCompanyDetailStream() {
        // initialize runs before each create call. The transformer gets the view context, a
        // RefreshRunnable8 that calls the interactor's refresh, the io scheduler and an
        // ActionBehaviour named "Action.CloseHost".
        NetworkErrorComposerFactory.initialize();
        return NetworkErrorComposerFactory.createTransformer(mView.getViewContext(), new RefreshRunnable8(mInteractor), Schedulers.io(),
                new ActionBehaviour("Action.CloseHost"));
    }

    @Override
    public final void setLoading(boolean loading) {
        mView.showLoading(loading);
    }

    @Override
    public final void onCompanyDetailsLoaded(CompanyDetailResponse response) {
        // Read once up front and used only for the self portal flag below. The title and address
        // are shown only when the response carries company details.
        final ICompanyService companyService = settings.getCompanyService();
        if (response.getCompanyDetails() != null) {
            CompanyDetailsContract.View2 mView = this.mView;
            String name = response.getCompanyDetails().getName();
            final CompanyDetail companyDetails = response.getCompanyDetails();
            // Joins the non-empty address parts with commas.
            final StringBuilder sb = new StringBuilder();
            // Parts go in a fixed order: postcode, city, street name, street number. Each part is
            // skipped when null or empty. With postcode P, no city, street S and number N the text
            // is "P, S, N"; with no address it is empty.
            if (companyDetails != null && companyDetails.getAddress() != null) {
                final String postcode = companyDetails.getAddress().getPostcode();
                if (postcode != null && !postcode.isEmpty()) {
                    // The separator is added only when something is already written, so the text
                    // never starts with a comma.
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(companyDetails.getAddress().getPostcode());
                }
                final String city = companyDetails.getAddress().getCity();
                if (city != null && !city.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(companyDetails.getAddress().getCity());
                }
                final String streetName = companyDetails.getAddress().getStreetName();
                if (streetName != null && !streetName.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(companyDetails.getAddress().getStreetName());
                }
                final String streetNumber = companyDetails.getAddress().getStreetNumber();
                if (streetNumber != null && !streetNumber.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(companyDetails.getAddress().getStreetNumber());
                }
            }
            mView.showCompanyDetails(name, sb.toString());
        }
        final CompanyDetailsContract.View2 mView2 = this.mView;
        // The link is shown only for a non-null company service with a non-empty self portal URL.
        // The flag is sent on every load, so a later load can also hide the link.
        boolean showSelfPortalLink = false;
        if (companyService != null) {
            final String companyOverviewSelfPortalUrl = companyService.getCompanyOverviewSelfPortalUrl();
            if (companyOverviewSelfPortalUrl != null && !companyOverviewSelfPortalUrl.isEmpty()) {
                showSelfPortalLink = true;
            }
        }
        mView2.showSelfPortalLink(showSelfPortalLink);
        View view;
        // Exactly one of the contacts view or the empty view is added first. Pinned services and
        // then services follow only when their lists are non-empty, which sets the on-screen
        // order.
        if (response.getAdminContactInformations() != null && !response.getAdminContactInformations().isEmpty()) {
            view = this.mRouter.createContactsView(response.getAdminContactInformations());
        }
        else {
            view = mRouter.createEmptyView();
        }
        this.mView.addViewToMainContent(view);
        if (response.getPinnedServices() != null && !response.getPinnedServices().isEmpty()) {
            this.mView.addViewToMainContent(this.mRouter.createPinnedServicesView(response.getPinnedServices(), this.mView.getCompanyId()));
        }
        if (response.getServices() != null && !response.getServices().isEmpty()) {
            this.mView.addViewToMainContent(this.mRouter.createServicesView(response.getServices(), this.mView.getCompanyId()));
        }
    }

    @Override
    public final void onSelfPortalClicked() {
        // The URL is read from settings at click time, not taken from the last load.
        this.mRouter.openUrl(this.settings.getCompanyService().getCompanyOverviewSelfPortalUrl());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode) {
        // Content is cleared before init() reloads, because loaded
        // sections are appended, not replaced.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            this.mView.clearContent();
            this.mInteractor.init();
        }
    }

    public CompanyDetailsPresenter(CompanyDetailsContract.View2 view, CompanyDetailsContract.Interactor interactor, CompanyDetailsContract.Router router, IServiceCmsSettings settings) {
        super(view, router, interactor);
        this.settings = settings;
    }
}
