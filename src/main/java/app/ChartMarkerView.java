package app;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;

/**
 * The marker a chart draws over the entry the user selected. A subclass inflates its layout
 * (given here) and shows the entry in {@link #updateContent}; the marker is drawn at the entry's
 * position moved by {@link #getOffset()}.
 */
public class ChartMarkerView extends RelativeLayout {

    protected final int mLayoutResource;
    private final ChartPoint mOffset = new ChartPoint();

    public ChartMarkerView(Context context, int layoutResource) {
        super(context);
        mLayoutResource = layoutResource;
    }

    /**
     * Shows the selected entry. Subclasses fill their views first, then call this to measure and
     * lay out the marker for its new content.
     */
    public void updateContent(Entry e, ChartHighlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** How far the marker is drawn from the entry's position; (0, 0) puts its top left corner there. */
    public ChartPoint getOffset() {
        return mOffset;
    }

    /** Draws the marker at the given position moved by the offset. */
    public void drawWithOffset(Canvas canvas, float posX, float posY) {
        if (canvas == null) {
            return;
        }
        ChartPoint offset = getOffset();
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
