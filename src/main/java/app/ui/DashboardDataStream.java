package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.utils.Pair;

/**
 * The launcher's load of what decides the start: the pending consents of the user and the app
 * configuration (force update, maintenance, versions).
 */
public class DashboardDataStream extends BaseStream<Pair<ConsentContract3.ConsentPair, AppBlockConfig>> {

    public DashboardDataStream(Context context, ActionBehaviour behaviour) {
        super(context, behaviour);
    }
}
