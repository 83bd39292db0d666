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
        CompanyOverviewView overviewView = (CompanyOverviewView) this.mView;
        overviewView.setCompanyName(overviewView.getCompanyName());
        ((CompanyOverviewView) this.mView).showLoading();
        this.mInteractor.init();
    }

    @Override
    public final void onRefresh() {
        ((CompanyOverviewView) this.mView).showLoading();
        this.mInteractor.init();
    }

    @Override
    public final String getCompanyId() {
        return ((CompanyOverviewView) this.mView).getCompanyId();
    }

    @Override
    public final void onCompanyClicked() {
        this.mRouter.openCompanyPage(((CompanyOverviewView) this.mView).getCompanyId());
    }

    @Override
    public final void onOverviewLoaded(CompanyOverview companyDetails) {
        ((CompanyOverviewView) this.mView).clearAddress();
        // The name is only replaced when details are present. Otherwise the earlier name stays.
        if (!(companyDetails == null || companyDetails.getCompanyDetails() == null)) {
            ((CompanyOverviewView) this.mView).setCompanyName(companyDetails.getCompanyDetails().getFullName());
        }
        ((CompanyOverviewView) this.mView).setServicesCount(companyDetails.getServicesCount());
        CompanyOverviewView overviewView = (CompanyOverviewView) this.mView;
        CompanyDetails companyDetails2 = companyDetails.getCompanyDetails();
        // The address is built in the order postcode, city, street name, street number. Null and
        // empty parts are skipped.
        StringBuilder stringBuilder = new StringBuilder();
        if (companyDetails2 != null) {
            if (companyDetails2.getAddress() != null) {
                boolean z;
                if (companyDetails2.getAddress().getPostcode() == null || companyDetails2.getAddress().getPostcode().isEmpty()) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    stringBuilder.append(companyDetails2.getAddress().getPostcode());
                }
                if (companyDetails2.getAddress().getCity() == null || companyDetails2.getAddress().getCity().isEmpty()) {
                    z = true;
                } else {
                    z = false;
                }
                // A separator is added only when text comes before the part. With postcode "1000",
                // city "Town", street "Main" and number "5", the result is "1000 Town, Main 5".
                if (!z) {
                    if (stringBuilder.toString() == null || stringBuilder.toString().isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (!z) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(companyDetails2.getAddress().getCity());
                }
                if (companyDetails2.getAddress().getStreetName() == null || companyDetails2.getAddress().getStreetName().isEmpty()) {
                    z = true;
                } else {
                    z = false;
                }
                // Without a postcode, the same data gives "Town, Main 5". With only a street
                // number, it gives "5".
                if (!z) {
                    if (stringBuilder.toString() == null || stringBuilder.toString().isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (!z) {
                        stringBuilder.append(", ");
                    }
                    stringBuilder.append(companyDetails2.getAddress().getStreetName());
                }
                if (companyDetails2.getAddress().getStreetNumber() == null || companyDetails2.getAddress().getStreetNumber().isEmpty()) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    if (stringBuilder.toString() == null || stringBuilder.toString().isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (!z) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(companyDetails2.getAddress().getStreetNumber());
                }
            }
        }
        // With no details or no address, an empty string is set.
        overviewView.setAddress(stringBuilder.toString());
    }

    @Override
    public final void onLoadFailed() {
        ((CompanyOverviewView) this.mView).showError();
    }
}
