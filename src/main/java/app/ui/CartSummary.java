package app.ui;

/**
 * A summary of the user's services and cart, reported to the analytics back ends (see
 * {@link Attribute#sendServiceDetails}). The values HitTracker sends as custom metrics are numbers,
 * as metrics take only numbers; the item count goes out as a dimension, so it is text.
 */
public class CartSummary {

    /** The number of services the user has added. */
    public int addedServiceCount;

    /** The number of consumptions loaded, set by ConsumptionCountUpdater. */
    public int consumptionCount;

    /** The number of list entries loaded, set by ListCountUpdater. */
    public int listCount;

    public String itemCount;

    public long primaryServiceId;
    public long secondaryServiceId;
    public long cartId;

    public float totalPrice;
    public float discount;
    public float tax;
    public float shipping;
    public float subtotal;

    /** Codes (not names) of the currency, the cart's segment and its line of business. */
    public int currency;
    public int cartSegment;
    public int cartLob;
}
