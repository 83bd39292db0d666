/*
 * A mutable holder for a purchase event that callers fill either through chained setters, each
 * returning this, or by assigning its public fields directly. Of the three factories, only
 * create(String) sets a category up front.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of a completed purchase in an e-commerce analytics event: its reference, the
 * amount paid (value in unit), the number of items bought and how they were paid.
 */
public class PurchaseParameter {

    public String category;

    /** The transaction id of the purchase. */
    public String reference;

    public String unit;

    public Double value;

    public int quantity;

    public String label;

    public String bills;

    public String msisdn;

    public String instrument;

    public Boolean recurring;

    public AnalyticsPaymentMethod paymentMethod;

    /**
     * Starts as an empty list. setItems keeps the caller's list itself, so later changes to that
     * list show here.
     */
    private List<ItemParameter> items = new ArrayList<>();

    private PurchaseParameter(String category) {
        this.category = category;
    }

    public static PurchaseParameter create() {
        return new PurchaseParameter(null);
    }

    public static PurchaseParameter create(String category) {
        return new PurchaseParameter(category);
    }

    /** A purchase whose category is set afterwards, with {@link #setCategory}. */
    public static PurchaseParameter createWithCategory() {
        return new PurchaseParameter(null);
    }

    public PurchaseParameter setCategory(String category) {
        this.category = category;
        return this;
    }

    /**
     * Writes the same category field as setCategory, so whichever of the two is called last wins.
     */
    public PurchaseParameter setPaymentCategory(String category) {
        return setCategory(category);
    }

    public PurchaseParameter setId(String id) {
        this.reference = id;
        return this;
    }

    public PurchaseParameter setItemCount(int count) {
        this.quantity = count;
        return this;
    }

    /**
     * A null Money clears both fields; otherwise unit and value are copied from it, and
     * getCurrency later returns the unit.
     */
    public PurchaseParameter setValue(Money money) {
        this.unit = money != null ? money.getUnit() : null;
        this.value = money != null ? money.getValue() : null;
        return this;
    }

    public PurchaseParameter setItems(List<ItemParameter> items) {
        this.items = items != null ? items : new ArrayList<ItemParameter>();
        return this;
    }

    public PurchaseParameter setPaymentMethod(AnalyticsPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    public List<ItemParameter> getItems() {
        return items;
    }

    public String getCurrency() {
        return unit;
    }

    /**
     * Boxes the primitive quantity, so it is never null; it is 0 until setItemCount or a direct
     * assignment sets it.
     */
    public Integer getCount() {
        return quantity;
    }

    @Override
    public String toString() {
        // Prints reference under the label id. Value and unit are joined by a space, giving "null
        // null" when no money was set.
        return "PurchaseParameter{id=" + reference + ", category=" + category + ", value=" + value + " " + unit
                + ", quantity=" + quantity + ", method=" + paymentMethod + "}";
    }
}
