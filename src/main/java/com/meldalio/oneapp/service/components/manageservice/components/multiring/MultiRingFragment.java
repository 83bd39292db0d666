/*
 * Shows the multi-ring value-added service as a bottom sheet of switch rows. newInstance copies
 * the group's arguments and adds the service id, and the getters read them back. initPresenter
 * injects the fragment and hands it and the id to the injected builder. The list methods rebuild
 * the rows in the options container. The single-row methods find a row by its tag, the service id,
 * and change it in place.
 */
package com.meldalio.oneapp.service.components.manageservice.components.multiring;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.VasCategory;
import com.meldalio.oneapp.service.elements.VasOptionItemView;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService;

import java.util.List;

import javax.inject.Inject;

import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.R;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.UserRole;
import app.ui.VasContract;

/**
 * The multi-ring value-added service of a service, opened from the service's value-added service
 * group as a full bottom sheet: its switch turns the service on or off. The arguments are the
 * group's (category, privilege, product) and the id of the multi-ring service.
 */
public class MultiRingFragment extends BaseFragment2<VasContract.VasPresenter> implements VasContract.VasView {

    public static final String EXTRA_VAS_ID = "Extra.VasId";

    @Inject
    public ServiceBuilder mServiceBuilder;

    public static MultiRingFragment newInstance(Bundle groupArguments, String vasId) {
        MultiRingFragment fragment = new MultiRingFragment();
        // The copy keeps the caller's bundle free of the added id; with no group arguments the
        // fragment gets only the id.
        Bundle arguments = groupArguments != null ? new Bundle(groupArguments) : new Bundle();
        arguments.putString(EXTRA_VAS_ID, vasId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_multi_ring, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.title_text)).setText(R.string.vas_advanced_multi_ring);
    }

    @Override
    protected void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        // Injection must run first, because mServiceBuilder is only set by the inject call.
        mServiceBuilder.attachMultiRing(this, getVasId());
    }

    public String getVasId() {
        // Null when the fragment has no arguments, as when it was made without newInstance.
        return getArguments() != null ? getArguments().getString(EXTRA_VAS_ID) : null;
    }

    @Override
    public VasCategory getCategory() {
        // These keys must match the ones the group put into its arguments; a value of another type
        // throws ClassCastException here.
        return getArguments() != null ? (VasCategory) getArguments().getSerializable("Extra.Category") : null;
    }

    private UserRole getPrivilege() {
        return getArguments() != null ? (UserRole) getArguments().getSerializable("Extra.Privilege") : null;
    }

    @Override
    public DetailedProduct getDetailedProduct() {
        return getArguments() != null ? (DetailedProduct) getArguments().getSerializable("Extra.Product") : null;
    }

    @Override
    public BaseFragment<VasContract.VasPresenter> getFragment() {
        return this;
    }

    private LinearLayout optionsContainer() {
        return requireView().findViewById(R.id.vas_options_container);
    }

    @Override
    public void setLoading(boolean loading) {
        ((AppProgressBar) requireView().findViewById(R.id.progress_bar)).setVisibility(loading ? View.VISIBLE : View.GONE);
        // The progress bar and the options container always show opposite states, so rows are
        // hidden while loading.
        optionsContainer().setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /**
     * One switch row per service; with a read-only privilege or a suspended product the rows
     * cannot be switched.
     */
    @Override
    public void showVasServices(List<? extends ValueAddedService> services) {
        // Clearing comes before the null check, so a null list leaves the container empty.
        optionsContainer().removeAllViews();
        if (services == null) {
            return;
        }
        DetailedProduct product = getDetailedProduct();
        for (ValueAddedService service : services) {
            // The check marks the passed service object itself read-only. For example, a suspended
            // product locks every row even when the role is not READ_ONLY.
            if (getPrivilege() == UserRole.READ_ONLY || (product != null && product.getStatus() == IService.Status.SUSPENDED)) {
                service.setReadonly(true);
            }
            // Each row gets the presenter, so its switch reports to the same presenter as the
            // fragment.
            optionsContainer().addView(new VasOptionItemView(getViewContext(), service, mPresenter));
        }
    }

    /**
     * The multi-ring screen has no further services to open; its rows are the switches.
     */
    @Override
    public void showVasOptions(List<? extends ValueAddedService> services) {
        showVasServices(services);
    }

    @Override
    public void showVasDetail(ValueAddedService valueAddedService) {
        if (valueAddedService == null) {
            return;
        }
        // When no row carries this service's id as tag, the update is dropped.
        VasOptionItemView row = optionsContainer().findViewWithTag(valueAddedService.getId());
        if (row != null) {
            row.setItem(valueAddedService);
        }
    }

    @Override
    public void showVasOptionState(String vasServiceId, boolean enabled) {
        VasOptionItemView row = optionsContainer().findViewWithTag(vasServiceId);
        if (row != null) {
            // This enables or disables the switch for input; whether it is on stays as it was.
            row.mActiveSwitch.setEnabled(enabled);
        }
    }

    @Override
    public void setNavigationListener(View.OnClickListener listener) {
        // The base class gets the listener, and so does the full bottom-sheet toolbar's navigation
        // button.
        super.setNavigationListener(listener);
        setNavigationClickListener(listener);
    }

    @Override
    public void setNavigationClickListener(View.OnClickListener listener) {
        ((AppFullBottomSheetToolbar) requireView().findViewById(R.id.toolbar)).setNavigationOnClickListener(listener);
    }
}
