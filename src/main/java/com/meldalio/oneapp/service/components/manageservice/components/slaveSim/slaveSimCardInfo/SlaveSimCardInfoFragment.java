/*
 * Shows one additional SIM card of a service and starts its renaming through the presenter.
 * initPresenter injects mBuilder and attaches this view to the presenter through it. onViewCreated
 * looks up the views and wires the toolbar and the rename button before calling the base class.
 * The presenter then drives showInstance, setLoading, showError and closeWithResult, and
 * closeWithResult hands the card to the target fragment before calling finish.
 */
package com.meldalio.oneapp.service.components.manageservice.components.slaveSim.slaveSimCardInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.service.data.entities.service.InstanceService;
import javax.inject.Inject;

import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.R;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.SlaveSimContract;

/**
 * The details of one additional SIM card of a service (its name and what it is), with the button
 * that renames it. The arguments carry the card (SlaveSimContract.EXTRA_SERVICE); the list it was
 * opened from is its target fragment and hears of a renamed card.
 */
public class SlaveSimCardInfoFragment extends BaseFragment2<SlaveSimContract.InstancePresenter>
        implements SlaveSimContract.InstanceView {

    @Inject
    public ServiceBuilder mBuilder;

    protected AppFullBottomSheetToolbar mToolbar;
    protected AppProgressBar mProgressBar;
    protected TextView mSimName;
    protected TextView mSimDescription;
    protected AppButton mEditButton;

    @Override
    protected void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        // Needs mBuilder, so it must follow the inject call above.
        mBuilder.attachSlaveSimInstanceView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slave_sim_card_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The views are looked up before super.onViewCreated, so any view method the base class
        // reaches finds them set.
        mToolbar = view.findViewById(R.id.toolbar);
        mProgressBar = view.findViewById(R.id.progress_bar);
        mSimName = view.findViewById(R.id.sim_name);
        mSimDescription = view.findViewById(R.id.sim_description);
        mEditButton = view.findViewById(R.id.edit_button);
        mToolbar.setNavigationOnClickListener(v -> finish());
        mEditButton.setText(mLanguageService.getTranslationString(R.string.slave_sim_rename));
        mEditButton.setOnClickListener(v -> mPresenter.onEditClicked());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public InstanceService getInstance() {
        // requireArguments throws when the fragment has no arguments; a missing key gives null,
        // which showInstance would dereference.
        return (InstanceService) requireArguments().getSerializable(SlaveSimContract.EXTRA_SERVICE);
    }

    @Override
    public void showInstance(InstanceService service) {
        mSimName.setText(service.getName());
        mSimDescription.setText(service.getLabel());
    }

    @Override
    public void setLoading(boolean isLoading) {
        // GONE, not INVISIBLE, so the bar takes no space once loading ends.
        mProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        // A long toast keeps the card's details on screen; the error is not shown in any field.
        Toast.makeText(getViewContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void closeWithResult(InstanceService service) {
        Fragment list = getListFragment();
        // The result is delivered by calling the target's onActivityResult directly. Without a
        // target fragment, no result is delivered and the screen only closes.
        if (list != null) {
            list.onActivityResult(SlaveSimContract.REQUEST_CODE_INSTANCE, Activity.RESULT_OK,
                    new Intent().putExtra(SlaveSimContract.EXTRA_SERVICE, service));
        }
        // Called once here, so only this screen closes; the edit form calls it twice.
        finish();
    }

    @Override
    public Fragment getListFragment() {
        return getTargetFragment();
    }
}
