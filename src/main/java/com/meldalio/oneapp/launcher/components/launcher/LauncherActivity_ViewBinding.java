/*
 * Fills the seven view fields of the launcher activity from its layout and clears them in unbind.
 * Each lookup finds the view by id and casts it to the field's type. A missing id or a view of
 * another type throws, naming the field in the message.
 */
package com.meldalio.oneapp.launcher.components.launcher;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.R;
import butterknife.internal.Utils;

public class LauncherActivity_ViewBinding implements Unbinder {

  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    // Kept so unbind can reach the same activity later; unbind sets it to null.
    this.target = target;
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mMainView'",
        FrameLayout.class);
    target.mAppLoadingView = Utils.findRequiredViewAsType(source, R.id.appLoadingView, "field 'mAppLoadingView'",
        RelativeLayout.class);
    target.mBody = Utils.findRequiredViewAsType(source, R.id.bodyDashboard, "field 'mBody'",
        TextView.class);
    target.mRootedDeviceWrapper = Utils.findRequiredViewAsType(source, R.id.rooted_layout_wrapper, "field 'mRootedDeviceWrapper'",
            ConstraintLayout.class);
    target.mDetailContainer = Utils.findRequiredViewAsType(source, R.id.details_container, "field 'mDetailContainer'",
            LinearLayout.class);
    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.loading_animation, "field 'mLottieAnimationView'",
            LottieAnimationView.class);
    target.mHeyahIcon = Utils.findRequiredViewAsType(source, R.id.heyah_icon, "field 'mHeyahIcon'", 
        ImageView.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    // Guards against a double unbind: the second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity holds none of these views after
    // unbind.
    target.mMainView = null;
    target.mAppLoadingView = null;
    target.mBody = null;
    target.mRootedDeviceWrapper = null;
    target.mDetailContainer = null;
    target.mLottieAnimationView = null;
    target.mHeyahIcon = null;
  }
}
