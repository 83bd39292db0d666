package app.ui;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * The screens a deep link opens, as a back stack: the first intent is the bottom screen and the
 * last one is shown.
 */
public final class ActionResult {

    public final Context context;

    public final ArrayList<Intent> intents = new ArrayList<>();

    private ActionResult(Context context) {
        this.context = context;
    }

    public static ActionResult create(Context context) {
        return new ActionResult(context);
    }

    /** Starts the screens, the last one on top. */
    public void show() {
        if (!intents.isEmpty()) {
            context.startActivities(intents.toArray(new Intent[0]));
        }
    }
}
