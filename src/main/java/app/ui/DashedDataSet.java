/*
 * Adds line width, dash effect and vertical/horizontal line switches to a highlightable chart data
 * set.
 */
package app.ui;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface DashedDataSet<T extends Entry> extends HighlightDataSet<T> {

    boolean isVerticalLineEnabled();

    float getLineWidth();

    DashPathEffect getLineDashEffect();

    boolean isHorizontalLineEnabled();
}
