// Stand-in for MPAndroidChart's chart entry (chart library; not served by any registry here): one
// point of a data set, at x with value y.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
