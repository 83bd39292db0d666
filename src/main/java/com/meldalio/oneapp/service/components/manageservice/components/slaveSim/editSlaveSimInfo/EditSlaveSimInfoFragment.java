package com.meldalio.oneapp.service.components.manageservice.components.slaveSim.editSlaveSimInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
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
 * Renames one additional SIM card of a service. The field starts with the card's name; reset
 * puts that name back, submit sends the new one. The arguments carry the card
 * (SlaveSimContract.EXTRA_SERVICE); the list of cards is its target fragment and gets the renamed
 * card. The fields are bound by EditSlaveSimInfoFragment_ViewBinding.
 */
public class EditSlaveSimInfoFragment extends BaseFragment2<SlaveSimContract.InstancePresenter>
        implements SlaveSimContract.InstanceView {

    @Inject
    public ServiceBuilder mBuilder;

    AppFullBottomSheetToolbar mToolbar;
    TextView mEditDescription;
    AppEditText mEditView;
    AppButton mResetButton;
    SubmitButton mSubmitButton;

    @Override
    protected void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        mBuilder.attachSlaveSimInstanceView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_slave_sim_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binds the fields first, then the presenter shows the card on CREATE.
        super.onViewCreated(view, savedInstanceState);
        mToolbar.setNavigationOnClickListener(v -> finish());
        mEditDescription.setText(mLanguageService.getTranslationString(R.string.slave_sim_edit_description));
        mEditView.setLabel(mLanguageService.getTranslationString(R.string.slave_sim_edit_label));
        mResetButton.setText(mLanguageService.getTranslationString(R.string.slave_sim_reset));
        mResetButton.setOnClickListener(v -> showInstance(getInstance()));
        mSubmitButton.setText(mLanguageService.getTranslationString(R.string.slave_sim_save));
        mSubmitButton.setOnClickListener(v -> {
            if (!mEditView.isEmpty()) {
                mPresenter.saveName(mEditView.getValue());
            }
        });
    }

    @Override
    public InstanceService getInstance() {
        return (InstanceService) requireArguments().getSerializable(SlaveSimContract.EXTRA_SERVICE);
    }

    @Override
    public void showInstance(InstanceService service) {
        mEditView.setText(service.getName());
    }

    @Override
    public void setLoading(boolean isLoading) {
        mSubmitButton.setEnabled(!isLoading);
        mResetButton.setEnabled(!isLoading);
    }

    @Override
    public void showError(String message) {
        mEditView.setError(message);
    }

    @Override
    public void closeWithResult(InstanceService service) {
        Fragment list = getListFragment();
        if (list != null) {
            list.onActivityResult(SlaveSimContract.REQUEST_CODE_INSTANCE, Activity.RESULT_OK,
                    new Intent().putExtra(SlaveSimContract.EXTRA_SERVICE, service));
        }
        // the form and the card's screen under it (which shows the old name) close: the list shows the saved card
        finish();
        finish();
    }

    @Override
    public Fragment getListFragment() {
        return getTargetFragment();
    }
}
