/*
 * Renames one home device through the gateway data manager. newInstance packs the device and home
 * id into the arguments. onCreateView builds a title, a one-line name field and a Save button in
 * code, and every text change re-checks whether Save may be pressed. Save sends the trimmed name.
 * On success it shows a notice, posts RESULT_RENAMED on the activity's fragment manager and
 * finishes; on failure it logs the error and re-checks Save.
 */
package com.meldalio.oneapp.homegateway.components.manageservice.components.edithost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;

import java.util.HashMap;

import javax.inject.Inject;

import app.R;
import app.ui.AppLog;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.MessageQueue;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Renames a device (host) of the home. Save is offered once the name is not blank and differs
 * from the device's name; the sheet closes when the gateway has taken the new name.
 */
public class EditHostFragment extends BaseFragment2<Object> {

    private static final String ARG_DEVICE = "DEVICE";
    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_CATEGORY = "CATEGORY";
    private static final String ARG_ANALYTICS = "ANALYTICS_DATA";
    private static final String ARG_FROM_SETTINGS = "FROM_SETTINGS";
    /** The result the screen's activity gets once the gateway has taken the new name. */
    public static final String RESULT_RENAMED = "EditHostFragment.renamed";

    /**
     * Both injected fields are set in initPresenter, so they are null before it runs.
     */
    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public MessageQueue mAlertManager;

    /**
     * Holds the rename request so onDestroyView can drop it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private EditText mName;
    private Button mSave;

    public static EditHostFragment newInstance(Device device, String homeId, String category,
                                               HashMap<String, String> analyticsData, boolean fromSettings) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DEVICE, device);
        args.putString(ARG_HOME_ID, homeId);
        args.putString(ARG_CATEGORY, category);
        args.putSerializable(ARG_ANALYTICS, analyticsData);
        args.putBoolean(ARG_FROM_SETTINGS, fromSettings);
        EditHostFragment fragment = new EditHostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    /**
     * Read from the arguments on each call; requireArguments throws if the fragment has no
     * arguments.
     */
    private Device getDevice() {
        return (Device) requireArguments().getSerializable(ARG_DEVICE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(mLanguageService.getTranslationString(R.string.hgw_edit_host_title));
        mName = new EditText(inflater.getContext());
        mName.setSingleLine();
        // Starting with the device's own name keeps Save disabled until the name changes.
        mName.setText(getDevice().getName());
        mName.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                updateSaveButton();
            }
        });
        mSave = new Button(inflater.getContext());
        mSave.setText(mLanguageService.getTranslationString(R.string.save_label));
        mSave.setOnClickListener(v -> save());
        root.addView(title);
        root.addView(mName);
        root.addView(mSave);
        updateSaveButton();
        return root;
    }

    private void updateSaveButton() {
        String name = mName.getText().toString().trim();
        // The comparison is made after trimming. With a device named "Laptop", " Laptop " or "   "
        // leave Save disabled, while "Laptop 2" enables it.
        mSave.setEnabled(!name.isEmpty() && !name.equals(getDevice().getName()));
    }

    private void save() {
        // Disabled at once so a second tap cannot send the request again while it runs.
        mSave.setEnabled(false);
        mDisposables.add(mHgwDataManager.editDevice(requireArguments().getString(ARG_HOME_ID), getDevice().getId(),
                        mName.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    mAlertManager.show(mLanguageService.getTranslationString(R.string.hgw_host_renamed));
                    // The result goes to the activity's fragment manager, where the details page
                    // listens for this key to load the device again.
                    requireActivity().getSupportFragmentManager().setFragmentResult(RESULT_RENAMED, new Bundle());
                    finish();
                }, error -> {
                    AppLog.logError(error);
                    // Re-checks rather than simply enabling, so Save stays off if the field no
                    // longer holds a new name.
                    updateSaveButton();
                }));
    }

    @Override
    public void onDestroyView() {
        // Disposes the pending request so its callbacks do not touch the views once they are gone.
        mDisposables.clear();
        super.onDestroyView();
    }
}
