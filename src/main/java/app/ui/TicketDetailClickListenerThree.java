/*
 * Click listener that ignores the clicked view and forwards every click to the static
 * SupportTicketDetailActivity.onCloseTicketClick, passing the activity it was built with.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.SupportTicketDetailActivity;

public final class TicketDetailClickListenerThree implements View.OnClickListener {
    private final SupportTicketDetailActivity activity;

    public TicketDetailClickListenerThree(SupportTicketDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        SupportTicketDetailActivity.onCloseTicketClick(this.activity);
    }
}
