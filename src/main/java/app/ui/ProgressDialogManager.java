package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;

public final class ProgressDialogManager {

    @SuppressLint("StaticFieldLeak")
    private static ProgressDialogManager instance = null;

    Dialog dialog;

    AppLogger logger = AppLogger.getInstance();
    public long showTime;

    String tag = "ProgressScreen";

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ProgressDialogManager getInstance() {
        if (instance == null) {
            instance = new ProgressDialogManager();
        }
        return instance;
    }

    private boolean dismissRequested = false;

    /**
     * Dismisses the dialog, keeping it visible for at least two seconds after it was shown.
     */
    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            long consumed = System.currentTimeMillis() - showTime;
            // Delays the dismissal for the rest of the two seconds: shown 500 ms ago means
            // waiting 1500 ms.
            long delay = (consumed < 2000 && !dismissRequested) ? 2000 - consumed : 0;
            final Dialog target = dialog;
            // Handler() posts to the calling thread's Looper, so dismiss() must run on a thread
            // that has one.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override public final void run() {
                    // Checked again because the dialog may have changed between posting and
                    // running.
                    if (dialog != null && dialog == target && dialog.isShowing()) {
                        dialog.dismiss();
                        logger.debug(tag, "dialog dismissed");
                    }
                }
            }, delay);
        }
    }
}
