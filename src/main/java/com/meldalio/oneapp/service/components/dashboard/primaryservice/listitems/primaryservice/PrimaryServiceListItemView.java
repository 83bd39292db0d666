/*
 * Renders one primary-service row and keeps it in step with the dashboard's updates. The
 * constructor binds the inflated layout's views into the public fields, then injects the contact
 * formatter and the service event bus. bindItem fills the name, number and icon, asks the bus for
 * consumption the item lacks, then shows the usage and the load state. The update methods handle
 * later payloads for data, refresh status and package state. A lifecycle subscription, held until
 * the screen's DESTROY or recycle, triggers recycle.
 */
package com.meldalio.oneapp.service.components.dashboard.primaryservice.listitems.primaryservice;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.service.components.planusagewidget.PlanUsageWidget;
import com.meldalio.oneapp.service.data.entities.service.DashboardConsumption;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.serviceinterface.data.ServiceMeta;
import com.meldalio.oneapp.serviceinterface.data.ServiceState;
import com.meldalio.oneapp.serviceinterface.data.streamdata.DashboardConsumptionPriority;

import app.ui.AdapterKind;
import app.ui.ComponentProvider;
import app.ui.ItemUpdate;
import app.ui.LifecycleStep;
import app.ui.ListItemView2;
import app.ui.PackageHeaderItem;
import app.ui.R;
import app.ui.ServiceActionListener;
import app.ui.ServiceComponentVisitor;
import app.ui.ServiceItem2;
import app.ui.ServiceStatus;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

/**
 * The dashboard row of the customer's primary service: its name and number, with shimmers while
 * it loads, a retry text when loading failed and a small progress bar while it is refreshed.
 */
public class PrimaryServiceListItemView extends FrameLayout implements ListItemView2 {

    /**
     * Formats the asset's raw phone number in bindItem; set by the component injection in the
     * constructor.
     */
    @Inject
    public ContactService mContactService;
    /**
     * Receives a ServiceMeta of the row's asset from bindItem while the item has no dashboard
     * consumption.
     */
    @Inject
    public ServiceActionListener mServiceEventBus;

    /**
     * The view fields from here on are set by PrimaryServiceListItemView_ViewBinding from the
     * inflated layout, before injection runs.
     */
    public ConstraintLayout mCntWithNotification;
    public FrameLayout mConsumptionContainer;
    public LinearLayout mNotificationContainer;
    public ConstraintLayout mServiceLine;
    public TextView mLabelDefault;
    public TextView mLabelContact;
    public TextView mSimpleUsageValue;
    public TextView mSimpleUsageLabel;
    public ImageView mServiceIcon;
    public ImageView mServiceImage;
    public AppProgressBar mUsageLoadingView;
    public ContactDisplayView mContactImageDisplayContainer;
    public ContactDisplayView mContactNameDisplayContainer;
    public View mConsumptionDivider;
    public View mRightArrow;
    public TextView mErrorRetryText;
    public TextView mPhoneNumber;
    public View mOverLayContainer;
    public View mProfileShimmer;
    public View mConsumptionShimmer;
    public View mConsumptionDividerShimmer;

    /**
     * Created on the first usable consumption and added to mConsumptionContainer once; later
     * consumptions reuse it.
     */
    protected PlanUsageWidget mPlanUsage;

    /**
     * The DESTROY subscription of bindToLifecycle, or null when none is held.
     */
    private Disposable lifecycleDisposable;

    public PrimaryServiceListItemView(Context context) {
        super(context);
        // With this as root, inflate returns this row, so the binding looks its views up inside
        // it.
        new PrimaryServiceListItemView_ViewBinding(this, inflate(context, R.layout.primary_service_layout, this));
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
    }

    /**
     * The row lets go of its lifecycle subscription when its screen is destroyed.
     */
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        // Rebinding first drops the earlier subscription, so one DESTROY never recycles the row
        // twice.
        disposeLifecycle();
        // Every other step is filtered out; recycle then disposes this very subscription.
        lifecycleDisposable = lifecycle.filter(step -> step == LifecycleStep.DESTROY).subscribe(step -> recycle());
    }

    /**
     * A null item or one of another kind leaves the row as it was.
     */
    @Override
    public void bindItem(Object data) {
        // Also true for null, since instanceof is false for it.
        if (!(data instanceof ServiceItem2)) {
            return;
        }
        ServiceItem2 item = (ServiceItem2) data;
        ManageableAsset asset = item.getManageableAsset();
        if (asset != null) {
            String label = asset.getLabel();
            // An empty or null label falls back to the raw phone number, e.g. label "" shows the
            // number instead.
            mLabelDefault.setText(label != null && !label.isEmpty() ? label : asset.getPhoneNumber());
            // Without a raw number nothing is formatted and the number field hides below.
            String number = asset.getPhoneNumber() != null ? mContactService.formatPhoneNumber(asset.getPhoneNumber()) : null;
            mPhoneNumber.setText(number);
            mPhoneNumber.setVisibility(number != null && !number.isEmpty() ? VISIBLE : GONE);
            // Without a category the icon is left as it was.
            if (asset.getCategory() != null) {
                mServiceIcon.setImageResource(asset.getCategory().getIconResId());
            }
        }
        // Sends the request only while consumption is missing and the initial state is not
        // LOADING; once the item carries consumption, rebinding sends nothing more.
        if (asset != null && item.getInitialState() != ServiceState.LOADING && item.getDashboardConsumption() == null) {
            // registered for its consumption, which comes back to the row through the dashboard
            ServiceMeta meta = new ServiceMeta(asset.getId(), DashboardConsumptionPriority.PRIMARY, AdapterKind.DASHBOARD_PRIMARY);
            meta.setServiceItem(item);
            mServiceEventBus.onServiceDeactivated(meta);
        }
        // Usage is drawn before the state sets the shimmers and the service line.
        showUsage(item.getDashboardConsumption());
        showState(item.getState());
    }

    /** Once the service's consumption has loaded, its plan's usage shows in the consumption area. */
    private void showUsage(DashboardConsumption dashboardConsumption) {
        Consumption consumption = dashboardConsumption != null ? dashboardConsumption.getConsumption() : null;
        // Used and max are both needed; when either is missing the widget, if any, keeps its
        // previous values.
        if (consumption == null || consumption.getUsed() == null || consumption.getMax() == null) {
            return;
        }
        if (mPlanUsage == null) {
            mPlanUsage = new PlanUsageWidget(getContext());
            mConsumptionContainer.addView(mPlanUsage);
        }
        // Only the consumption is passed; the two other arguments stay null.
        mPlanUsage.setConsumption(null, null, consumption);
    }

    /** The service's data changed: the row shows its new item. */
    public void updateServiceMeta(ServiceMeta meta) {
        // A null item or one of another kind is ignored by bindItem.
        bindItem(meta.getServiceItem());
    }

    /** The service is being refreshed, or no longer. */
    public void updateStatus(ServiceStatus status) {
        // Only the small progress bar reacts; the load state and shimmers stay as they are.
        mUsageLoadingView.setVisibility(status.refreshing ? VISIBLE : GONE);
    }

    /**
     * The package the service belongs to changed: while the package loads, the row is covered.
     */
    public void updatePackageInfo(ItemUpdate<?> update) {
        Object current = update.getCurrent();
        // Any other payload, a header without data or a package in another state hides the cover.
        boolean loading = current instanceof PackageHeaderItem
                && ((PackageHeaderItem) current).getData() != null
                && ((PackageHeaderItem) current).getData().getPackageState() == ServiceState.LOADING;
        mOverLayContainer.setVisibility(loading ? VISIBLE : GONE);
    }

    /** The row leaves the list: its subscription ends and its shimmers stop. */
    public void recycle() {
        // Also reached from the DESTROY subscription; both steps are harmless when repeated.
        disposeLifecycle();
        showShimmer(false);
    }

    private void showState(ServiceState state) {
        // LOADING shows the shimmers and hides the service line; ERROR shows the retry text; only
        // DONE shows the arrow.
        boolean loading = state == ServiceState.LOADING;
        showShimmer(loading);
        mErrorRetryText.setVisibility(state == ServiceState.ERROR ? VISIBLE : GONE);
        // INVISIBLE rather than GONE keeps the line's space while the shimmers cover it.
        mServiceLine.setVisibility(loading ? INVISIBLE : VISIBLE);
        mRightArrow.setVisibility(state == ServiceState.DONE ? VISIBLE : GONE);
    }

    /**
     * The profile, consumption and divider shimmers always share one visibility.
     */
    private void showShimmer(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        mProfileShimmer.setVisibility(visibility);
        mConsumptionShimmer.setVisibility(visibility);
        mConsumptionDividerShimmer.setVisibility(visibility);
    }

    /**
     * The null check lets this run any number of times; after it no subscription is held.
     */
    private void disposeLifecycle() {
        if (lifecycleDisposable != null) {
            lifecycleDisposable.dispose();
            lifecycleDisposable = null;
        }
    }
}
