/*
 * Click listener that ignores the clicked view and forwards each click to the static
 * CallCentreInfoCardWidget.onEmailClicked for the widget given at construction; its sibling
 * listener sends clicks to onPhoneClicked instead.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.callcentreinfocard.CallCentreInfoCardWidget;

public final class CallCentreInfoCardSecondClickListener implements View.OnClickListener {
    private final CallCentreInfoCardWidget widget;

    public CallCentreInfoCardSecondClickListener(CallCentreInfoCardWidget callCentreInfoCardWidget) {
        this.widget = callCentreInfoCardWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallCentreInfoCardWidget.onEmailClicked(this.widget);
    }
}
