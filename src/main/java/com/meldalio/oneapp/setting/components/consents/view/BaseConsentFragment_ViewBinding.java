/*
 * Generated view binding for BaseConsentFragment: the constructor fills five view fields from the
 * inflated layout, and unbind sets them back to null, once only.
 */
package com.meldalio.oneapp.setting.components.consents.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.R;
import butterknife.internal.Utils;

public class BaseConsentFragment_ViewBinding
  implements Unbinder
{
  private BaseConsentFragment target;
  
  public BaseConsentFragment_ViewBinding(BaseConsentFragment paramBaseConsentFragment, View paramView)
  {
    target = paramBaseConsentFragment;
    // The title field is read from R.id.description, the same id that the fragment's @BindView
    // names.
    paramBaseConsentFragment.mTitle = Utils.findRequiredViewAsType(paramView, R.id.description, "field 'mTitle'", TextView.class);
    paramBaseConsentFragment.mCheckboxContainer = Utils.findRequiredViewAsType(paramView, R.id.checkbox_container, "field 'mCheckboxContainer'", ViewGroup.class);
    paramBaseConsentFragment.mEmptyNotificationConsentListMessageContainer = Utils.findRequiredViewAsType(paramView, R.id.empty_notification_consent_list_message_container, "field 'mEmptyNotificationConsentListMessageContainer'", ViewGroup.class);
    paramBaseConsentFragment.mEmptyPrivacyConsentListMessageContainer = Utils.findRequiredViewAsType(paramView, R.id.empty_privacy_consent_list_message_container, "field 'mEmptyPrivacyConsentListMessageContainer'", ViewGroup.class);
    // Each lookup throws if its id is missing from the layout or has another type, so
    // consent_fragment must contain all five views.
    paramBaseConsentFragment.mContentListContainer = Utils.findRequiredViewAsType(paramView, R.id.content_list_container, "field 'mContentListContainer'", ViewGroup.class);
  }
  
  @Override
  public void unbind()
  {
    BaseConsentFragment localBaseConsentFragment = target;
    // Calling unbind again after the first call throws.
    if (localBaseConsentFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    localBaseConsentFragment.mTitle = null;
    localBaseConsentFragment.mCheckboxContainer = null;
    localBaseConsentFragment.mEmptyNotificationConsentListMessageContainer = null;
    localBaseConsentFragment.mEmptyPrivacyConsentListMessageContainer = null;
    localBaseConsentFragment.mContentListContainer = null;
  }
}
