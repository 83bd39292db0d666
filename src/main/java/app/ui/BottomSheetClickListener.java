/*
 * Click listener that, only when its activity is a BaseActivity, prepares the debugger through the
 * app component and opens the debugger fragment as a full bottom sheet.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.meldalio.oneapp.core.base.BaseActivity;

public final class BottomSheetClickListener implements View.OnClickListener
{
    private final Activity activity;

    public BottomSheetClickListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final Activity activity = this.activity;
        // For any other activity type the click does nothing. prepareDebugger runs before the
        // fragment is created.
        if (activity instanceof BaseActivity) {
            ((AppComponent) ComponentProvider.getComponent()).prepareDebugger();
            ((BaseActivity) activity).openFullBottomSheetFragment(ScreenFactory.createDebuggerFragment());
        }
    }
}
