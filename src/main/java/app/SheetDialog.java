package app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The dialog of the app's bottom sheets: the content sits in a sheet container at the bottom of a
 * coordinator (where AppBottomSheet puts its BottomSheetBehavior), over a touch-outside area that
 * cancels the dialog when allowed, with an alert container on top. The themed style is the one
 * with the toolbar look.
 */
public class SheetDialog extends AppCompatDialog {

    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    public SheetDialog(Context context, int theme, boolean hasToolbar) {
        super(context, theme);
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrapInSheet(getLayoutInflater().inflate(layoutResID, null)));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInSheet(view));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInSheet(view));
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        this.cancelable = flag;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        this.canceledOnTouchOutside = cancel;
    }

    private View wrapInSheet(View content) {
        View sheet = getLayoutInflater().inflate(R.layout.sheet_dialog, null);
        FrameLayout container = sheet.findViewById(R.id.sheet_container);
        container.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        sheet.findViewById(R.id.sheet_touch_outside).setOnClickListener(view -> {
            if (cancelable && canceledOnTouchOutside && isShowing()) {
                cancel();
            }
        });
        return sheet;
    }
}
