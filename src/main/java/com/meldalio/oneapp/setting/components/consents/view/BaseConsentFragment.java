/*
 * Builds the consent list screen used inside settings: the host supplies a ConsentView through
 * setConsentView, and progress, save, continue and retry requests go to that ConsentView.
 * showConsents keeps a copy of the loaded consents and logs a summary event. acceptAll logs an
 * accept-all event built from that copy, ticks every checkbox and, after a 500 ms delay, runs a
 * SubmitRunnable. hideKeyboard and scrollToTop open confirmation dialogs whose listeners receive
 * this fragment. The static methods at the end pass the actions from those listeners on to the
 * presenter. setConsentView must be called before any method that uses consentView.
 */
package com.meldalio.oneapp.setting.components.consents.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;
import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.ActionButton;
import app.ui.ConsentContract;
import app.ui.EventTracker;
import app.ui.AnalyticsEvent;
import app.ui.FieldWidget;
import javax.inject.Inject;
import app.ui.R;
import app.ui.ServiceDialog;
import app.ui.SettingsNavigator;
import app.ui.Translator;
import app.ui.AcceptAllListener;
import app.ui.LogOutListener;
import app.ui.CancelListener;
import app.ui.SubmitRunnable;

public abstract class BaseConsentFragment
  extends BaseFragment<ConsentContract.ConsentView>
  implements ConsentContract.ConsentDialogView
{
  @Inject
  public EventTracker mAnalyticsUtil;
  @BindView(R.id.checkbox_container)
  protected ViewGroup mCheckboxContainer;
  @BindView(R.id.content_list_container)
  protected ViewGroup mContentListContainer;
  @BindView(R.id.empty_notification_consent_list_message_container)
  protected ViewGroup mEmptyNotificationConsentListMessageContainer;
  @BindView(R.id.empty_privacy_consent_list_message_container)
  protected ViewGroup mEmptyPrivacyConsentListMessageContainer;
  @Inject
  public Translator mLanguageService;
  @Inject
  public SettingsNavigator mSettingBuilder;
  @Inject
  public ISettingCmsSettingsProvider mSettingCmsSettingsProvider;
  /**
   * Bound to the description view id; onActivityCreated writes getTitle() into it.
   */
  @BindView(R.id.description)
  TextView mTitle;
  /**
   * Null until setCondition is called; getFragmentCallback returns it unchanged.
   */
  protected Condition condition;
  /**
   * Host callbacks used by the progress, save, empty, content and footer methods; those methods
   * throw if this is still null.
   */
  protected ConsentView consentView;
  /**
   * Replaced by showConsents and read by acceptAll for its event counts; before the first
   * showConsents it is empty, so the counts are "0".
   */
  protected List<Consent> consents = new ArrayList<>();
  
  public final void setCondition(Condition condition)
  {
    this.condition = condition;
  }
  
  @Override
  public void finish()
  {
    getActivity().finish();
  }
  
  @Override
  public final String getTitleText()
  {
    return String.valueOf(getTitle());
  }
  
  @Override
  public final void setLoading(boolean loading)
  {
    // Loading true leads to setProgressVisible(true), which calls setControlsEnabled(false).
    setProgressVisible(loading);
  }
  
  @Override
  public final void finishActivity()
  {
    finish();
  }
  
  @Override
  public final String getDescriptionText()
  {
    // A fixed label, unlike the dialog variant's "Onboarding".
    return "Settings";
  }
  
  @Override
  public final Condition getFragmentCallback()
  {
    return condition;
  }
  
  protected abstract CharSequence getTitle();
  
  @Override
  public final LinearLayout getContainer()
  {
    return null;
  }
  
  @Override
  public void clearItems() {}
  
  @Override
  public final NestedScrollView getScrollView()
  {
    return null;
  }
  
  @Override
  public final void setProgressVisible(boolean visible)
  {
    // The inverted flag is passed to setControlsEnabled.
    consentView.setControlsEnabled(!visible);
  }
  
  @Override
  public final void setSaveEnabled(boolean enabled)
  {
    consentView.setContinueEnabled(enabled);
  }
  
  @Override
  public final void setCloseEnabled(boolean enabled)
  {
    // Has an effect only when the host is a ConsentSettingsActivity; any other host is ignored,
    // and enabled becomes the loading indicator's visibility.
    Object activity = getActivity();
    if ((activity instanceof ConsentSettingsActivity))
    {
      activity = (ConsentSettingsActivity)activity;
      ((ConsentSettingsActivity)activity).setLoadingVisible(enabled);
    }
  }
  
  @Override
  public final void showContent()
  {
    consentView.hideProgress();
  }
  
  @Override
  public final void showEmptyState()
  {
    // An empty state here means the host disables its checkboxes rather than showing a message.
    consentView.disableCheckboxes();
  }
  
  @Override
  public final void showError()
  {
    // Closes with Activity.RESULT_OK and an empty intent.
    Intent localIntent = new Intent();
    getActivity().setResult(Activity.RESULT_OK, localIntent);
    getActivity().finish();
  }
  
  @Override
  public final void showGroup(Consent.ConsentGroup group) {}
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.consent_fragment, container, false);
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // By this point the view from onCreateView exists, so the title view can receive getTitle().
    mTitle.setText(getTitle());
  }
  
  @Override
  public final FieldWidget createConsentRow(Consent consent, Boolean showDetails)
  {
    // The row view goes into the checkbox container, and the widget half of the pair is returned.
    Pair<FieldWidget, View> row = createCheckbox(consent, showDetails);
    mCheckboxContainer.addView(row.getSecond());
    return row.getFirst();
  }
  
  @Override
  public final ActionButton getToolbarView()
  {
    return consentView.getContinueButton();
  }
  
  @Override
  public final ActionButton getFooterView()
  {
    return null;
  }
  
  @Override
  public final void updateFooter()
  {
    // Updating the footer asks the host to retry loading.
    consentView.retryLoading();
  }
  
  @Override
  public final void hideContent()
  {
    mCheckboxContainer.removeAllViews();
  }
  
  @Override
  public final void hideKeyboard()
  {
    // Shows a cancelable logout confirmation; only the positive button has a listener, so the
    // negative button just closes the dialog.
    Context context = getViewContext();
    ServiceDialog.Builder builder = new ServiceDialog.Builder(context);
    builder.cancelable = Boolean.TRUE;
    builder.title = mLanguageService.getTranslationString(R.string.logout_dialog_title);
    builder.positiveListener = new LogOutListener(this);
    builder.message = mLanguageService.getTranslationString(R.string.logout_dialog_message);
    builder.positiveText = mLanguageService.getTranslationString(R.string.logout_dialog_positive);
    builder.negativeText = mLanguageService.getTranslationString(R.string.logout_dialog_negative);
    new ServiceDialog(builder).show();
  }
  
  @Override
  public final void scrollToTop()
  {
    // Shows a cancelable consent confirmation whose positive button goes to AcceptAllListener and
    // negative button to CancelListener.
    Context context = getViewContext();
    ServiceDialog.Builder builder = new ServiceDialog.Builder(context);
    builder.cancelable = Boolean.TRUE;
    builder.title = mLanguageService.getTranslationString(R.string.consent_dialog_title);
    builder.positiveListener = new AcceptAllListener(this);
    builder.message = mLanguageService.getTranslationString(R.string.consent_dialog_message);
    builder.negativeListener = new CancelListener(this);
    builder.positiveText = mLanguageService.getTranslationString(R.string.consent_dialog_positive);
    builder.negativeText = mLanguageService.getTranslationString(R.string.consent_dialog_negative);
    new ServiceDialog(builder).show();
  }
  
  public final void setConsentView(ConsentView consentView)
  {
    this.consentView = consentView;
  }
  
  public final void acceptAll()
  {
    // Example: with 5 stored consents, 2 of them mandatory, the event has first_onboarding "yes",
    // nr_of_consents "5" and nr_of_mandatory_consents "2".
    Object tracker = mLazyLoadAnalyticsUtil.get();
    AnalyticsEvent event = AnalyticsEvent.create();
    event.params.put("first_onboarding", "yes");
    Integer count = Integer.valueOf(consents.size());
    event.params.put("nr_of_consents", String.valueOf(count));
    count = Integer.valueOf(countMandatory(consents));
    event.params.put("nr_of_mandatory_consents", String.valueOf(count));
    ((EventTracker)tracker).submit("consent_accept_all", event);
    // The boxes are ticked before the delayed submit, so the save that follows sees every consent
    // accepted.
    checkAll();
    // When the third-version setting is on, controls stay disabled through the 500 ms wait, so the
    // ticked boxes cannot be changed before submitting.
    if (mSettingCmsSettingsProvider.getSettingSettings().isConsentThirdVersionEnabled()) {
      consentView.setControlsEnabled(false);
    }
    // new Handler() uses the calling thread's Looper, so this must run on a thread that has one;
    // the runnable keeps a reference to this fragment until it runs.
    new Handler().postDelayed(new SubmitRunnable(this), 500L);
  }
  
  public void checkAll()
  {
    // Each row in the container must contain an AppCheckbox with id checkbox, or the cast or the
    // call fails.
    for (int i = 0; i < mCheckboxContainer.getChildCount(); i++) {
      ((AppCheckbox)mCheckboxContainer.getChildAt(i).findViewById(R.id.checkbox)).setChecked(true);
    }
  }
  
  @Override
  public void showRetry()
  {
    // Unlike the dialog variant, only the checkbox is disabled; its clickable flag is left as it
    // was, while the row is dimmed to 0.5 and made unclickable.
    for (int i = 0; i < mCheckboxContainer.getChildCount(); i++)
    {
      View row = mCheckboxContainer.getChildAt(i);
      ((AppCheckbox)row.findViewById(R.id.checkbox)).setEnabled(false);
      row.setAlpha(0.5F);
      row.setClickable(false);
    }
  }
  
  @Override
  public void showSaveButton()
  {
    // Restores what showRetry changed: checkbox enabled, row at full opacity and clickable.
    for (int i = 0; i < mCheckboxContainer.getChildCount(); i++)
    {
      View row = mCheckboxContainer.getChildAt(i);
      ((AppCheckbox)row.findViewById(R.id.checkbox)).setEnabled(true);
      row.setAlpha(1.0F);
      row.setClickable(true);
    }
  }
  
  @Override
  public final void showConsents(List<Consent> consentList)
  {
    // Clear then addAll keeps a copy of the elements; if the caller passes this same consents
    // list, the clear empties it first and nothing is added back.
    consents.clear();
    consents.addAll(consentList);
    EventTracker tracker = mLazyLoadAnalyticsUtil.get();
    String screenName = mPresenter.getScreenName();
    AnalyticsEvent event = AnalyticsEvent.create();
    event.params.put("first_onboarding", "no");
    Integer count = Integer.valueOf(consentList.size());
    event.params.put("nr_of_consents", String.valueOf(count));
    count = Integer.valueOf(countMandatory(consentList));
    event.params.put("nr_of_mandatory_consents", String.valueOf(count));
    // The event is logged under the presenter's screen name, with first_onboarding "no", which
    // sets it apart from the accept-all event.
    tracker.trackPair(screenName, "consent_summary_screen", event);
  }
  
  private static int countMandatory(List<Consent> consentList)
  {
    int count = 0;
    for (Consent consent : consentList) {
      if (consent.getMandatory()) {
        count++;
      }
    }
    return count;
  }
  
  // Callbacks invoked by the dialog listeners and the delayed submit runnable.
  public static void closeActivity(BaseConsentFragment fragment)
  {
    fragment.getActivity().finish();
  }
  
  public static void forceLogOut(BaseConsentFragment fragment)
  {
    // The message is logged before the presenter logs out.
    fragment.mAnalyticsUtil.logMessage("force_log_out");
    fragment.mPresenter.logOut();
  }
  
  public static void discardChanges(BaseConsentFragment fragment)
  {
    fragment.mPresenter.discardChanges();
  }
  
  public static void saveConsents(BaseConsentFragment fragment)
  {
    fragment.mPresenter.saveConsents();
  }
  
  /**
   * Does the same as saveConsents: both call the presenter's saveConsents.
   */
  public static void submitConsents(BaseConsentFragment fragment)
  {
    fragment.mPresenter.saveConsents();
  }
  
  /**
   * The row view must hold an AppCheckbox under R.id.checkbox, which checkAll, showRetry and
   * showSaveButton look up.
   */
  protected abstract Pair<FieldWidget, View> createCheckbox(Consent consent, Boolean showDetails);
  
  /**
   * A single check that hosts pass in through setCondition.
   */
  public static abstract interface Condition
  {
    public abstract boolean check();
  }
  
  /**
   * Implemented by the host that owns the continue button and the progress display; this fragment
   * sends its state changes through it.
   */
  public static abstract interface ConsentView
  {
    public abstract void disableCheckboxes();
    
    public abstract SubmitButton getContinueButton();
    
    public abstract void hideProgress();
    
    public abstract void retryLoading();
    
    public abstract void setControlsEnabled(boolean enabled);
    
    public abstract void setLoading(boolean loading);
    
    public abstract void setContinueEnabled(boolean enabled);
  }
}
