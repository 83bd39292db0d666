package app.ui;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view lookups that the {@code *_ViewBinding} classes make. Each call finds the view with the
 * given id in the bound source view; the description names the target field and shows in the
 * error when a required view is missing or has the wrong type.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The view with this id; throws when the layout lacks it. */
    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** The view with this id as the given type; throws when it is missing or of another type. */
    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** The view with this id as the given type; throws when it is missing or of another type. */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** Same as {@link #findRequiredViewAsType}. */
    public static <T> T findRequiredViewAs(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** Same as {@link #findRequiredViewAsType}: the layout must hold the view. */
    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** Same as {@link #findRequiredViewAsType}: the layout must hold the view. */
    public static <T> T findTypedView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** The plain view with this id; the layout must hold it. */
    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** The view with this id as the given type, or null when the layout lacks it. */
    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }
}
