package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Colours and drawables of the app's resources, read through the context's theme.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * A colour from a colour resource or from a theme attribute. An id that names neither (such
     * as -1 for an attribute the theme lacks) gives transparent.
     */
    public static int resolveColor(Context context, int id) {
        if (id == 0 || id == -1) {
            return 0;
        }
        try {
            if ("attr".equals(context.getResources().getResourceTypeName(id))) {
                TypedValue value = new TypedValue();
                if (!context.getTheme().resolveAttribute(id, value, true)) {
                    return 0;
                }
                return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
            }
            return ContextCompat.getColor(context, id);
        } catch (Resources.NotFoundException e) {
            Logger2.error(e);
            return 0;
        }
    }

    /**
     * The drawable of a drawable resource, with the context's theme applied.
     */
    public static Drawable resolve(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /**
     * A single-colour tint of a colour resource.
     */
    public static ColorStateList getTintList(Context context, int colorRes) {
        return ColorStateList.valueOf(resolveColor(context, colorRes));
    }

    /**
     * The accent colour that a colour resource stands for.
     */
    public static int applyAccent(Context context, int colorRes) {
        return resolveColor(context, colorRes);
    }
}
