package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * The in-flight screens' intents (InFlightModule.provideIntentFactory2).
 */
public interface IntentFactory2 {

    /** The in-flight landing, which leads to managing the in-flight connectivity. */
    Intent createLandingIntent(Context context);
}
