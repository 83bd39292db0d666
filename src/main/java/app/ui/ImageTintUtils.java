package app.ui;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/**
 * Tints the image of an image view.
 */
public final class ImageTintUtils {

    private ImageTintUtils() {
    }

    public static void setTint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }

    public static void applyTint(ImageView view, ColorStateList tint) {
        setTint(view, tint);
    }
}
