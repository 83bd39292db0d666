/*
 * Butterknife binding that fills the fragment's tab layout, pager and parent container from the
 * inflated view; findRequiredViewAsType fails when a view is missing or of the wrong type. unbind
 * nulls all three fields.
 */
package com.meldalio.oneapp.homeinterface.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import app.ui.HomeResources;
import butterknife.internal.Utils;

public class TabbedHomeFragment_ViewBinding implements Unbinder {
  private TabbedHomeFragment target;

  public TabbedHomeFragment_ViewBinding(TabbedHomeFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, HomeResources.Id.TAB_LAYOUT, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, HomeResources.Id.VIEW_PAGER, "field 'mViewPager'", ViewPager.class);
    target.mParentContainer = Utils.findRequiredViewAsType(source, HomeResources.Id.PARENT_CONTAINER, "field 'mParentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabbedHomeFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mParentContainer = null;
  }
}
