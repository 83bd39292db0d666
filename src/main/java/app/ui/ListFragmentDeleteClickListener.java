/*
 * Click handler whose onClick ignores the clicked view and passes the fragment given at
 * construction to NotificationsListFragment.deleteSelected, so one instance always acts on the
 * same fragment.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;

public final class ListFragmentDeleteClickListener implements View.OnClickListener {

    private final NotificationsListFragment fragment;

    public ListFragmentDeleteClickListener(NotificationsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NotificationsListFragment.deleteSelected(fragment);
    }
}
