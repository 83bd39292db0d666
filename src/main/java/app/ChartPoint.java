package app;

/**
 * A point on a chart, in pixels.
 */
public class ChartPoint {

    public float x;
    public float y;

    public ChartPoint() {
    }

    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
