package app;

/**
 * The entry of a chart the user selected, with where it is drawn, in pixels.
 */
public class ChartHighlight {

    private final float drawX;
    private final float drawY;

    public ChartHighlight(float drawX, float drawY) {
        this.drawX = drawX;
        this.drawY = drawY;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }
}
