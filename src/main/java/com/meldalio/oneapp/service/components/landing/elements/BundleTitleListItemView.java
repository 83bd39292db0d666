/*
 * Row view showing a bundle's title, with a delete button and a loading spinner that take turns
 * being shown. ButterKnife fills the @BindView fields from the inflated layout in the constructor,
 * so every other method depends on that bind having run. setBundle writes the name and color,
 * setDeletable and setLoading switch the delete button and spinner, and bindData only hides the
 * delete button for a non-null item.
 */
package com.meldalio.oneapp.service.components.landing.elements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.BundleType;

import app.ui.AnimationFactory;
import app.ui.CardItem;
import app.ui.ListItemView2;
import app.ui.ResourceIds10;

@SuppressLint("ViewConstructor")
public class BundleTitleListItemView extends LinearLayout implements ListItemView2 {

    @BindView(ResourceIds10.Ids.BUNDLE_NAME)
    TextView mBundleName;
    @BindView(ResourceIds10.Ids.ICON)
    ImageView mIcon;
    @BindView(ResourceIds10.Ids.DELETE_BUTTON)
    public FrameLayout mDeleteButton;
    @BindView(ResourceIds10.Ids.LOADER)
    AppProgressBar mLoader;

    public BundleTitleListItemView(Context context) {
        super(context);
        // inflate with this as root attaches the layout to this view and returns it, so binding
        // looks up the ids inside this row.
        ButterKnife.bind(inflate(context, ResourceIds10.Layout.BUNDLE_TITLE_ITEM, this));
    }

    /**
     * Loading hides the delete button and shows the spinner. Ending it does the reverse and makes
     * the delete button visible even if setDeletable(false) was applied earlier. The indicator
     * null checks skip the animation when the progress bar has no indicator.
     */
    public void setLoading(boolean show) {
        mDeleteButton.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            mLoader.setVisibility(View.VISIBLE);
            if (mLoader.indicator != null) {
                mLoader.indicator.startAnimation(AnimationFactory.createLoaderAnimation());
            }
        } else {
            mLoader.setVisibility(View.GONE);
            if (mLoader.indicator != null) {
                mLoader.indicator.clearAnimation();
            }
        }
    }

    public void setBundle(Bundle bundle) {
        mBundleName.setText(bundle.getName());
        // Only MAGENTA_1 bundles get a text color; other types keep whatever color the TextView
        // already has.
        if (bundle.getType() == BundleType.MAGENTA_1) {
            mBundleName.setTextColor(getResources().getColor(ResourceIds10.Colors.TEXT_MAGENTA));
        }
    }

    @Override
    public final void onStateChanged(CardItem.CardPosition position) {
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public final int getItemType() {
        return 0;
    }

    public final void setDeletable(boolean deletable) {
        mDeleteButton.setVisibility(deletable ? View.VISIBLE : View.GONE);
    }

    public void setOnDisconnectButtonClickListener(OnClickListener onClickListener) {
        mDeleteButton.setOnClickListener(onClickListener);
    }

    @Override
    public final void bindData(Object itemData) {
        // A non-Bundle argument throws ClassCastException at this cast; null is accepted and
        // changes nothing.
        if (((Bundle) itemData) != null) {
            setDeletable(false);
        }
    }
}
