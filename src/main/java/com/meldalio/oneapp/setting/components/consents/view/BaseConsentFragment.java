package com.meldalio.oneapp.setting.components.consents.view;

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

/**
 * Full-screen consent screen. Controls, progress and the continue button are delegated to a
 * ConsentView host, which must be set through setConsentView before any method that uses
 * consentView runs.
 */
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
  @BindView(R.id.description)
  TextView mTitle;
  /**
   * Stays null until setCondition is called. getFragmentCallback returns it unchanged.
   */
  protected Condition condition;
  protected ConsentView consentView;
  /**
   * Holds the latest list from showConsents. acceptAll reports its size and its mandatory count.
   */
  protected List<Consent> consents = new ArrayList<>();
  
  public final void setCondition(Condition paramCondition)
  {
    condition = paramCondition;
  }
  
  @Override
  public void finish()
  {
    // Throws NullPointerException if the fragment is detached, unlike the dialog's finishActivity.
    getActivity().finish();
  }
  
  @Override
  public final String getTitleText()
  {
    return String.valueOf(getTitle());
  }
  
  @Override
  public final void setLoading(boolean paramBoolean)
  {
    setProgressVisible(paramBoolean);
  }
  
  @Override
  public final void finishActivity()
  {
    finish();
  }
  
  @Override
  public final String getDescriptionText()
  {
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
  public final void setProgressVisible(boolean paramBoolean)
  {
    // The inverted flag is passed to setControlsEnabled.
    consentView.setControlsEnabled(!paramBoolean);
  }
  
  @Override
  public final void setSaveEnabled(boolean paramBoolean)
  {
    consentView.setContinueEnabled(paramBoolean);
  }
  
  @Override
  public final void setCloseEnabled(boolean paramBoolean)
  {
    // Acts only when the host is ConsentSettingsActivity. Any other host leaves the loading state
    // unchanged.
    Object localObject = getActivity();
    if ((localObject instanceof ConsentSettingsActivity))
    {
      localObject = (ConsentSettingsActivity)localObject;
      ((ConsentSettingsActivity)localObject).setLoadingVisible(paramBoolean);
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
    consentView.disableCheckboxes();
  }
  
  @Override
  public final void showError()
  {
    // Closes with result -1 (Activity.RESULT_OK) and an empty intent.
    Intent localIntent = new Intent();
    getActivity().setResult(-1, localIntent);
    getActivity().finish();
  }
  
  @Override
  public final void showGroup(Consent.ConsentGroup paramConsentGroup) {}
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    return paramLayoutInflater.inflate(R.layout.consent_fragment, paramViewGroup, false);
  }
  
  @Override
  public void onActivityCreated(Bundle paramBundle)
  {
    super.onActivityCreated(paramBundle);
    // mTitle is not null-checked here, so binding must have run before onActivityCreated.
    mTitle.setText(getTitle());
  }
  
  @Override
  public final FieldWidget createConsentRow(Consent paramConsent, Boolean paramBoolean)
  {
    Pair<FieldWidget, View> localPair = createCheckbox(paramConsent, paramBoolean);
    mCheckboxContainer.addView(localPair.getSecond());
    return localPair.getFirst();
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
    // Builds the cancelable log-out dialog. Only the positive button has a listener, which runs
    // LogOutListener.
    Context localContext = getViewContext();
    ServiceDialog.Builder localBuilder = new ServiceDialog.Builder(localContext);
    localBuilder.cancelable = Boolean.TRUE;
    localBuilder.title = mLanguageService.getTranslationString(R.string.logout_dialog_title);
    localBuilder.positiveListener = new LogOutListener(this);
    localBuilder.message = mLanguageService.getTranslationString(R.string.logout_dialog_message);
    localBuilder.positiveText = mLanguageService.getTranslationString(R.string.logout_dialog_positive);
    localBuilder.negativeText = mLanguageService.getTranslationString(R.string.logout_dialog_negative);
    new ServiceDialog(localBuilder).show();
  }
  
  @Override
  public final void scrollToTop()
  {
    // Builds the cancelable accept-all dialog. The positive button runs AcceptAllListener and the
    // negative one runs CancelListener.
    Context localContext = getViewContext();
    ServiceDialog.Builder localBuilder = new ServiceDialog.Builder(localContext);
    localBuilder.cancelable = Boolean.TRUE;
    localBuilder.title = mLanguageService.getTranslationString(R.string.consent_dialog_title);
    localBuilder.positiveListener = new AcceptAllListener(this);
    localBuilder.message = mLanguageService.getTranslationString(R.string.consent_dialog_message);
    localBuilder.negativeListener = new CancelListener(this);
    localBuilder.positiveText = mLanguageService.getTranslationString(R.string.consent_dialog_positive);
    localBuilder.negativeText = mLanguageService.getTranslationString(R.string.consent_dialog_negative);
    new ServiceDialog(localBuilder).show();
  }
  
  public final void setConsentView(ConsentView paramConsentView)
  {
    consentView = paramConsentView;
  }
  
  /**
   * Order: track the event, tick every checkbox, optionally lock the controls, then submit after
   * 500 ms.
   */
  public final void acceptAll()
  {
    Object localObject = mLazyLoadAnalyticsUtil.get();
    AnalyticsEvent localAnalyticsEvent = AnalyticsEvent.create();
    // "yes" separates this event from the summary event in showConsents, which sends "no".
    // Example: 5 consents with 2 mandatory send nr_of_consents 5 and nr_of_mandatory_consents 2.
    localAnalyticsEvent.params.put("first_onboarding", "yes");
    Integer localInteger = Integer.valueOf(consents.size());
    localAnalyticsEvent.params.put("nr_of_consents", String.valueOf(localInteger));
    localInteger = Integer.valueOf(countMandatory(consents));
    localAnalyticsEvent.params.put("nr_of_mandatory_consents", String.valueOf(localInteger));
    ((EventTracker)localObject).submit("consent_accept_all", localAnalyticsEvent);
    checkAll();
    // With the third consent version enabled, the controls stay locked until the delayed submit
    // runs, so rows cannot be toggled in between.
    if (mSettingCmsSettingsProvider.getSettingSettings().isConsentThirdVersionEnabled()) {
      consentView.setControlsEnabled(false);
    }
    // new Handler() binds to the calling thread's Looper, so acceptAll must run on a thread that
    // has one.
    new Handler().postDelayed(new SubmitRunnable(this), 500L);
  }
  
  public void checkAll()
  {
    // Each row must hold an AppCheckbox with id checkbox, otherwise the cast or the call fails.
    for (int i = 0; i < mCheckboxContainer.getChildCount(); i++) {
      ((AppCheckbox)mCheckboxContainer.getChildAt(i).findViewById(R.id.checkbox)).setChecked(true);
    }
  }
  
  @Override
  public void showRetry()
  {
    // Unlike the dialog, only the checkbox is disabled here. Its clickable flag is left as it was.
    for (int i = 0; i < mCheckboxContainer.getChildCount(); i++)
    {
      View localView = mCheckboxContainer.getChildAt(i);
      ((AppCheckbox)localView.findViewById(R.id.checkbox)).setEnabled(false);
      localView.setAlpha(0.5F);
      localView.setClickable(false);
    }
  }
  
  @Override
  public void showSaveButton()
  {
    for (int i = 0; i < mCheckboxContainer.getChildCount(); i++)
    {
      View localView = mCheckboxContainer.getChildAt(i);
      ((AppCheckbox)localView.findViewById(R.id.checkbox)).setEnabled(true);
      localView.setAlpha(1.0F);
      localView.setClickable(true);
    }
  }
  
  @Override
  public final void showConsents(List<Consent> paramList)
  {
    // Replaces rather than appends, so repeated calls do not accumulate consents.
    consents.clear();
    consents.addAll(paramList);
    EventTracker localEventTracker = mLazyLoadAnalyticsUtil.get();
    String str = mPresenter.getScreenName();
    AnalyticsEvent localAnalyticsEvent = AnalyticsEvent.create();
    localAnalyticsEvent.params.put("first_onboarding", "no");
    Integer localInteger = Integer.valueOf(paramList.size());
    localAnalyticsEvent.params.put("nr_of_consents", String.valueOf(localInteger));
    localInteger = Integer.valueOf(countMandatory(paramList));
    localAnalyticsEvent.params.put("nr_of_mandatory_consents", String.valueOf(localInteger));
    localEventTracker.trackPair(str, "consent_summary_screen", localAnalyticsEvent);
  }
  
  /**
   * Counts consents whose getMandatory() is true. An empty list gives 0.
   */
  private static int countMandatory(List<Consent> paramList)
  {
    int i = 0;
    for (Consent localConsent : paramList) {
      if (localConsent.getMandatory()) {
        i++;
      }
    }
    return i;
  }
  
  // Callbacks invoked by the dialog listeners and the delayed submit runnable.
  public static void closeActivity(BaseConsentFragment paramBaseConsentFragment)
  {
    paramBaseConsentFragment.getActivity().finish();
  }
  
  public static void forceLogOut(BaseConsentFragment paramBaseConsentFragment)
  {
    paramBaseConsentFragment.mAnalyticsUtil.logMessage("force_log_out");
    paramBaseConsentFragment.mPresenter.logOut();
  }
  
  public static void discardChanges(BaseConsentFragment paramBaseConsentFragment)
  {
    paramBaseConsentFragment.mPresenter.discardChanges();
  }
  
  public static void saveConsents(BaseConsentFragment paramBaseConsentFragment)
  {
    paramBaseConsentFragment.mPresenter.saveConsents();
  }
  
  /**
   * Makes the same presenter call as saveConsents.
   */
  public static void submitConsents(BaseConsentFragment paramBaseConsentFragment)
  {
    paramBaseConsentFragment.mPresenter.saveConsents();
  }
  
  protected abstract Pair<FieldWidget, View> createCheckbox(Consent paramConsent, Boolean paramBoolean);
  
  /**
   * Supplied through setCondition and returned by getFragmentCallback.
   */
  public static abstract interface Condition
  {
    public abstract boolean check();
  }
  
  /**
   * Implemented by the fragment's host, which receives the enable, progress and retry calls
   * forwarded from this fragment.
   */
  public static abstract interface ConsentView
  {
    public abstract void disableCheckboxes();
    
    public abstract SubmitButton getContinueButton();
    
    public abstract void hideProgress();
    
    public abstract void retryLoading();
    
    public abstract void setControlsEnabled(boolean paramBoolean);
    
    public abstract void setLoading(boolean paramBoolean);
    
    public abstract void setContinueEnabled(boolean paramBoolean);
  }
}
