/*
 * Click listener that forwards every click on its view to the call centre info card widget's
 * static action handler, for the widget it was built with.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.callcentreinfocard.CallCentreInfoCardWidget;

public final class CallCentreInfoClickListener implements View.OnClickListener {

    private final CallCentreInfoCardWidget widget;

    public CallCentreInfoClickListener(CallCentreInfoCardWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View pView) {
        CallCentreInfoCardWidget.onActionClicked(widget);
    }
}
