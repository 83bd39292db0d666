/*
 * Connects the eight layout-bound fields of the services page to the views in its inflated layout,
 * and clears them again. The constructor looks up each id under the source view, and unbind
 * releases the fields once. The injected fields and the page's own state are not touched here.
 */
package com.meldalio.oneapp.service.components.landing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.AppRecycler;
import com.meldalio.oneapp.core.widgets.CommonErrorView;

import app.ui.R;
import butterknife.internal.Utils;

public class ServicesPage_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private ServicesPage target;

  public ServicesPage_ViewBinding(ServicesPage target, View source) {
    this.target = target;

    // The container is typed only as ViewGroup, so any group layout is accepted for this id.
    target.mListEmptyMessageContainer = Utils.findRequiredViewAsType(source, R.id.list_empty_message_container, "field 'mListEmptyMessageContainer'", ViewGroup.class);
    target.mConnectServiceButton = Utils.findRequiredViewAsType(source, R.id.connect_service_button, "field 'mConnectServiceButton'", AppButton.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", AppRecycler.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", AppProgressBar.class);
    // The error view must exist, because the page's constructor calls setContent on it right after
    // binding.
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", CommonErrorView.class);
    target.mErrorViewContainer = Utils.findRequiredViewAsType(source, R.id.error_view_container, "field 'mErrorViewContainer'", LinearLayout.class);
    target.mEmptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'mEmptyTitle'", TextView.class);
    target.mEmptyDescription = Utils.findRequiredViewAsType(source, R.id.empty_description, "field 'mEmptyDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ServicesPage target = this.target;
    // Unbinding twice throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this step the page's state methods would fail on the nulled views, so unbind should
    // come only once the page is no longer shown.
    target.mListEmptyMessageContainer = null;
    target.mConnectServiceButton = null;
    target.mList = null;
    target.mProgressBar = null;
    target.mErrorView = null;
    target.mErrorViewContainer = null;
    target.mEmptyTitle = null;
    target.mEmptyDescription = null;
  }
}
