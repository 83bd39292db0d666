package com.meldalio.oneapp.service.components.manageprofile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.utils.alert.AlertContainerView;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.AppSpinner;
import com.meldalio.oneapp.core.widgets.OADatePicker;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import app.ui.ActionButton;
import app.ui.BaseFragment2;
import app.ui.CharacteristicValue2;
import app.ui.ComponentProvider;
import app.ui.Dialogs;
import app.ui.FormElement;
import app.ui.ManageProfileClickListener;
import app.ui.ManageProfileContracts;
import app.ui.ManageProfileDatePickerListener;
import app.ui.ManageProfileTextListener;
import app.ui.MessageDisplay;
import app.ui.MessageQueue;
import app.ui.PhoneNumberHelper;
import app.ui.R;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ValidatorBuilder;
import app.ui.Validators;

/**
 * The customer's profile as a form: the presenter adds the fields (text, date, choice and
 * clickable rows) one by one at the positions it gives, and the save button sends the changes.
 * The save button is enabled only after a field was changed.
 */
public class ManageProfileActivity extends BaseActivity<ManageProfileContracts.ProfilePresenter>
        implements ManageProfileContracts.ProfileView, MessageDisplay {

    /** Whether the profile can be changed here, true without it; false makes the form read-only. */
    public static final String EXTRA_EDITABLE = "ManageProfileContract.Editable";
    /** Whether the e-mail can be changed here. */
    public static final String EXTRA_EMAIL_EDITABLE = "ManageProfileContract.EmailEditable";

    // Set by ManageProfileActivityMembersInjector.
    public ScreenFactory2 mBuilder;
    public PhoneNumberHelper mPhoneNumberTool;
    public MessageQueue mAlertManager;

    LinearLayout mFormContainer;
    SubmitButton mSaveButton;
    AppProgressBar mProgressBar;
    AlertContainerView mAlertContainerView;

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        ((ServiceBuilder) this.mBuilder).attachManageProfile(this);
    }

    @Override
    public void setView() {
        setContentView(R.layout.activity_manage_profile);
        mFormContainer = findViewById(R.id.container);
        mSaveButton = findViewById(R.id.submit_button);
        mProgressBar = findViewById(R.id.progress_bar);
        mAlertContainerView = findViewById(R.id.alert_container_view);
        mSaveButton.setEnabled(false);
    }

    @Override
    public Boolean isEditable() {
        return getIntent().getBooleanExtra(EXTRA_EDITABLE, true);
    }

    @Override
    public Boolean isEmailEditable() {
        return getIntent().getBooleanExtra(EXTRA_EMAIL_EDITABLE, false);
    }

    @Override
    public ActionButton getSaveButton() {
        return mSaveButton;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.manage_profile_title);
    }

    // ---- The fields

    /**
     * A position outside the form adds the view at its end.
     */
    private void addAt(View view, int position) {
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (position < 0 || position > mFormContainer.getChildCount()) {
            mFormContainer.addView(view, params);
        } else {
            mFormContainer.addView(view, position, params);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public FormElement<DateTime> addDateField(boolean enabled, CharSequence label, DateTime date, int position) {
        OADatePicker picker = new OADatePicker(this);
        picker.setLabel(label);
        picker.setUpDatePicker(date, picker.getMDateFormat());
        picker.setEnabled(enabled);
        List<OADatePicker.OnDateChangedListener> listeners = new ArrayList<>();
        listeners.add(new ManageProfileDatePickerListener(this));
        picker.setMListeners(listeners);
        addAt(picker, position);
        return (FormElement) picker;
    }

    @Override
    public CharacteristicValue2 addValueField(boolean enabled, CharSequence label, CharSequence value, String key, boolean flag, int position) {
        AppEditText field = new AppEditText(this);
        field.setTag(key);
        field.setLabel(label);
        field.setText(value);
        field.setEnabled(enabled);
        field.setRequired(flag);
        if (flag) {
            field.setValidator(ValidatorBuilder.of(Validators.nonEmptyValidator, getString(R.string.field_required)));
        }
        field.setOnTextChangedListener(new ManageProfileTextListener(this));
        addAt(field, position);
        return field;
    }

    /**
     * The choice of options[i].second labels; position preselects one, primaryText is shown when
     * there is no choice and secondaryText when the choice is missing though required (flag).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public FormElement<Object> addSpinnerField(boolean enabled, CharSequence label, List<Pair<?, String>> options, int position, CharSequence primaryText, CharSequence secondaryText, boolean flag, int order) {
        AppSpinner<Object> spinner = new AppSpinner<>(this);
        spinner.setLabel(label);
        List<Object> labels = new ArrayList<>();
        for (Pair<?, String> option : options) {
            labels.add(option.second);
        }
        spinner.setItems(labels);
        spinner.setEmptyText(primaryText);
        if (position >= 0 && position < labels.size()) {
            spinner.setSelection(position);
        }
        spinner.setRequired(flag);
        if (flag && (position < 0 || position >= labels.size())) {
            spinner.setErrorText(secondaryText);
        }
        spinner.setEnabled(enabled);
        addAt(spinner, order);
        return (FormElement) spinner;
    }

    @Override
    public void addClickableItem(boolean enabled, CharSequence label, View.OnClickListener listener, int position) {
        TextView item = new TextView(this);
        item.setText(label);
        item.setEnabled(enabled);
        item.setOnClickListener(enabled ? listener : null);
        addAt(item, position);
    }

    @Override
    public void updateField(FormElement field, boolean enabled, String value) {
        field.setEnabled(enabled);
        if (field instanceof AppEditText) {
            ((AppEditText) field).setText(value);
        }
    }

    /**
     * Adds the e-mail row that tells, while it has the focus, that a changed address must be
     * confirmed.
     */
    public AppEditText addEmailField(CharSequence label, CharSequence value, int position) {
        AdditionalEmailChangeLabelItem item = new AdditionalEmailChangeLabelItem(this, label, value, getString(R.string.manage_profile_email_change_note));
        item.getEmailField().setOnFocusChangeListener(new app.ui.AdditionalEmailFocusListener(item));
        item.getEmailField().setOnTextChangedListener(new ManageProfileTextListener(this));
        addAt(item, position);
        return item.getEmailField();
    }

    // ---- Loading and messages

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mFormContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mFormContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(CharSequence message) {
        mAlertManager.show(message);
    }

    @Override
    public void showInfo(String info) {
        mAlertContainerView.show(info, 0, null, null, false, true);
    }

    /**
     * The code is the HTTP status of the failed request; the message is shown with a retry that
     * loads the profile again.
     */
    @Override
    public void showErrorMessage(int code, CharSequence message) {
        hideLoading();
        mAlertContainerView.show(message, 0, getString(R.string.manage_profile_retry), new ManageProfileClickListener(this), false, true);
    }

    /** A message of the password change sheet this screen hosts. */
    @Override
    public void show(CharSequence title, CharSequence message) {
        Dialogs.DialogBuilder builder = new Dialogs.DialogBuilder(this, ResourceIds10.StyleIds.ALERT);
        builder.params.title = title;
        builder.params.message = message;
        builder.params.positiveButtonText = getString(R.string.login_close);
        builder.create().show();
    }

    // ---- The listeners' entries

    /**
     * Retry after a failed load: the screen starts again and loads the profile anew.
     */
    public static void handleClick(ManageProfileActivity activity) {
        activity.mAlertContainerView.dismiss();
        activity.recreate();
    }

    /**
     * A text field changed: the changes can be saved.
     */
    public static void onTextChanged(ManageProfileActivity activity) {
        activity.mSaveButton.setEnabled(!activity.mPresenter.isLoading());
    }

    public static void onDateChanged(ManageProfileActivity activity) {
        activity.mSaveButton.setEnabled(!activity.mPresenter.isLoading());
    }

    public static void onAdditionalEmailFocusChanged(AdditionalEmailChangeLabelItem item, boolean hasFocus) {
        item.setChangeLabelVisible(hasFocus);
    }

    @Override
    public void openFullBottomSheetFragment(BaseFragment2<?> fragment) {
        super.openFullBottomSheetFragment(fragment);
    }
}
