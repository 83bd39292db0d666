/*
 * Groups the parts of the home-screen bill separator widget as nested interfaces of one holder.
 * The Interactor is typed by this contract's Presenter and loads the profile, the bill separator
 * ids, and each service's bill separator or second number detail, and it sends changes to them.
 * The Presenter takes the loaded profile, ids, errors and updated vas info. The Router receives
 * finished RemoteViews, each keyed by the vas id it shows.
 */
package app.ui;

import android.widget.RemoteViews;

import com.meldalio.oneapp.appwidgetinterface.data.entity.ServiceAndVasInfo;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.api.request.BillSeparatorIdsRequest;
import com.meldalio.oneapp.service.api.request.VasBillSeparatorRequest;
import com.meldalio.oneapp.service.api.response.BillSeparatorIdResponse;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberExceptionRequest;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

/**
 * The home-screen bill separator widget (BillSeparatorWidgetPresenter): the profile's business
 * services with their bill separator or second number, each drawn as remote views by vas id.
 */
public final class BillSeparatorWidgetContract {

    /**
     * The private constructor means the holder is never instantiated; only its nested interfaces
     * are used.
     */
    private BillSeparatorWidgetContract() {
    }

    /** The widget manager's view (BillSeparatorWidgetManager). */
    public interface View extends BillSeparatorContract.View {
    }

    public interface Presenter extends PasscodeScreenView {
        void onWidgetUpdate();

        void onProfileLoaded(StreamDataWithMeta<Profile, ProfileMeta> profile);

        void onForceReload(boolean forceReload);

        void onBillSeparatorIdsLoaded(BillSeparatorIdResponse response);

        void onError(Throwable throwable);

        void showBillSeparator(String vasId);

        void loadVasDetail(String vasId);

        void onToggleClicked(String vasId);

        void showDetail(String vasId);

        void reloadVasInfo(ServiceAndVasInfo item);

        void onVasInfoUpdated(ServiceAndVasInfo serviceAndVasInfo);

        void showState(String vasId, ServiceAndVasInfo serviceAndVasInfo);
    }

    /** Where the widget's views go: each one by the vas id it shows. */
    public interface Router extends NavigationRouter {
        void showNoServices();

        void showError();

        void updateBillSeparatorView(String vasId, RemoteViews views);

        void updateToggleView(String vasId, RemoteViews views);

        void updateDetailView(String vasId, RemoteViews views);

        /**
         * Unlike the other update calls, the state view also carries a CustomerTypeSelection
         * alongside the vas id and its views.
         */
        void updateStateView(String vasId, RemoteViews views, CustomerTypeSelection selection);
    }

    /**
     * BaseInteractor is parameterised with this contract's Presenter, which ties each interactor
     * to the presenter type that owns the on… callbacks.
     */
    public interface Interactor extends BaseInteractor<Presenter> {
        void loadProfile();

        void reloadProfile(boolean forceReload);

        void loadBillSeparatorIds(BillSeparatorIdsRequest request);

        void loadBillSeparatorDetail(String vasId);

        void loadSecondNumberDetail(String vasId);

        void updateBillSeparator(ServiceAndVasInfo separator, VasBillSeparatorRequest request);

        /**
         * A second number update needs both the service info and a separate vas id, while a bill
         * separator update needs only the info and its request.
         */
        void updateSecondNumber(ServiceAndVasInfo separator, String vasId, SecondNumberExceptionRequest request);
    }
}
