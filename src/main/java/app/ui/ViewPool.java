/*
 * Last-in, first-out pool of reusable views: release pushes a view, obtain pops the most recent
 * one or returns null when the pool is empty, and refresh discards every pooled view.
 */
package app.ui;

import android.view.View;

import java.util.Stack;

@SuppressWarnings("WeakerAccess")
public class ViewPool implements Refreshable2 {

    protected Stack<View> views = new Stack<>();

    @Override
    public final void refresh() {
        views.clear();
    }

    /**
     * There is no duplicate check, so releasing one view twice lets obtain return it twice.
     */
    public final void release(View view) {
        views.push(view);
    }

    public final View obtain() {
        if (views.isEmpty()) {
            return null;
        } else {
            return views.pop();
        }
    }
}
