/*
 * Drives a bottom-sheet form for setting a roaming limit: a phone number field, a list of
 * selectable amount options and a submit button, with an optional heading and description taken
 * from translations. The fragment implements the view side of RoamingLimitContract, exposing the
 * phone field, submit button, chosen amount and VAS id through getters and letting the presenter
 * change the screen through setLoading, showAmountOptions and the two finish methods. Taps reach
 * the presenter through the static forwarding methods at the end. Alerts are shown in the
 * on-screen container only between onResume and onPause, while the fragment is subscribed to the
 * message queue.
 */
package com.meldalio.oneapp.service.components.manageservice.components.roaminglimit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meldalio.oneapp.core.utils.alert.AlertContainerView;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import java.util.ArrayList;
import java.util.List;

import app.ui.ActionButton;
import app.ui.AlertContainerPresenter;
import app.ui.AlertHandler;
import app.ui.AmountOptionView;
import app.ui.AmountClickListener;
import app.ui.BaseFragment2;
import app.ui.CharacteristicValue2;
import app.ui.ComponentProvider;
import app.ui.MessageQueue;
import app.ui.PhoneActionListener;
import app.ui.PhoneNumberHelper;
import app.ui.ResourceIds10;
import app.ui.RoamingLimitContract;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Injected;
import app.ui.StringUtils2;
import app.ui.ResourceIds10.ViewIds;

public class RoamingLimitFragment extends BaseFragment2<RoamingLimitContract.Presenter>
        implements RoamingLimitContract.View {
    @BindView(ViewIds.TOOLBAR)
    protected AppFullBottomSheetToolbar mToolbar;
    @BindView(ViewIds.CONTAINER_VIEW)
    View mContainerView;
    @BindView(ViewIds.SUBMIT_BUTTON)
    SubmitButton mSubmitBtn;
    @BindView(ViewIds.PHONE_NUMBER)
    AppEditText mPhoneNumber;
    @BindView(ViewIds.AMOUNT_CONTAINER)
    LinearLayout mAmountContainer;
    @BindView(ViewIds.HEADING)
    TextView mHeading;
    @BindView(ViewIds.DESCRIPTION)
    TextView mDescription;
    @BindView(ViewIds.PROGRESS_BAR)
    AppProgressBar mProgressBar;
    @BindView(ViewIds.ALERT_CONTAINER)
    AlertContainerView mAlertContainerView;

    /**
     * Nothing in this class assigns this field; it has to be filled by the process call in
     * initPresenter.
     */
    @Injected
    public ServiceBuilder mBuilder;

    @Injected
    public PhoneNumberHelper mPhoneNumberTool;

    /**
     * Every use in this class checks this for null first, so a missing queue makes alerts silently
     * do nothing.
     */
    @Injected
    public MessageQueue mAlertManager;

    /**
     * Created anew on each resume and kept so that onPause unsubscribes the very instance that was
     * subscribed.
     */
    protected AlertHandler alertListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(ResourceIds10.LayoutIds.ROAMING_LIMIT, container, false);
    }

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).process(this);
        // process(this) must come first, since mBuilder is only read after it and would otherwise
        // still be null.
        mBuilder.build(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CharSequence heading = mLanguageService.getTranslationString(ResourceIds10.StringIds.HEADING);
        // An empty or missing translation hides the heading instead of leaving a blank line; the
        // description below follows the same rule.
        if (StringUtils2.isEmpty(heading)) {
            mHeading.setVisibility(View.GONE);
        } else {
            mHeading.setVisibility(View.VISIBLE);
            mHeading.setText(heading);
        }
        CharSequence description = mLanguageService.getTranslationString(ResourceIds10.StringIds.DESCRIPTION);
        if (StringUtils2.isEmpty(description)) {
            mDescription.setVisibility(View.GONE);
        } else {
            mDescription.setVisibility(View.VISIBLE);
            mDescription.setText(description);
        }

        mPhoneNumber.addTextWatcher(mPhoneNumberTool.createPhoneTextWatcher());
        mPhoneNumber.setActionButton(ResourceIds10.Drawable2.ACTION, new PhoneActionListener(this));
    }

    @Override
    public final CharacteristicValue2 getPhoneNumberField() {
        return mPhoneNumber;
    }

    @Override
    public final ActionButton getSubmitButton() {
        return mSubmitBtn;
    }

    @Override
    public final void setPhoneNumber(String phoneNumber) {
        mPhoneNumber.setText(phoneNumber);
    }

    @Override
    public final void setPhoneNumberEnabled(boolean enabled) {
        mPhoneNumber.setEnabled(enabled);
    }

    @Override
    public final void disableSubmit() {
        mSubmitBtn.setEnabled(false);
    }

    @Override
    public final String getVasId() {
        // Throws NullPointerException if the fragment was created without an arguments bundle, and
        // returns null when the bundle lacks this key.
        return getArguments().getString("roaming_limit_vas_id");
    }

    @Override
    public final void showAmountOptions(List<String> amounts, String selected) {
        // Example: amounts ["50", "noLimit"] with selected "50" adds two rows, the first checked
        // and showing "50", the second unchecked and showing the translated no-limit text.
        for (String item : amounts) {
            // Matching uses equals, so a null selected leaves every option unchecked.
            boolean checked = item.equals(selected);
            String text = item.equals("noLimit") ? mLanguageService.getTranslationString(ResourceIds10.StringIds.NO_LIMIT).toString() : item;
            AmountOptionView amountView = new AmountOptionView(getViewContext(), item, text, checked);
            amountView.setOnClickListener(new AmountClickListener(this, amountView));
            // Rows are appended to whatever the container already holds; nothing here removes
            // earlier children, so a second call adds a second set.
            mAmountContainer.addView(amountView);
        }
    }

    @Override
    public final void showAlert(String tag, CharSequence message, Runnable placeholderOnDismissFct) {
        if (mAlertManager != null) {
            mAlertManager.show(tag, message, placeholderOnDismissFct);
        }
    }

    @Override
    public final LinearLayout getAmountContainer() {
        return mAmountContainer;
    }

    @Override
    public final String getSelectedAmount() {
        // Returns the tag of the first option whose radio button is checked, skipping children
        // that are not AmountOptionView; with no checked option or an empty container it returns
        // null.
        for (int i = 0; i < mAmountContainer.getChildCount(); i++) {
            if (mAmountContainer.getChildAt(i) instanceof AmountOptionView) {
                AmountOptionView child = (AmountOptionView) mAmountContainer.getChildAt(i);
                AppRadioButton button = (AppRadioButton) child.findCachedViewById(ResourceIds10.ViewIds.RADIO_BUTTON);
                if (button.getChecked()) {
                    return (String) child.getTag();
                }
            }
        }

        return null;
    }

    @Override
    public final void setLoading(boolean loading) {
        // The progress bar and the form content are never visible together: loading hides the
        // form, and finishing shows it again.
        mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        mContainerView.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void finishWithMessage(int messageId) {
        // The sheet is closed first, then the translated message goes straight to the target
        // fragment's onActivityResult with request code 11; with no target fragment the message is
        // discarded.
        closeListener.onClick(null);
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(11, Activity.RESULT_OK,
                    new Intent().putExtra("message", mLanguageService.getTranslationString(messageId)));
        }
    }

    @Override
    public final void finishWithMessages(ArrayList<String> messages) {
        closeListener.onClick(null);

        Intent result = new Intent();
        // An empty list gives the target an intent with no "messageList" extra at all; a null list
        // throws here.
        if (!messages.isEmpty()) {
            result.putStringArrayListExtra("messageList", messages);
        }

        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(11, Activity.RESULT_OK, result);
        }
    }

    @Override
    public final void setNavigationListener(View.OnClickListener listener) {
        mToolbar.setNavigationOnClickListener(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh handler wraps the current alert container, so alerts queued while paused show on
        // the view that is live now.
        alertListener = new AlertContainerPresenter(mAlertContainerView);
        if (mAlertManager != null) {
            mAlertManager.subscribe(alertListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing has to happen before the field is nulled, or the queue would be handed
        // null and keep the old handler.
        if (mAlertManager != null) {
            mAlertManager.unsubscribe(alertListener);
        }

        alertListener = null;
    }

    // Forwards a submit request to the presenter
    public static void onSubmitClicked(RoamingLimitFragment target) {
        target.mPresenter.submit();
    }

    // Forwards the tapped amount option to the presenter
    public static void onAmountSelected(RoamingLimitFragment fragment, AmountOptionView option) {
        fragment.mPresenter.selectAmount((String) option.getTag());
    }
}
