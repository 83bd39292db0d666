package com.meldalio.oneapp.menuinterface.cms;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Entry to the menu feature: the bottom navigation bar and the "more" menu screen.
 */
public interface IMenuBuilder {

    View getMenuView(Context context);

    Fragment getMoreMenuFragment();
}
