package app.ui;

/**
 * The details of a magenta product offer (BannerApi.fetchProductDetails).
 * No code reads or fills its fields yet, so it carries none; the screens that use it add them.
 */
public class ProductDetails {
}
