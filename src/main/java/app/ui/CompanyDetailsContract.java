/*
 * Declares the router, view, presenter and interactor roles of the company details screen. The
 * presenter reads the company id from the view and gets data through the interactor. It builds
 * section views with the router, and the view appends them to its main content.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.CompanyDetailResponse;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.core.data.entity.AdminContactInformation;
import com.meldalio.oneapp.service.data.entities.service.ServiceCount;

import java.util.List;

public final class CompanyDetailsContract {

    public interface Router
            extends
            NavigationRouter {
        View createPinnedServicesView(List<ManageableAsset> list, String companyId);

        View createEmptyView();

        View createServicesView(List<ServiceCount> list, String companyId);

        /**
         * The router implementation reads only the first contact, so callers must pass a non-empty
         * list.
         */
        View createContactsView(List<AdminContactInformation> contacts);
    }

    public interface View2
            extends
            PresentableView<Presenter> {
        String getCompanyId();

        void showCompanyDetails(String name, String address);

        void clearContent();

        void addViewToMainContent(View view);

        void showLoading(boolean loading);

        void showSelfPortalLink(boolean link);
    }

    public interface Presenter
            extends
            PasscodeScreenView {
        TypeTransformer<StreamData<CompanyDetailResponse>> getCompanyDetailStream();

        String getCompanyId();

        /**
         * Used both in the interactor's request key and in its refresh call. The presenter returns
         * an empty string, not null, when no pin limit is configured.
         */
        String getPinLimit2();

        void onSelfPortalClicked();

        void setLoading(boolean loading);

        void onCompanyDetailsLoaded(CompanyDetailResponse companyDetails);

        /**
         * Only requestCode 1234 together with resultCode RESULT_OK reloads the screen.
         */
        void onActivityResult(int requestCode, int resultCode);
    }

    public interface Interactor
            extends
            BaseInteractor<Presenter> {
    }


}
