/*
 * Generated view binding for BaseConsentDialogFragment: the constructor looks up six views in the
 * inflated layout and stores them in the fragment's fields, and unbind sets those fields back to
 * null.
 */
package com.meldalio.oneapp.setting.components.consents.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.SubmitButton;

import app.ui.R;
import butterknife.internal.Utils;

public class BaseConsentDialogFragment_ViewBinding
  implements Unbinder
{
  private BaseConsentDialogFragment target;
  
  /**
   * Butter Knife's findRequiredViewAsType throws if a view id is missing or has the wrong type, so
   * the layout must contain all six views.
   */
  public BaseConsentDialogFragment_ViewBinding(BaseConsentDialogFragment paramBaseConsentDialogFragment, View paramView)
  {
    target = paramBaseConsentDialogFragment;
    paramBaseConsentDialogFragment.mTitle = Utils.findRequiredViewAsType(paramView, R.id.title, "field 'mTitle'", TextView.class);
    paramBaseConsentDialogFragment.mDescription = Utils.findRequiredViewAsType(paramView, R.id.description, "field 'mDescription'", TextView.class);
    paramBaseConsentDialogFragment.mCheckboxContainer = Utils.findRequiredViewAsType(paramView, R.id.checkbox_container, "field 'mCheckboxContainer'", ViewGroup.class);
    paramBaseConsentDialogFragment.mContinue = Utils.findRequiredViewAsType(paramView, R.id.continue_button, "field 'mContinue'", SubmitButton.class);
    paramBaseConsentDialogFragment.mLoadingContainer = Utils.findRequiredViewAsType(paramView, R.id.loading_container, "field 'mLoadingContainer'", ViewGroup.class);
    paramBaseConsentDialogFragment.mContentContainer = Utils.findRequiredViewAsType(paramView, R.id.content_container, "field 'mContentContainer'", ViewGroup.class);
  }
  
  @Override
  public void unbind()
  {
    BaseConsentDialogFragment localBaseConsentDialogFragment = target;
    // A second unbind call fails here, because target was already cleared by the first call.
    if (localBaseConsentDialogFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Only the view fields are cleared; the injected fields are left untouched.
    target = null;
    localBaseConsentDialogFragment.mTitle = null;
    localBaseConsentDialogFragment.mDescription = null;
    localBaseConsentDialogFragment.mCheckboxContainer = null;
    localBaseConsentDialogFragment.mContinue = null;
    localBaseConsentDialogFragment.mLoadingContainer = null;
    localBaseConsentDialogFragment.mContentContainer = null;
  }
}
