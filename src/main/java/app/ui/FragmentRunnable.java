/*
 * Runnable that, when run, calls BaseActivateAddonFragment.refreshState on the fragment captured
 * at construction, so the refresh can be queued like any Runnable.
 */
package app.ui;

import com.meldalio.oneapp.service.components.addon.baseactivateaddon.BaseActivateAddonFragment;

public final class FragmentRunnable implements Runnable {
    private final BaseActivateAddonFragment fragment;

    public FragmentRunnable(BaseActivateAddonFragment baseActivateAddonFragment) {
        this.fragment = baseActivateAddonFragment;
    }

    @Override
    public final void run() {
        BaseActivateAddonFragment.refreshState(this.fragment);
    }
}
