package app.ui;

/**
 * An order sent to the server: BannerApi.postGenerateOrder (magenta offers) and the contract prolongation's submitOrder.
 * No code reads or fills its fields yet, so it carries none; the screens that use it add them.
 */
public class OrderRequest {
}
