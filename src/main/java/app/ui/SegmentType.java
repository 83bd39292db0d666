package app.ui;

/**
 * The market segment of a service: business (B2B) or consumer (B2C).
 */
public enum SegmentType {
    B2B, B2C
}
