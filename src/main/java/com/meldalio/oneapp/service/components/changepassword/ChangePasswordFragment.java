/*
 * Runs a change-password form in a bottom sheet and hands its fields, rule-result view and submit
 * button to a presenter through the contract getters. onAttach captures the host context as a
 * message display for errors, and the done key on the repeat field submits through the presenter.
 * The profile id comes from the fragment arguments, or, when the deep-link flag is set, from a
 * value stored by setProfileId. showContent and showProgress swap between the form and the
 * spinner, and finish tears the presenter down before finishing.
 */
package com.meldalio.oneapp.service.components.changepassword;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.RuleSetResultView;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.ui.AppResources;
import app.ui.BaseFragment2;
import app.ChangePasswordContract;
import app.ui.ComponentProvider;
import app.ui.CharacteristicValue2;
import javax.inject.Inject;
import app.ui.Logger2;
import app.ui.MessageDisplay;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponent;
import app.ui.ScreenFactory2;
import app.ui.ActionButton;

public class ChangePasswordFragment extends BaseFragment2<ChangePasswordContract.Presenter> implements ChangePasswordContract.Screen {

    @BindView(AppResources.IdResources.MAIN_CONTAINER)
    LinearLayout mMainContainer;
    @BindView(AppResources.IdResources.PASSWORD_FIELD)
    AppEditText mPasswordField;
    @BindView(AppResources.IdResources.PASSWORD_RESULT)
    RuleSetResultView mPasswordResult;
    @BindView(AppResources.IdResources.REPEAT_PASSWORD_FIELD)
    AppEditText mRepeatPasswordField;
    @BindView(AppResources.IdResources.SUBMIT_BUTTON)
    SubmitButton mSubmitBtn;
    @BindView(AppResources.IdResources.PROGRESS)
    AppProgressBar mProgress;
    @BindView(AppResources.IdResources.TOOLBAR)
    AppFullBottomSheetToolbar mToolbar;
    /**
     * Cast to ServiceBuilder in initPresenter, so the injected instance must be one.
     */
    @Inject
    public ScreenFactory2 mBuilder;

    /**
     * Read by getProfileId only when the deep-link flag is set; null until setProfileId runs.
     */
    protected String deepLinkProfileId;

    /**
     * Host context when it implements MessageDisplay; otherwise null, and showError then shows
     * nothing.
     */
    private MessageDisplay host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(AppResources.LayoutIds.CHANGE_PASSWORD_LAYOUT, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the repeat field, the last input, submits on the keyboard action.
        mRepeatPasswordField.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    public void initPresenter() {
        ((ServiceComponent) ComponentProvider.getComponent()).process(this);
        ((ServiceBuilder) mBuilder).buildChangePasswordPresenter(this);
    }

    @Override
    public final void showError(CharSequence errorMessage) {
        // host is read once so the null check and the call use the same value.
        MessageDisplay display = host;
        if (display != null) {
            // The caller's message is passed along with the translated password-mismatch text.
            display.show(errorMessage, mLanguageService.getTranslationString(AppResources.StringIds.PASSWORD_MISMATCH));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final CharacteristicValue2 getPasswordField() {
        return mPasswordField;
    }

    @Override
    public final CharacteristicValue2 getRepeatPasswordField() {
        return mRepeatPasswordField;
    }

    @Override
    public final RuleSetResultView getPasswordResult() {
        return mPasswordResult;
    }

    @Override
    public final void focusPasswordField() {
        mPasswordField.requestFocus();
    }

    @Override
    public final ActionButton getSubmitButton() {
        return mSubmitBtn;
    }

    @Override
    public final Boolean isDeepLink() {
        // A missing flag defaults to false, so the screen is treated as not opened from a deep
        // link.
        return getArguments().getBoolean("is_deep_link_flag", false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that isn't a MessageDisplay is logged and leaves host null instead of failing the
        // attach.
        try {
            host = (MessageDisplay) context;
        } catch (ClassCastException e) {
            Logger2.logError(e.getMessage());
        }
    }

    // Submits the form when the keyboard's "done" action is pressed on the repeat field
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other actions, such as next, do nothing here.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mPresenter.submit();
        }
        // Returning false leaves the event unconsumed, so the default handling for the action
        // still runs.
        return false;
    }

    @Override
    public final String getProfileId() {
        // Same flag and default as isDeepLink; a deep link returns the stored id even when it is
        // still null.
        if (getArguments().getBoolean("is_deep_link_flag", false)) {
            return deepLinkProfileId;
        }
        return getArguments().getString("ChangePasswordActivity.EXTRA_PROFILE_ID");
    }

    @Override
    public final void setProfileId(String deepLinkProfileId) {
        this.deepLinkProfileId = deepLinkProfileId;
    }

    @Override
    public final void showContent() {
        // showContent and showProgress always leave exactly one of the form and the progress bar
        // visible.
        mMainContainer.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public final void showProgress() {
        mMainContainer.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        // The presenter is destroyed before the base finish runs.
        mPresenter.onDestroy();
        super.finish();
    }

    @Override
    public final void setToolbarNavigationListener(View.OnClickListener listener) {
        mToolbar.setNavigationOnClickListener(listener);
    }

    @Override
    public final void closeScreen() {
        // Closing dismisses the top fragment without opening another.
        mFragmentCallback.dismissTopFragment();
    }
}
