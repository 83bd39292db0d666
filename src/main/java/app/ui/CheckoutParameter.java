package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of a checkout step in an e-commerce analytics event: the amount to pay (value in
 * unit), the items paid for, the step of the checkout and the option chosen in it.
 */
public class CheckoutParameter {

    /**
     * How a checkout ended, sent as the checkout option of its last step.
     */
    public enum Status {
        SUCCESS,
        FAILURE
    }

    public final String category;

    public String unit;

    public Double value;

    public int step;

    public String label;

    public String checkoutOption;

    public Integer itemCount;

    public String bills;

    public String msisdn;

    public String method;

    private List<ItemParameter> items = new ArrayList<>();

    private CheckoutParameter(String category) {
        this.category = category;
    }

    public static CheckoutParameter create(String category) {
        return new CheckoutParameter(category);
    }

    public CheckoutParameter setParameterItemList(List<ItemParameter> items) {
        this.items = items != null ? items : new ArrayList<ItemParameter>();
        return this;
    }

    public List<ItemParameter> getItems() {
        return items;
    }

    public String getCurrency() {
        return unit;
    }

    public Integer getCount() {
        return itemCount;
    }

    @Override
    public String toString() {
        return "CheckoutParameter{category=" + category + ", value=" + value + " " + unit + ", step=" + step
                + ", label=" + label + ", option=" + checkoutOption + ", items=" + items + "}";
    }
}
