package com.meldalio.oneapp.homegateway.components.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.homegatewayinterface.data.response.Mesh;

import javax.inject.Inject;

import app.R;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.Translator;

/**
 * An extra device of the home network (a mesh point) in the gateway's list: its name and whether
 * it is online. A divider runs above every row but the first one.
 */
public class MeshItemView extends LinearLayout {

    @Inject
    public Translator mLanguageService;

    public MeshItemView(Context context, Mesh mesh, boolean isLastItem, boolean isFirstItem) {
        super(context);
        setOrientation(VERTICAL);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        if (!isFirstItem) {
            View divider = new View(context);
            divider.setBackgroundColor(0x1F000000);
            addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        }
        TextView name = new TextView(context);
        name.setText(mesh.getName());
        addView(name);
        TextView status = new TextView(context);
        status.setText(mLanguageService.t(mesh.isOnline() ? R.string.wifi_status_on : R.string.wifi_status_off));
        addView(status);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, isLastItem ? padding : 0);
    }
}
