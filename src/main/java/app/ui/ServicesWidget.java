package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A block of the Magenta eligibility screens listing services: those that can join the upgrade, or
 * the way to connect one more.
 */
public abstract class ServicesWidget extends LinearLayout {

    public ServicesWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
