package app.ui;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;

/**
 * Class responsible for transforming values of a data set accordingly to the parameters given by
 * the axis.
 */
public class ChartTransformer {

    /**
     * matrix used for the transformation of values to pixels
     **/
    protected Matrix valueMatrix = new Matrix();

    /**
     * matrix used for handling the offsets of the chart
     **/
    protected Matrix offsetMatrix = new Matrix();

    /** handler that holds and manages the viewport of the chart */
    protected ChartViewport viewPortHandler;

    public ChartTransformer(ChartViewport viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Prepares the matrix that transforms values to pixels. Calculates the
     * scale factors from the charts size and offsets.
     *
     * @param xChartMin  the min x value of the chart
     * @param deltaX     the difference between the chart min and max x value
     * @param deltaY     the difference between the chart min and max y value
     * @param yChartMin  the min y value of the chart
     */
    public final void prepareValuePxMatrix(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        // Example: content width 300 and deltaX 10 give 30 px per unit. A deltaX of 0 gives an
        // infinite scale, which the next lines replace with 0, collapsing that axis.
        float scaleX = viewPortHandler.getContentWidth() / deltaX;
        float scaleY = viewPortHandler.getContentHeight() / deltaY;
        float skewX = Float.isInfinite(scaleX) ? 0f : scaleX;
        float skewY = Float.isInfinite(scaleY) ? 0f : scaleY;
        valueMatrix.reset();
        // Translating first puts the chart minimum at 0 before scaling, so with xChartMin 5 and
        // scale 30, x = 7 maps to 60. Y is negated because screen y grows downward.
        valueMatrix.postTranslate(-xChartMin, -yChartMin);
        valueMatrix.postScale(skewX, -skewY);
    }

    /**
     * Prepares the matrix that contains all offsets.
     *
     * @param inverted true if the chart has some axes inverted, false if not
     */
    public void prepareOffsetMatrix(boolean inverted) {
        offsetMatrix.reset();
        // Moves the origin to the bottom-left corner of the content area.
        if (!inverted)
            offsetMatrix.postTranslate(viewPortHandler.getOffsetLeft(), viewPortHandler.getChartHeight() - viewPortHandler.getOffsetBottom());
        else {
            // The flip cancels the value matrix's negative y scale, so y becomes offsetTop + (v -
            // yChartMin) * scaleY and values grow downward from the top offset.
            offsetMatrix.setTranslate(viewPortHandler.getOffsetLeft(), -viewPortHandler.getOffsetTop());
            offsetMatrix.postScale(1.0f, -1.0f);
        }
    }

    /** value buffers */
    protected float[] pointsBuffer = new float[1];
    protected float[] pointsBuffer2 = new float[1];
    protected float[] singleValueX = new float[1];
    protected float[] singleValueY = new float[1];
    protected Matrix invertMatrix = new Matrix();

    /**
     * Generates an array with the proper transformation applied to both points of each Entry index.
     * @param dataSet chart data set to generate values for
     * @param phaseX  the phase of the animation on X
     * @param phaseY  the phase of the animation on Y
     * @param minX    the starting index to traverse
     * @param maxX    the last index to traverse
     * @return the transformed values array
     */
    public final float[] generateTransformedValues(ChartDataSet dataSet, float phaseX, float phaseY,
                                                   int minX, int maxX) {
        // Entries are stored as interleaved x,y pairs. Example: minX 0, maxX 9 and phaseX 0.5 give
        // (int) 4.5 + 1 = 5 entries, which is 10 floats.
        int valueLen = ((int) ((maxX - minX) * phaseX) + 1) * 2;
        // The buffer is reused and only reallocated when its length changes, so the returned array
        // is overwritten by the next call.
        if (pointsBuffer.length != valueLen) {
            pointsBuffer = new float[valueLen];
        }

        float[] buffer = pointsBuffer;

        for (int j = 0; j < valueLen; j += 2) {
            Entry e = dataSet.getEntryForIndex(j / 2 + minX);
            // A missing entry is written as value (0,0) and is transformed like any other point.
            if (e != null) {
                buffer[j] = e.getX();
                buffer[j + 1] = e.getY() * phaseY;
            } else {
                buffer[j] = 0;
                buffer[j + 1] = 0;
            }
        }
        // The three matrices are folded into one, so the points are mapped in a single pass.
        // postConcat keeps the order value, viewport matrixOffset, offset.
        matrixBuffer.set(valueMatrix);
        matrixBuffer.postConcat(viewPortHandler.matrixOffset);
        matrixBuffer.postConcat(offsetMatrix);
        matrixBuffer.mapPoints(buffer);
        return buffer;
    }

    /**
     * transform a path with all the given matrices VERY IMPORTANT: keep order
     * to value-touch-offset
     *
     * @param path the given path
     */
    public final void pathValueToPixel(Path path) {
        // Matrix products do not commute, so this order has to stay value, touch, offset for
        // paths, points and rects alike.
        path.transform(valueMatrix);
        path.transform(viewPortHandler.getMatrixTouch());
        path.transform(offsetMatrix);
    }

    /**
     * Scratch matrix combining all transformations
     **/
    private Matrix matrixBuffer = new Matrix();

    /**
     * Transform an array of points with all matrices. VERY IMPORTANT: Keep
     * matrix order "value-touch-offset" when transforming.
     *
     * @param pts the points array to be transformed
     */
    public final void pointValuesToPixel(float[] pts) {
        valueMatrix.mapPoints(pts);
        viewPortHandler.getMatrixTouch().mapPoints(pts);
        offsetMatrix.mapPoints(pts);
    }

    /**
     * Transform a rectangle with all matrices.
     *
     * @param r the rect to be transformed
     */
    public final void rectValueToPixel(RectF r) {
        valueMatrix.mapRect(r);
        viewPortHandler.getMatrixTouch().mapRect(r);
        offsetMatrix.mapRect(r);
    }

    /**
     * Transform a rectangle with all matrices with potential animation phases.
     *
     * @param r          the rect to be transformed
     * @param phaseY     the Y phase of the animation
     */
    public final void rectValueToPixelVertical(RectF r, float phaseY) {

        // multiply the height of the rect with the phase
        r.top *= phaseY;
        // The phase scales values toward 0, not toward the axis minimum, and it has to be applied
        // before the value matrix.
        r.bottom *= phaseY;

        valueMatrix.mapRect(r);
        viewPortHandler.getMatrixTouch().mapRect(r);
        offsetMatrix.mapRect(r);
    }

    /**
     * Transform a rectangle with all matrices with potential animation phases.
     *
     * @param r          the rect to be transformed
     * @param phaseX     the X phase of the animation
     */
    public final void rectValueToPixelHorizontal(RectF r, float phaseX) {

        // multiply the width of the rect with the phase
        r.left *= phaseX;
        // The phase scales values toward 0 and has to be applied before any matrix.
        r.right *= phaseX;

        valueMatrix.mapRect(r);
        viewPortHandler.getMatrixTouch().mapRect(r);
        offsetMatrix.mapRect(r);
    }

    /**
     * Transforms pixel coordinates back into values by applying the inverted
     * matrices in the order "offset-touch-value".
     *
     * @param pixels the Pixels array to be transformed into Values Array
     */
    public final void pixelToValuePoints(float[] pixels) {
        // This runs the inverses in reverse of the forward order value, touch, offset.
        invertMatrix.reset();
        offsetMatrix.invert(invertMatrix);
        invertMatrix.mapPoints(pixels);
        viewPortHandler.getMatrixTouch().invert(invertMatrix);
        invertMatrix.mapPoints(pixels);
        valueMatrix.invert(invertMatrix);
        invertMatrix.mapPoints(pixels);
    }

    /**
     * Converts the given pixel position into a value position, written into {@code out}.
     */
    public final void pixelToValue(float x, float y, PointD out) {
        // This shares tempPoint with getValuesByTouchPoint, so the two must not run concurrently.
        float[] pt = tempPoint;
        pt[0] = x;
        pt[1] = y;
        pixelToValuePoints(pt);
        out.x = pt[0];
        out.y = pt[1];
    }

    /**
     * Returns a recyclable PointD instance. Translates pixels to values with
     * all inverted matrices.
     */
    public final PointD getValuesByTouchPoint(float x, float y) {
        // This maps back through the inverted offset, touch and value matrices, so the returned
        // point is in chart values.
        float[] pts = tempPoint;
        pts[0] = x;
        pts[1] = y;
        pixelToValuePoints(pts);
        return PointD.obtain(pts[0], pts[1]);
    }

    private Matrix peak = new Matrix();
    float[] tempPoint = new float[2];
}
