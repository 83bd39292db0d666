package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;

/**
 * The parameters of a bill in an e-commerce analytics event (a bill added to or removed from the
 * payment, a bill viewed): the bill is the item, its month the item name and the payment category
 * the item category.
 */
public class BillParameter {

    public String billId;

    /** The month of the bill, as "YYYY-MM". */
    public String billMonth;

    public String currency;

    public Double amount;

    /** The payment due date of the bill. */
    public String dueDate;

    public int quantity;

    public String msisdn;

    public String category;

    private BillParameter(String category) {
        this.category = category;
    }

    public static BillParameter create() {
        return new BillParameter(null);
    }

    public static BillParameter create(String category) {
        return new BillParameter(category);
    }

    public BillParameter setId(String id) {
        this.billId = id;
        return this;
    }

    public BillParameter setMonthYear(String monthYear) {
        this.billMonth = monthYear;
        return this;
    }

    public BillParameter setPaymentCategory(String category) {
        this.category = category;
        return this;
    }

    public BillParameter setPaymentDueDate(String dueDate) {
        this.dueDate = dueDate;
        return this;
    }

    public BillParameter setValue(Money money) {
        this.currency = money != null ? money.getUnit() : null;
        this.amount = money != null ? money.getValue() : null;
        return this;
    }

    public BillParameter setCount(int count) {
        this.quantity = count;
        return this;
    }

    public String getItemId() {
        return billId;
    }

    public String getItemName() {
        return billMonth;
    }

    public String getItemCategory() {
        return category;
    }

    public Double getPrice() {
        return amount;
    }

    @Override
    public String toString() {
        return "BillParameter{id=" + billId + ", month=" + billMonth + ", amount=" + amount + " " + currency
                + ", dueDate=" + dueDate + ", quantity=" + quantity + ", category=" + category + "}";
    }
}
