/*
 * Static setter that stores the given builder in the activity's builder field; a null argument is
 * stored unchanged.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketList.SupportTicketListActivity;
import dagger.MembersInjector;

public final class SupportTicketListActivityInjector {
    public static void injectBuilder(SupportTicketListActivity supportTicketListActivity, HelpAndSupportBuilder builder) {
        supportTicketListActivity.mBuilder = builder;
    }
}
