package app.ui;

import android.app.Activity;

import com.meldalio.oneapp.core.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.subjects.Subject;

/**
 * Remembers, for an open error screen, the activity that hosts the failed stream and what the
 * back button of the screen does to it (an ActionBehaviour). The screen gets only the identifier
 * that register returns. The host is held weakly, so a closed host is not kept alive.
 */
public final class BackButtonRegistry {
    private static BackButtonRegistry instance;

    private static final class Entry {
        final WeakReference<Activity> host;
        final Subject<Object> subject;
        final ActionBehaviour behaviour;

        Entry(Activity host, Subject<Object> subject, ActionBehaviour behaviour) {
            this.host = new WeakReference<>(host);
            this.subject = subject;
            this.behaviour = behaviour;
        }
    }

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    public static synchronized BackButtonRegistry getInstance() {
        if (instance == null) {
            instance = new BackButtonRegistry();
        }
        return instance;
    }

    /** Registers the host of a failed stream; returns the identifier the error screen gets. */
    public String register(Activity host, Subject<Object> subject, ActionBehaviour behaviour) {
        String id = UUID.randomUUID().toString();
        entries.put(id, new Entry(host, subject, behaviour));
        return id;
    }

    /** The host registered under the identifier while it is still alive, else null. */
    public BaseActivity getActivity(String id) {
        Entry entry = id == null ? null : entries.get(id);
        Activity host = entry == null ? null : entry.host.get();
        return host instanceof BaseActivity ? (BaseActivity) host : null;
    }

    /**
     * The back button of the error screen was pressed: the host is closed ("Action.CloseHost")
     * or loads again ("Action.ResetHost") when it comes back to the front. The entry is released.
     */
    public void onBackPressed(String id) {
        Entry entry = id == null ? null : entries.remove(id);
        if (entry == null || entry.behaviour == null) {
            return;
        }
        BaseActivity host = entry.host.get() instanceof BaseActivity ? (BaseActivity) entry.host.get() : null;
        if (host == null) {
            return;
        }
        if (entry.behaviour.isCloseHost()) {
            host.setCloseHost(true);
        } else if (entry.behaviour.isResetHost()) {
            host.resetHost(true);
        }
    }
}
