package app.ui;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Reads drawables out of the styled attributes of a view.
 */
public final class DrawableAttributes {

    private DrawableAttributes() {
    }

    /**
     * The drawable of the attribute at the index, or null when the attribute is not set.
     */
    public static Drawable getDrawable(TypedArray typedArray, int index) {
        return typedArray.hasValue(index) ? typedArray.getDrawable(index) : null;
    }
}
