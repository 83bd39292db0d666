/*
 * Click listener bound to one UsageItemView and one label; any click, whatever view it reports,
 * calls UsageItemView.showInfoForItem3 with the stored view and label.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.widgets.UsageItemView;

public final class UsageItemThirdClickListener
implements View.OnClickListener {
    private final UsageItemView view;
    private final String label;

    public UsageItemThirdClickListener(UsageItemView view, String label) {
        this.view = view;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        UsageItemView.showInfoForItem3(this.view, this.label);
    }
}
