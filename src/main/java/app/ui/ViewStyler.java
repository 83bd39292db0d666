package app.ui;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Gives a text view the text appearance of a style.
 */
public final class ViewStyler {

    private ViewStyler() {
    }

    public static void applyStyle(TextView view, int styleRes) {
        TextViewCompat.setTextAppearance(view, styleRes);
    }

    public static void apply(TextView view, int styleRes) {
        applyStyle(view, styleRes);
    }
}
