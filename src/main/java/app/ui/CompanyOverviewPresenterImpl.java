/*
 * Drives the company overview screen. onCreate and onRefresh show loading and start the
 * interactor, which answers with onOverviewLoaded or onLoadFailed. onOverviewLoaded writes the
 * name, the service count and a one-line address to the view. The view is the source of the
 * company id and the initial name, and a click sends that same id to the router.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyDetails;
import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

import app.ui.CompanyOverviewContract.CompanyOverviewInteractor;
import app.ui.CompanyOverviewContract.CompanyOverviewPresenter;
import app.ui.CompanyOverviewContract.CompanyOverviewRouter;
import app.ui.CompanyOverviewContract.CompanyOverviewView;

@SuppressWarnings("WeakerAccess")
public final class CompanyOverviewPresenterImpl extends BasePresenter3<CompanyOverviewView, CompanyOverviewRouter, CompanyOverviewInteractor> implements CompanyOverviewPresenter {

    public CompanyOverviewPresenterImpl(CompanyOverviewView companyOverviewView, CompanyOverviewRouter companyOverviewRouter, CompanyOverviewInteractor companyOverviewInteractor) {
        super(companyOverviewView, companyOverviewRouter, companyOverviewInteractor);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The name the view already holds is shown at once, so the header has text before the
        // overview arrives; a loaded overview may replace it later.
        CompanyOverviewView overviewView = this.mView;
        overviewView.setCompanyName(overviewView.getCompanyName());
        // init may deliver its result synchronously, so showLoading must come first; otherwise it
        // could overwrite a loaded or error state.
        this.mView.showLoading();
        this.mInteractor.init();
    }

    @Override
    public final void onRefresh() {
        this.mView.showLoading();
        this.mInteractor.init();
    }

    @Override
    public final String getCompanyId() {
        return this.mView.getCompanyId();
    }

    @Override
    public final void onCompanyClicked() {
        this.mRouter.openCompanyPage(this.mView.getCompanyId());
    }

    @Override
    public final void onOverviewLoaded(CompanyOverview companyDetails) {
        // The old address is cleared before new values are written. The name is replaced only when
        // company details are present; otherwise the earlier name stays.
        this.mView.clearAddress();
        if (!(companyDetails == null || companyDetails.getCompanyDetails() == null)) {
            this.mView.setCompanyName(companyDetails.getCompanyDetails().getFullName());
        }
        this.mView.setServicesCount(companyDetails.getServicesCount());
        CompanyOverviewView overviewView = this.mView;
        CompanyDetails details = companyDetails.getCompanyDetails();
        // Address parts are joined in the order postcode, city, street name, street number, and
        // null or empty parts are skipped. City and number get a space in front, and the street
        // name gets a comma and space, but only when the builder already holds text. Example:
        // "1234", "Springfield", "Main Street", "5" gives "1234 Springfield, Main Street 5".
        // Without a postcode it gives "Springfield, Main Street 5"; with only the number it gives
        // "5".
        StringBuilder stringBuilder = new StringBuilder();
        if (details != null) {
            if (details.getAddress() != null) {
                boolean isEmpty;
                if (details.getAddress().getPostcode() == null || details.getAddress().getPostcode().isEmpty()) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    stringBuilder.append(details.getAddress().getPostcode());
                }
                if (details.getAddress().getCity() == null || details.getAddress().getCity().isEmpty()) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    if (stringBuilder.toString() == null || stringBuilder.toString().isEmpty()) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }
                    if (!isEmpty) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(details.getAddress().getCity());
                }
                if (details.getAddress().getStreetName() == null || details.getAddress().getStreetName().isEmpty()) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    if (stringBuilder.toString() == null || stringBuilder.toString().isEmpty()) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }
                    if (!isEmpty) {
                        stringBuilder.append(", ");
                    }
                    stringBuilder.append(details.getAddress().getStreetName());
                }
                if (details.getAddress().getStreetNumber() == null || details.getAddress().getStreetNumber().isEmpty()) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    if (stringBuilder.toString() == null || stringBuilder.toString().isEmpty()) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }
                    if (!isEmpty) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(details.getAddress().getStreetNumber());
                }
            }
        }
        // With no details or no address the builder stays empty, so an empty string is set.
        overviewView.setAddress(stringBuilder.toString());
    }

    @Override
    public final void onLoadFailed() {
        this.mView.showError();
    }
}
