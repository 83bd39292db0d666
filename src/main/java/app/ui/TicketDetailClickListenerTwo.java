/*
 * Click listener that ignores the clicked view and forwards every click to the static
 * SupportTicketDetailActivity.onNotificationChannelClick, passing the activity it was built with.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.SupportTicketDetailActivity;

public final class TicketDetailClickListenerTwo implements View.OnClickListener {
    private final SupportTicketDetailActivity activity;

    public TicketDetailClickListenerTwo(SupportTicketDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        SupportTicketDetailActivity.onNotificationChannelClick(this.activity);
    }
}
