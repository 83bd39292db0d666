/*
 * Builds a consent screen shown as a dialog: it inflates the consent_dialog layout, writes the
 * subclass's title and description into it, and adds one row per consent to the checkbox
 * container. Subclasses supply the text, category, consent type, simplified-mode flag and the row
 * itself through createCheckbox. createConsentRow adds that row to the container, and showRetry
 * and showSaveButton then dim or restore the rows already added. Several contract methods do
 * nothing or return null here. setCloseEnabled switches between the loading and content
 * containers. View fields are filled by the generated binding and are null again after unbind.
 */
package com.meldalio.oneapp.setting.components.consents.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;
import com.meldalio.oneapp.setting.api.model.Consent;

import java.util.List;

import app.ui.ActionButton;
import app.ui.ConsentCategory;
import app.ui.ConsentContract;
import app.ui.FieldWidget;
import javax.inject.Inject;
import app.ui.R;
import app.ui.SettingsNavigator;
import app.ui.Translator;

public abstract class BaseConsentDialogFragment
  extends BaseDialogFragment<ConsentContract.ConsentView>
  implements ConsentContract.ConsentDialogView
{
  /**
   * Filled by BaseConsentDialogFragment_ViewBinding from the inflated layout; these fields are set
   * to null when the binding is cleared.
   */
  @BindView(R.id.checkbox_container)
  public ViewGroup mCheckboxContainer;
  @BindView(R.id.continue_button)
  public SubmitButton mContinue;
  @BindView(R.id.content_container)
  ViewGroup mContentContainer;
  @BindView(R.id.description)
  TextView mDescription;
  @BindView(R.id.loading_container)
  ViewGroup mLoadingContainer;
  @Inject
  public Translator mLanguageService;
  @Inject
  public SettingsNavigator mSettingBuilder;
  @Inject
  public ISettingCmsSettingsProvider mSettingCmsSettingsProvider;
  @BindView(R.id.title)
  TextView mTitle;
  
  /** Takes each answer the customer changes. */
  protected ConsentContract.ConsentListener consentView;
  
  /**
   * Stores the listener as given, with no null check; the stored listener is read only by code
   * outside this class.
   */
  public final void setConsentView(ConsentContract.ConsentListener consentView)
  {
    this.consentView = consentView;
  }
  
  public abstract ConsentCategory getCategory();
  
  protected abstract CharSequence getDescription();
  
  @Override
  public final String getDescriptionText()
  {
    // A fixed label that does not depend on getDescription().
    return "Onboarding";
  }
  
  @Override
  public final BaseConsentFragment.Condition getFragmentCallback()
  {
    // In dialog form there is no Condition, so callers of getFragmentCallback must accept null.
    return null;
  }
  
  protected abstract CharSequence getTitle();
  
  public abstract boolean isSimplifiedMode();

  @Override
  public final String getTitleText()
  {
    // String.valueOf turns a null title into the four-letter text "null" rather than throwing.
    return String.valueOf(getTitle());
  }

  /** The kind of consents the dialog asks for ("privacy", "notification"). */
  public abstract String getConsentType();
  
  @Override
  public View inflateLayout(LayoutInflater inflater, ViewGroup container)
  {
    // attachToRoot is false so that the dialog attaches the inflated view itself.
    return inflater.inflate(R.layout.consent_dialog, container, false);
  }
  
  @Override
  public final void setLoading(boolean loading) {}
  
  @Override
  public final void showContent() {}
  
  @Override
  public final void showEmptyState() {}
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // The guards skip either text when its view was not found, instead of throwing.
    if (mTitle != null) {
      mTitle.setText(getTitle());
    }
    if (mDescription != null) {
      mDescription.setText(getDescription());
    }
  }
  
  @Override
  public final void finishActivity()
  {
    if (getActivity() != null) {
      getActivity().finish();
    }
  }
  
  @Override
  public final LinearLayout getContainer()
  {
    return null;
  }
  
  @Override
  public final NestedScrollView getScrollView()
  {
    return null;
  }
  
  @Override
  public final void hideContent()
  {
    // Removes every row that createConsentRow added, so a later load starts from an empty
    // container.
    mCheckboxContainer.removeAllViews();
  }
  
  @Override
  public final void hideKeyboard() {}
  
  @Override
  public final void scrollToTop() {}
  
  @Override
  public final void showDialog(BaseDialogFragment dialog)
  {
    // The dialog is shown under an empty tag, so it cannot be looked up by tag later.
    dialog.show(getFragmentManager(), "");
  }
  
  @Override
  public final void showError() {}
  
  @Override
  public final void showGroup(Consent.ConsentGroup group) {}
  
  @Override
  public final void clearItems() {}
  
  /**
   * true shows the loading container and hides the content, so
   * the two are never visible together.
   */
  @Override
  public final void setCloseEnabled(boolean enabled)
  {
    mLoadingContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
    mContentContainer.setVisibility(enabled ? View.GONE : View.VISIBLE);
  }
  
  @Override
  public final void setProgressVisible(boolean visible) {}
  
  @Override
  public final void setSaveEnabled(boolean enabled) {}
  
  @Override
  public final void showSaveButton()
  {
    // Reverses showRetry: for example, a row dimmed to 0.5 goes back to 1.0, and both the row and
    // its checkbox become clickable and enabled again; each row must contain an AppCheckbox with
    // id checkbox.
    for (int i = 0; i < mCheckboxContainer.getChildCount(); i++)
    {
      View row = mCheckboxContainer.getChildAt(i);
      AppCheckbox checkbox = (AppCheckbox)row.findViewById(R.id.checkbox);
      row.setAlpha(1.0F);
      checkbox.setClickable(true);
      checkbox.setEnabled(true);
      row.setClickable(true);
    }
  }
  
  @Override
  public final FieldWidget createConsentRow(Consent consent, Boolean showDetails)
  {
    // The pair's second element is the view appended to the container, and its first element is
    // the widget returned to the caller.
    Pair<FieldWidget, View> row = createCheckbox(consent, showDetails);
    mCheckboxContainer.addView(row.getSecond());
    return row.getFirst();
  }
  
  @Override
  public final void showRetry()
  {
    // Dims each row to half opacity and makes both the row and its checkbox unclickable and
    // disabled, so the answers cannot change while this state lasts.
    for (int i = 0; i < mCheckboxContainer.getChildCount(); i++)
    {
      View row = mCheckboxContainer.getChildAt(i);
      AppCheckbox checkbox = (AppCheckbox)row.findViewById(R.id.checkbox);
      row.setAlpha(0.5F);
      checkbox.setClickable(false);
      checkbox.setEnabled(false);
      row.setClickable(false);
    }
  }
  
  @Override
  public void showConsents(List<Consent> consentList) {}
  
  @Override
  public final void updateFooter() {}
  
  /**
   * The returned row view must hold an AppCheckbox under R.id.checkbox, because showRetry and
   * showSaveButton cast the result of that lookup.
   */
  protected abstract Pair<FieldWidget, View> createCheckbox(Consent consent, Boolean showDetails);
  
  @Override
  public ActionButton getToolbarView()
  {
    // Returns the bound continue button, which is null before binding and after unbind.
    return mContinue;
  }
  
  @Override
  public ActionButton getFooterView()
  {
    return null;
  }
}
