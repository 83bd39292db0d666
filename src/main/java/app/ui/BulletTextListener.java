/*
 * Link-click callback bound to one BulletTextView; when a link is selected it passes the bound
 * view, the clicked view, the href and the tag to handleSelected.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.BulletTextView;

public final class BulletTextListener implements TextChangeListenerHolder.LinkClickListener {

    private final BulletTextView mView;

    public BulletTextListener(BulletTextView view) {
        mView = view;
    }

    @Override
    public final void onSelected(View view, String href, String tag) {
        BulletTextView.handleSelected(mView, view, href, tag);
    }

}
