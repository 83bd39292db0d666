package app.ui;

/**
 * The limits a top-up amount has to keep within; the top-up amount presenter is given them.
 */
public interface AmountLimits {
}
