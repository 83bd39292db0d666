/*
 * Click listener that fixes one MoeNotificationDetailsActivity and one CtaAction when it is built
 * and passes both to the activity's static handleCtaAction on each click.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.notification.components.moenotificationdetails.MoeNotificationDetailsActivity;
import com.meldalio.oneapp.notification.data.entity.CtaAction;

public final class CtaActionClickListener implements View.OnClickListener {

    private final MoeNotificationDetailsActivity activity;
    private final CtaAction action;

    public CtaActionClickListener(MoeNotificationDetailsActivity activity, CtaAction action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The clicked View is not used, so what runs depends only on the pair captured in the
        // constructor.
        MoeNotificationDetailsActivity.handleCtaAction(activity, action);
    }
}
