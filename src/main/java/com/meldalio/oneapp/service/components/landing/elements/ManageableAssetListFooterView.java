/*
 * Footer row for the manageable asset list whose connect-service button leads to the ServicesView
 * callback's onConnectMore. The constructor binds the button, keeps the callback and attaches a
 * ManageableAssetFooterClickListener built with this footer. notifyConnect is the static entry
 * that forwards to the stored callback. The footer carries no data, so bindData ignores its
 * argument.
 */
package com.meldalio.oneapp.service.components.landing.elements;

import android.content.Context;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.CardItem;
import app.ui.ListItemView2;
import app.ui.ManageableAssetFooterClickListener;
import app.ui.ResourceIds10;
import app.ui.JuvoServiceContract;

public class ManageableAssetListFooterView extends LinearLayout implements ListItemView2 {

    @BindView(ResourceIds10.Ids.CONNECT_SERVICE_BUTTON)
    AppButton mConnectServiceButton;

    protected final JuvoServiceContract.ServicesView callback;

    public ManageableAssetListFooterView(Context context, JuvoServiceContract.ServicesView callback) {
        super(context);
        ButterKnife.bind(inflate(context, ResourceIds10.Layout.MANAGEABLE_ASSET_FOOTER, this));
        // The callback is stored before the click listener is attached; notifyConnect dereferences
        // it, so a null callback fails at the first connect call.
        this.callback = callback;
        mConnectServiceButton.setOnClickListener(new ManageableAssetFooterClickListener(this));
    }

    @Override
    public final void bindData(Object itemData) {
        // no data to bind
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

    public static void notifyConnect(ManageableAssetListFooterView view) {
        view.callback.onConnectMore();
    }
}
