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
            // Blocks the calling thread for the rest of the two seconds: shown 500 ms ago means
            // sleeping 1500 ms.
            if (consumed < 2000 && !dismissRequested) try {
                Thread.sleep(2000 - consumed);
            }catch (InterruptedException ex) {
                logger.error(tag, new LogEvent(11422, "Error while dismissing progress screen \n" + ex.getLocalizedMessage()));
            }
            // Handler() posts to the calling thread's Looper, so dismiss() must run on a thread
            // that has one.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override public final void run() {
                    // Checked again because the dialog may have changed between posting and
                    // running.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        logger.debug(tag, "dialog dismissed");
                    }
                }
            });
        }
    }
}
