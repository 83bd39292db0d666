/*
 * Shows the self-care page for one managed service: its value-added service switches, feature
 * views, settings area, app info, default payment method card and child payment fragments. The
 * presenter, built in initPresenter, drives the page through the SelfCareView methods. The
 * presenter also reads back the product, asset, role and home-gateway data that the fragment takes
 * from its arguments. Click listeners created in onViewCreated call the static entry points at the
 * bottom, which forward to the presenter. State shared across calls is the cached gateway
 * response, the chosen payment method and the host LoadingView, if the host is one.
 */
package com.meldalio.oneapp.service.components.manageservice.components.selfcarepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.snackbar.AppSnackbar;
import com.google.android.material.snackbar.Snackbar;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.elements.DefaultPaymentMethodCardView;
import com.meldalio.oneapp.service.elements.UnlimitedConsumptionItemView;
import com.meldalio.oneapp.service.elements.VasOptionItemView;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService;

import java.util.HashMap;
import java.util.List;

import app.ui.AdditionalInfoItem;
import app.ui.AnalyticsPaymentMethod;
import app.ui.AnimationFactory;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.CoreR;
import androidx.fragment.app.FragmentTransaction;
import javax.inject.Inject;
import app.ui.LaunchExternalAppClickListener;
import app.ui.LoadingView;
import app.ui.PaymentMethodCardClickListener;
import app.ui.PaymentMethodRetryListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.ui.R;
import app.ui.SelfCarePageContract;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.UserRole;
import app.ui.ViewCachingFragment;

import org.joda.time.DateTime;

public class SelfCarePageFragment extends ViewCachingFragment<SelfCarePageContract.SelfCarePresenter>
        implements SelfCarePageContract.SelfCareView {
    /**
     * Filled by the component visit in initPresenter and null before it.
     */
    @Inject
    public ServiceBuilder mBuilder;
    @BindView(R.id.admin_contact_container)
    ViewGroup mAdminContactContainer;
    @BindView(R.id.app_description)
    TextView mAppDescription;
    @BindView(R.id.manage_service_overview_app_name)
    TextView mAppName;
    @BindView(R.id.default_payment_method_card_view)
    DefaultPaymentMethodCardView mDefaultPaymentMethodCardView;
    @BindView(R.id.features_container)
    ViewGroup mFeaturesContainer;
    @BindView(R.id.features_container_card)
    LinearLayout mFeatureContainerCard;
    @BindView(R.id.progress_bar)
    AppProgressBar mProgressBar;
    @BindView(R.id.settings_container)
    ViewGroup mSettingsContainer;
    @BindView(R.id.settings_view_container)
    ViewGroup mSettingsViewContainer;
    @BindView(R.id.launch_external_app)
    TextView mLaunchExternalApp;
    @BindView(R.id.vas_options_container)
    ViewGroup mVasOptionsContainer;
    @BindView(R.id.external_app_container)
    ViewGroup mExternalAppContainer;
    /**
     * Host loading indicator, set in onAttach only when the context implements LoadingView; it
     * stays null otherwise, and then notifyCallbackLoading does nothing.
     */
    protected LoadingView callback;
    @BindView(R.id.bottom_sheet_toolbar)
    AppFullBottomSheetToolbar mToolbar;
    /**
     * Response stored by setHgwResponse; once it is non-null, getHgwResponse returns it instead of
     * the one in the arguments.
     */
    HgwHomeDetailResponse cachedResponse = null;
    /**
     * Preferred payment method from a showPaymentMethods call that had one; read by
     * getPaymentMethodAnalyticsName.
     */
    protected AdditionalInfoItem selectedPaymentMethod;

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).visit(this);
        // Must run after the visit above, because mBuilder stays null until injection fills it.
        this.mBuilder.build(this, new RxPermissions(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.service_fragment_selfcarepage, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AnimationFactory.from(view.getContext()).apply(R.drawable.ic_animation_layer_color, R.color.service_illustration_color, -1);
        this.mLaunchExternalApp.setOnClickListener(new LaunchExternalAppClickListener(this));
        this.mDefaultPaymentMethodCardView.setOnClickListener(new PaymentMethodCardClickListener(this));
        // Copies the initial stream status from the arguments onto the toolbar; the arguments must
        // be set, as nothing here checks for null.
        updateLoadingStatus((StreamData.Status) getArguments().getSerializable("HgwSelfcareContract.status"));
    }

    @Override
    public void logScreenName() {
        this.mLazyLoadAnalyticsUtil.get().registerWithKey(this, this.mPresenter.getScreenName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoadingView) {
            this.callback = (LoadingView) context;
        }
    }

    @Override
    public final DetailedProduct getProduct() {
        // getProduct, getAsset and getPrivilege return null when the fragment has no arguments,
        // and also when the key is absent.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return (DetailedProduct) arguments.getSerializable("product");
    }

    @Override
    public final ManageableAsset getAsset() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return (ManageableAsset) arguments.getSerializable("asset");
    }

    @Override
    public final UserRole getPrivilege() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return (UserRole) arguments.getSerializable("privilege");
    }

    @Override
    public final void showValueAddedServices(List<ValueAddedService> list, boolean showUnlimitedConsumption) {
        // Clears earlier rows so that a repeated call rebuilds the list instead of appending to
        // it.
        this.mVasOptionsContainer.removeAllViews();
        for (ValueAddedService valueAddedService : list) {
            UserRole privilege = getPrivilege();
            boolean readOnly = true;
            // A row stays editable only when the role is not READ_ONLY and the product is not
            // SUSPENDED, and a null role or null product counts as allowed; for example, a
            // SUSPENDED product makes every row read-only whatever the role.
            if ((privilege == null || !UserRole.READ_ONLY.equals(getPrivilege())) && (getProduct() == null || !IService.Status.SUSPENDED.equals(getProduct().getStatus()))) {
                readOnly = false;
            }
            // Only marks services read-only, never resets the flag
            if (readOnly) {
                valueAddedService.setReadonly(true);
            }
            this.mVasOptionsContainer.addView(new VasOptionItemView(getViewContext(), valueAddedService, this.mPresenter));
        }
        if (showUnlimitedConsumption) {
            this.mVasOptionsContainer.addView(new UnlimitedConsumptionItemView(getViewContext(), this.mPresenter));
        }
        // Index of the last row. With an empty list and no unlimited row it is -1, getChildAt
        // returns null, and neither check below matches. Otherwise the last row's bottom line is
        // hidden, whichever of the two row types it is.
        int childCount = this.mVasOptionsContainer.getChildCount() - 1;
        if (this.mVasOptionsContainer.getChildAt(childCount) instanceof VasOptionItemView) {
            ((VasOptionItemView) this.mVasOptionsContainer.getChildAt(childCount)).mBottomLine.setVisibility(View.GONE);
        }
        if (this.mVasOptionsContainer.getChildAt(childCount) instanceof UnlimitedConsumptionItemView) {
            ((UnlimitedConsumptionItemView) this.mVasOptionsContainer.getChildAt(childCount)).mBottomLine.setVisibility(View.GONE);
        }
    }

    @Override
    public final void hideSettings() {
        this.mSettingsContainer.setVisibility(View.GONE);
    }

    @Override
    public final void setVasSwitchState(String tag, boolean active) {
        // Rows are found by tag, and an unknown tag leaves every switch as it was.
        VasOptionItemView vasOptionItemView = (VasOptionItemView) this.mVasOptionsContainer.findViewWithTag(tag);
        if (vasOptionItemView != null) {
            if (active) {
                vasOptionItemView.mActiveSwitch.turnOn();
            } else {
                vasOptionItemView.mActiveSwitch.turnOff();
            }
        }
    }

    @Override
    public final void updateValueAddedService(ValueAddedService valueAddedService) {
        // The tag looked up is the service id, so only a row tagged with that id is updated; if no
        // row has it, nothing changes.
        VasOptionItemView vasOptionItemView = (VasOptionItemView) this.mVasOptionsContainer.findViewWithTag(valueAddedService.getId());
        if (vasOptionItemView != null) {
            vasOptionItemView.setItem(valueAddedService);
        }
    }

    @Override
    public final void addFeatureView(View view) {
        this.mFeaturesContainer.addView(view);
    }

    @Override
    public final void setFeaturesVisible(boolean visible) {
        int i = View.GONE;
        // The container and its card always
        // switch together.
        this.mFeaturesContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            i = View.VISIBLE;
        }
        this.mFeatureContainerCard.setVisibility(i);
    }

    @Override
    public final void clearFeatures() {
        this.mFeaturesContainer.removeAllViews();
    }

    @Override
    public final void showProgress(boolean loading) {
        // While loading, the settings area is hidden and the progress bar is shown; when loading
        // ends, the reverse.
        int i = View.VISIBLE;
        this.mSettingsViewContainer.setVisibility(loading ? View.GONE : View.VISIBLE);
        if (!loading) {
            i = View.GONE;
        }
        this.mProgressBar.setVisibility(i);
    }

    @Override
    public final void setExternalAppVisible(boolean visible) {
        this.mExternalAppContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setAppInfo(String appName, String appDescription) {
        int i = View.VISIBLE;
        // A null or empty description hides its view, while the name is always set.
        boolean hasDescription = appDescription != null && !appDescription.isEmpty();
        if (!hasDescription) {
            i = View.GONE;
        }
        this.mAppDescription.setVisibility(i);
        this.mAppDescription.setText(appDescription);
        this.mAppName.setText(appName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. Only request code 11 with a non-null result Intent is handled,
        // and the snackbar appears only for a non-empty "message" extra.
        if (resultCode == -1 && requestCode == 11 && intent != null) {
            String stringExtra = intent.getStringExtra("message");
            if (stringExtra != null && !stringExtra.isEmpty()) {
                // The snackbar attaches to the activity's
                // content view. getViewContext() must be an Activity here.
                AppSnackbar appSnackbar = new AppSnackbar(((Activity) getViewContext()).findViewById(android.R.id.content), intent.getStringExtra("message"));
                appSnackbar.setDuration(Snackbar.LENGTH_SHORT);
                appSnackbar.show();
            }
        }
    }

    @Override
    public final void setPaymentMethodVisible(boolean visible) {
        this.mDefaultPaymentMethodCardView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showPaymentMethods(List<AdditionalInfoItem> list, Price price, DateTime dateTime, IService.Status status) {
        AdditionalInfoItem additionalInfoItem;
        if (list == null || list.isEmpty()) {
            additionalInfoItem = null;
        } else {
            additionalInfoItem = null;
            // Scans the whole list, so with several preferred items the last one wins. With none,
            // the card is bound with a null method and selectedPaymentMethod keeps its earlier
            // value.
            for (AdditionalInfoItem additionalInfoItem2 : list) {
                if (additionalInfoItem2.isPreferred()) {
                    this.selectedPaymentMethod = additionalInfoItem2;
                    additionalInfoItem = additionalInfoItem2;
                }
            }
        }
        // Binding a SUCCESS model with the data replaces any loading or error state shown on the
        // card before.
        this.mDefaultPaymentMethodCardView.bindViewModel(new DefaultPaymentMethodCardView.ViewModel(price, dateTime, status, additionalInfoItem, DefaultPaymentMethodCardView.ApiStatus.SUCCESS, null));
    }

    @Override
    public final void showPaymentMethodLoading() {
        // Loading and error models carry no price, date, status or method; only the error model
        // gets a retry listener, which ends in onPaymentMethodRetry.
        this.mDefaultPaymentMethodCardView.bindViewModel(new DefaultPaymentMethodCardView.ViewModel(null, null, null, null, DefaultPaymentMethodCardView.ApiStatus.LOADING, null));
    }

    @Override
    public final void showPaymentMethodError() {
        this.mDefaultPaymentMethodCardView.bindViewModel(new DefaultPaymentMethodCardView.ViewModel(null, null, null, null, DefaultPaymentMethodCardView.ApiStatus.ERROR, new PaymentMethodRetryListener(this)));
    }

    @Override
    public final void resetFeatures() {
        this.mFeaturesContainer.removeAllViews();
    }

    @Override
    public final void openBottomSheet(BaseFragment2 baseFragment2) {
        this.mFragmentCallback.openBottomSheetFragment(baseFragment2);
    }

    @Override
    public final void openFullBottomSheet(BaseFragment2 baseFragment2) {
        this.mFragmentCallback.openFullBottomSheetFragment(baseFragment2);
    }

    @Override
    public final void notifyCallbackLoading(boolean loading) {
        if (this.callback != null) {
            this.callback.setLoading(loading);
        }
    }

    @Override
    public final boolean isServiceContactFound() {
        // Defaults to true both when there are no arguments and when the key is absent.
        return getArguments() == null ? true : getArguments().getBoolean("serviceContactFound", true);
    }

    @Override
    public final String getPaymentMethodAnalyticsName() {
        // Falls back to the unknown name when no method is selected or the method has no type.
        String name = AnalyticsPaymentMethod.unknown.name();
        if (this.selectedPaymentMethod == null) {
            return name;
        }
        PaymentMethodType paymentMethodType = this.selectedPaymentMethod.getPaymentMethodType();
        if (paymentMethodType != null) {
            switch (paymentMethodType) {
                case BANK_CARD:
                case TOKENIZED_CARD:
                    // Card types report the card brand, or an empty string when the card details
                    // or the brand are missing.
                    if (this.selectedPaymentMethod.getBankCardDetails() != null && this.selectedPaymentMethod.getBankCardDetails().getBrand() != null) {
                        return this.selectedPaymentMethod.getBankCardDetails().getBrand().toString();
                    }
                    return "";
                case GOOGLE_PAY:
                    return PaymentMethodType.GOOGLE_PAY.instrument();
                case EPS:
                    return PaymentMethodType.EPS.instrument();
                default:
                    // Every other type uses its own analytics mapping.
                    return paymentMethodType.mapToAnalyticsPaymentMethod().name();
            }
        }
        return name;
    }

    @Override
    public final void showTopFragment(BaseFragment baseFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        int containerViewId = R.id.paymentTopContainer;
        // Raises the same error that FragmentTransaction.replace raises for a zero id, before the
        // transaction is used.
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        // Replaces the container's content with the given fragment
        transaction.replace(containerViewId, baseFragment);
        // commit is asynchronous, so the child fragment is attached when the manager next runs its
        // pending transactions.
        transaction.commit();
    }

    @Override
    public final void showBottomFragment(BaseFragment baseFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        int containerViewId = R.id.paymentBottomContainer;
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        // Same steps as showTopFragment, for the bottom payment container.
        transaction.replace(containerViewId, baseFragment);
        transaction.commit();
    }

    @Override
    public final HgwHomeDetailResponse getHgwResponse() {
        // A response stored with setHgwResponse takes precedence over the arguments, so later
        // updates hold without rewriting the Bundle.
        if (this.cachedResponse != null) {
            return this.cachedResponse;
        }
        return (HgwHomeDetailResponse) getArguments().getSerializable("HgwSelfcareContract.HgwResponse");
    }

    @Override
    public final void setHgwResponse(HgwHomeDetailResponse hgwHomeDetailResponse) {
        this.cachedResponse = hgwHomeDetailResponse;
    }

    @Override
    public final void updateLoadingStatus(StreamData.Status status) {
        // Only LOADING turns the toolbar loading state on; any other status, including null, turns
        // it off.
        if (status == StreamData.Status.LOADING) {
            ((AppProgressBar) this.mToolbar.findCachedView(CoreR.id.toolbar_progress_bar)).setType(0);
            this.mToolbar.setLoading(true);
            return;
        }
        this.mToolbar.setLoading(false);
    }

    @Override
    public final String getHomeId() {
        // This getter and the ones after it up to getStatus read the arguments without a null
        // check, so they need the arguments to be set.
        return getArguments().getString("HgwSelfcareContract.HomeId");
    }

    @Override
    public final String getHgwProdId() {
        return getArguments().getString("HgwSelfcareContract.HgwProdId");
    }

    @Override
    public final HashMap<String, String> getAnalytics() {
        // Unchecked cast, so the stored value must be a HashMap of strings.
        return (HashMap) getArguments().getSerializable("HgwSelfcareContract.analytics");
    }

    @Override
    public final boolean hasConsents() {
        // Defaults to false when the key is absent.
        return getArguments().getBoolean("HgwSelfcareContract.consents", false);
    }

    @Override
    public final void bindClickListener(View.OnClickListener onClickListener) {
        this.mToolbar.setNavigationOnClickListener(onClickListener);
    }

    @Override
    public final StreamData.Status getStatus() {
        // Reads the same key as onViewCreated, so it returns the initial status and not any later
        // value passed to updateLoadingStatus.
        return (StreamData.Status) getArguments().getSerializable("HgwSelfcareContract.status");
    }

    // Entry points for the click listener classes
    public static void onLaunchExternalAppClicked(SelfCarePageFragment fragment) {
        fragment.mPresenter.launchExternalApp();
    }

    public static void onPaymentMethodClicked(SelfCarePageFragment fragment) {
        fragment.mPresenter.openPaymentMethod();
    }

    public static void onPaymentMethodRetry(SelfCarePageFragment fragment) {
        fragment.mPresenter.reloadPaymentMethod();
    }
}
