package com.meldalio.oneapp.core.data.entity;

/**
 * What a progress bar shows: the filled share (0 to 1), an optional second share drawn behind it,
 * and the text at its end.
 */
public class ProgressViewDetails {

    private final float primaryData;
    private final Float secondaryData;
    private final String maxText;

    public ProgressViewDetails(float primaryData, Float secondaryData, String maxText) {
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.maxText = maxText;
    }

    public float getPrimaryData() {
        return primaryData;
    }

    /**
     * The second share, or null when the bar has only one.
     */
    public Float getSecondaryData() {
        return secondaryData;
    }

    public String getMaxText() {
        return maxText;
    }
}
