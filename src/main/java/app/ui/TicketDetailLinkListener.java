/*
 * Link-click callback that drops the view and the link text. It passes only the link, together
 * with the stored activity, to the static SupportTicketDetailActivity.onLinkClick.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.SupportTicketDetailActivity;

public final class TicketDetailLinkListener implements TextChangeListenerHolder.LinkClickListener {
    private final SupportTicketDetailActivity activity;

    public TicketDetailLinkListener(SupportTicketDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLinkClick(View view, String link, String text) {
        SupportTicketDetailActivity.onLinkClick(this.activity, link);
    }
}
