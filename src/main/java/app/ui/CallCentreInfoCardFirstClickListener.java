/*
 * Click listener that ignores the clicked view and forwards each click to the static
 * CallCentreInfoCardWidget.onPhoneClicked for the widget given at construction; its sibling
 * listener sends clicks to onEmailClicked instead.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.callcentreinfocard.CallCentreInfoCardWidget;

public final class CallCentreInfoCardFirstClickListener implements View.OnClickListener {
    private final CallCentreInfoCardWidget widget;

    public CallCentreInfoCardFirstClickListener(CallCentreInfoCardWidget callCentreInfoCardWidget) {
        this.widget = callCentreInfoCardWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallCentreInfoCardWidget.onPhoneClicked(this.widget);
    }
}
