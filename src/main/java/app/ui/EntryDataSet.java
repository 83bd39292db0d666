/*
 * Describes a chart data set of entries of type T. It covers styling (colors, gradients, legend
 * form, value text and formatter, axis side), lookup of entries by index or x value, and the x/y
 * bounds. recalculateBounds and updateYRange refresh those bounds, and clear empties the set.
 */
package app.ui;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface EntryDataSet<T extends Entry> {

    int getColor();

    T getEntryAt(int index);

    boolean isVisible();

    List<Integer> getColors();

    float getFormLineWidth();

    DashPathEffect getFormDashEffect();

    float getFormSize();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    ColorGradient getGradientAt(int index);

    boolean isHighlightEnabled();

    String getLabel();

    ChartLegend.FormShape getForm();

    OffsetPoint getIconsOffset();

    void recalculateBounds();

    EntryValueFormatter getValueFormatter();

    float getValueTextSize();

    int getEntryCount();

    float getYMin();

    T findEntryClosestTo(float x, float y);

    List<T> getEntriesForX(float x);

    float getYMax();

    int getColorAt(int index);

    int getEntryIndex(T entry);

    /**
     * The Rounding argument chooses which entry is returned when no entry sits exactly at x.
     */
    T findEntry(float x, EntryList.Rounding rounding);

    void updateYRange(float fromX, float toX);

    float getXMin();

    List<ColorGradient> getGradients();

    ColorGradient getGradient();

    int getValueTextColorAt(int index);

    void setValueFormatter(EntryValueFormatter formatter);

    boolean needsFormatter();

    ChartAxis.Side getAxisSide();

    float getXMax();

    Typeface getValueTypeface();

    void clear();
}
