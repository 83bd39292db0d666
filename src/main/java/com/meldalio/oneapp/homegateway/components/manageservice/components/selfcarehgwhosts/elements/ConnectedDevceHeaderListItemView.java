/*
 * Fills one header row of the connected-device list from a HeaderData: a label, a bracketed device
 * count, an optional last-connected line and an arrow that shows whether the section is open. The
 * constructor binds the views before setData can use them.
 */
package com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.elements;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import javax.inject.Inject;
import app.ui.ListItemView;
import app.R;
import app.ui.Translator;

public class ConnectedDevceHeaderListItemView extends LinearLayout implements ListItemView {

    @BindView(R.id.mText)
    TextView mText;

    @BindView(R.id.mDeviceCount)
    TextView mDeviceCount;

    @BindView(R.id.mArrowIcon)
    public ImageView mArrowIcon;

    @BindView(R.id.lastConnectedText)
    TextView lastConnectedText;

    @Inject
    public Translator mLanguageService;

    /**
     * Reports view type 0 for every header.
     */
    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void setPosition(CardItem.CardPosition cardPosition) {
        // ignored
    }

    @Override
    public final void setData(Object obj) {
        // obj must be a non-null HeaderData; any other type throws ClassCastException.
        BaseHgwHostItemView.HeaderData data = (BaseHgwHostItemView.HeaderData) obj;

        // A null lastConnected hides the line, so the text "null" is never shown.
        if (data.lastConnected==null){
            lastConnectedText.setVisibility(GONE);
        } else {
            lastConnectedText.setText(String.valueOf(data.lastConnected));
            lastConnectedText.setVisibility(VISIBLE);
        }

        mText.setText(data.text);
        // A count of 3 is shown as "(3)".
        mDeviceCount.setText("(" + data.deviceCount + ")");

        //Process how expanded or collapsed icon is pointed
        if (data.expanded) {
            // An expanded section turns the arrow 180 degrees; a collapsed one resets it to 0.
            mArrowIcon.setRotation(180);
        } else {
            mArrowIcon.setRotation(0);
        }
    }

    @Override
    public void setContentPadding(int l, int t, int r, int b) {
        //ignored
    }

    public ConnectedDevceHeaderListItemView(Context context) {
        super(context);
        // inflate attaches the layout to this view and returns it, so binding that root fills the
        // four view fields.
        ButterKnife.bind(inflate(context, R.layout.connected_device_header, this));
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }
}
