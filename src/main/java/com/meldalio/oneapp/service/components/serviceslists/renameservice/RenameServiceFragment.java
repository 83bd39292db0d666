/*
 * Lets the user type a new name for a service. initPresenter injects the fields and attaches this
 * view with the home navigation to the builder. onViewCreated finds the views and takes the
 * category from the arguments before calling the base class. initView starts with the details and
 * the form hidden, and the presenter reveals them through showDetails and showNameForm. The
 * category lives in mCategory, which the arguments fill once and setCategory replaces. After a
 * successful rename, showSuccess changes the title, moves the typed name into the label and hides
 * the form.
 */
package com.meldalio.oneapp.service.components.serviceslists.renameservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import javax.inject.Inject;

import app.ui.ActionButton;
import app.ui.AssetCategory;
import app.ui.CharacteristicValue2;
import app.ui.ComponentProvider;
import app.ui.R;
import app.ui.RenameServiceContracts;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.SettingsD;

/**
 * Gives a service of the profile a new name. The presenter fills the service's label and current
 * name, binds the name field to the submit button and sends the name when it is valid. The
 * arguments carry the service id (ARG_SERVICE_ID), whether it is encrypted (ARG_ENCODED) and,
 * when known, its category (ARG_CATEGORY).
 */
public class RenameServiceFragment extends BaseFragment<RenameServiceContracts.Actions>
        implements RenameServiceContracts.Presenter {

    /**
     * Argument keys: getServiceId reads ARG_SERVICE_ID, isEncoded reads ARG_ENCODED, and
     * onViewCreated reads ARG_CATEGORY as a Serializable AssetCategory.
     */
    public static final String ARG_SERVICE_ID = "SERVICE_ID";
    public static final String ARG_ENCODED = "ENCODED";
    public static final String ARG_CATEGORY = "CATEGORY";

    /** The analytics name of this screen. */
    private static final String SCREEN_NAME = "rename_service";

    @Inject
    public ServiceBuilder mBuilder;

    /** Where the app goes once the service is renamed. */
    @Inject
    public SettingsD mHomeNavigation;

    protected AppFullBottomSheetToolbar mToolbar;
    protected TextView mTitle;
    protected LinearLayout mDetailsContainer;
    protected TextView mLabel;
    protected LinearLayout mFormContainer;
    protected AppEditText mNameField;
    protected SubmitButton mSubmitButton;

    /**
     * Set from ARG_CATEGORY or through setCategory; it stays null when neither gives a value.
     */
    private AssetCategory mCategory;

    @Override
    protected void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        // The inject call above must run first, because both mBuilder and mHomeNavigation are read
        // here.
        mBuilder.attachRenameView(this, mHomeNavigation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rename_service, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mToolbar = view.findViewById(R.id.toolbar);
        mTitle = view.findViewById(R.id.title);
        mDetailsContainer = view.findViewById(R.id.details_container);
        mLabel = view.findViewById(R.id.label);
        mFormContainer = view.findViewById(R.id.container);
        mNameField = view.findViewById(R.id.edit_view);
        mSubmitButton = view.findViewById(R.id.submit_button);
        Bundle arguments = getArguments();
        // The arguments fill the category only while it is still null, so a category already given
        // through setCategory is not overwritten.
        if (arguments != null && mCategory == null) {
            mCategory = (AssetCategory) arguments.getSerializable(ARG_CATEGORY);
        }
        // The presenter takes the field and the button on CREATE, so the views are found first.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView() {
        mToolbar.setNavigationOnClickListener(v -> mPresenter.close());
        mTitle.setText(mLanguageService.getTranslationString(R.string.rename_service_title));
        mNameField.setLabel(mLanguageService.getTranslationString(R.string.rename_service_name_label));
        // Both sections start hidden; they show only when the presenter calls showDetails or
        // showNameForm.
        mDetailsContainer.setVisibility(View.GONE);
        mFormContainer.setVisibility(View.GONE);
    }

    @Override
    public CharacteristicValue2 getFormItem() {
        // The name field is handed to the presenter as its form item, and its value becomes the
        // new label in showSuccess.
        return mNameField;
    }

    @Override
    public ActionButton getHint() {
        // The submit button is handed to the presenter as the action button it ties to the name
        // field.
        return mSubmitButton;
    }

    @Override
    public void showNameForm() {
        mFormContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLabel(String label) {
        mLabel.setText(label);
    }

    @Override
    public void setName(String name) {
        mNameField.setText(name);
    }

    @Override
    public void setCategory(AssetCategory category) {
        mCategory = category;
    }

    @Override
    public AssetCategory getCategory() {
        return mCategory;
    }

    @Override
    public void showDetails() {
        mDetailsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public String getScreenName() {
        return SCREEN_NAME;
    }

    /**
     * The service's label, as the details show it.
     */
    @Override
    public String getServiceName() {
        // Reads the label's current text. After showSuccess this is the new name, not the old one.
        return mLabel.getText().toString();
    }

    @Override
    public void showSuccess() {
        mTitle.setText(mLanguageService.getTranslationString(R.string.rename_service_success));
        // Copies the field's value into the label, so the details and getServiceName both give the
        // new name.
        mLabel.setText(mNameField.getValue());
        mFormContainer.setVisibility(View.GONE);
    }

    @Override
    public boolean isEncoded() {
        Bundle arguments = getArguments();
        // Gives false when there are no arguments or the key is missing.
        return arguments != null && arguments.getBoolean(ARG_ENCODED, false);
    }

    @Override
    public String getServiceId() {
        Bundle arguments = getArguments();
        // Gives null when the fragment has no arguments.
        return arguments != null ? arguments.getString(ARG_SERVICE_ID) : null;
    }
}
