/*
 * A chart data set that also has a color for highlighted entries.
 */
package app.ui;

import com.github.mikephil.charting.data.Entry;

public interface HighlightDataSet<T extends Entry> extends EntryDataSet<T> {

    int getHighlightColor();

}
