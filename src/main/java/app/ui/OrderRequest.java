package app.ui;

/**
 * An order sent to the server: BannerApi.postGenerateOrder (magenta offers) and the contract prolongation's submitOrder.
 */
public class OrderRequest {
    /** The contract and the product offer of a contract prolongation order (null for other orders). */
    private String contractId;
    private String productId;
    private String cartId;
    private String deliveryAddress;
    /** The plan chosen for the service of a magenta order (null for other orders). */
    private String planId;

    public OrderRequest() {
    }

    public OrderRequest(String contractId, String productId) {
        this.contractId = contractId;
        this.productId = productId;
    }

    /** The order of the step engine: with the cart the consents went to and the delivery address. */
    public OrderRequest(String contractId, String productId, String cartId, String deliveryAddress) {
        this(contractId, productId);
        this.cartId = cartId;
        this.deliveryAddress = deliveryAddress;
    }

    public OrderRequest(String contractId, String productId, String planId) {
        this(contractId, productId);
        this.planId = planId;
    }

    public String getContractId() {
        return contractId;
    }
}
