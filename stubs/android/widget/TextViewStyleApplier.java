package android.widget;

import androidx.core.widget.TextViewCompat;

/**
 * Stand-in for the style applier that the unserved Paris library generates for TextView: applies a
 * text appearance style resource to the view it was made for.
 */
public final class TextViewStyleApplier {
    private final TextView view;

    public TextViewStyleApplier(TextView view) {
        this.view = view;
    }

    public void apply(int styleRes) {
        TextViewCompat.setTextAppearance(view, styleRes);
    }
}
