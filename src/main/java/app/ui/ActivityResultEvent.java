package app.ui;

import android.content.Intent;

/**
 * A screen's result as the settings list reads it.
 */
public final class ActivityResultEvent {

    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultEvent(ActivityResult result) {
        this.requestCode = result.getRequestCode();
        this.resultCode = result.getResultCode();
        this.data = result.getData();
    }
}
