package app.ui;

/**
 * An order sent to the server: BannerApi.postGenerateOrder (magenta offers) and the contract prolongation's submitOrder.
 * No code reads or fills its fields yet, so it carries none; the screens that use it add them.
 */
public class OrderRequest {
    /** The contract and the product offer of a contract prolongation order (null for other orders). */
    private String contractId;
    private String productId;

    public OrderRequest() {
    }

    public OrderRequest(String contractId, String productId) {
        this.contractId = contractId;
        this.productId = productId;
    }
}
