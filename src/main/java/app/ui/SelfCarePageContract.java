/*
 * Pairs the self-care page's presenter interface with its view interface. The presenter reads the
 * product, asset, role and home gateway ids from the view, then drives what shows: switches or
 * hidden settings, then feature rows, then the payment method card. During a switch change it
 * reports loading to the host through the view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.elements.UnlimitedConsumptionItemView;
import com.meldalio.oneapp.service.elements.VasOptionItemView;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService;

import org.joda.time.DateTime;

import java.util.HashMap;
import java.util.List;

/**
 * The self-care page of a service: its value-added services to switch, its features, the external
 * app that manages it, its default payment method and, for a home gateway, the gateway's data.
 */
public final class SelfCarePageContract {
    /**
     * Only the nested interfaces are used; the class is never instantiated.
     */
    private SelfCarePageContract() {
    }

    /**
     * Told of the switches of the value-added services and of the unlimited consumption.
     */
    public interface SelfCarePresenter extends PasscodeScreenView, VasOptionItemView.VasToggleListener,
            UnlimitedConsumptionItemView.UnlimitedSwitchListener {
        String getScreenName();

        void launchExternalApp();

        /**
         * The presenter opens the service's payment screen only when the view has a product.
         */
        void openPaymentMethod();

        void reloadPaymentMethod();
    }

    public interface SelfCareView extends PresentableView<SelfCarePresenter> {
        /**
         * May return null; the presenter then hides the settings and the payment method card.
         */
        DetailedProduct getProduct();

        ManageableAsset getAsset();

        UserRole getPrivilege();

        /**
         * The list holds only the simple services, since advanced ones become feature rows. It is
         * called only when the list is non-empty or showUnlimitedConsumption is true; otherwise
         * hideSettings is called.
         */
        void showValueAddedServices(List<ValueAddedService> list, boolean showUnlimitedConsumption);

        void hideSettings();

        /**
         * The tag is the service's id; the presenter passes the opposite of the requested state
         * when the backend refuses the change.
         */
        void setVasSwitchState(String tag, boolean active);

        void updateValueAddedService(ValueAddedService valueAddedService);

        /**
         * Rows are appended in call order; only clearFeatures empties them, so category rows
         * follow the advanced ones.
         */
        void addFeatureView(View view);

        void setFeaturesVisible(boolean visible);

        void clearFeatures();

        void showProgress(boolean loading);

        void setExternalAppVisible(boolean visible);

        void setAppInfo(String appName, String appDescription);

        void setPaymentMethodVisible(boolean visible);

        /**
         * The price is the product's monthly fee and the date its expiration date.
         */
        void showPaymentMethods(List<AdditionalInfoItem> list, Price price, DateTime dateTime, IService.Status status);

        void showPaymentMethodLoading();

        void showPaymentMethodError();

        void resetFeatures();

        void openBottomSheet(BaseFragment2 baseFragment2);

        void openFullBottomSheet(BaseFragment2 baseFragment2);

        /** Tells the host screen whether the page is loading. */
        void notifyCallbackLoading(boolean loading);

        boolean isServiceContactFound();

        String getPaymentMethodAnalyticsName();

        void showTopFragment(BaseFragment baseFragment);

        void showBottomFragment(BaseFragment baseFragment);

        HgwHomeDetailResponse getHgwResponse();

        void setHgwResponse(HgwHomeDetailResponse hgwHomeDetailResponse);

        void updateLoadingStatus(StreamData.Status status);

        /**
         * A non-null value here or from getHgwProdId puts the gateway's page on top.
         */
        String getHomeId();

        String getHgwProdId();

        HashMap<String, String> getAnalytics();

        boolean hasConsents();

        StreamData.Status getStatus();
    }
}
