/*
 * Mutable pair of a customer type and its selected flag; with Gson, BUSINESS is written and read
 * as "business" and PRIVATE as "private".
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public final class CustomerTypeSelection {
    public CustomerType type;
    public boolean selected;

    public CustomerTypeSelection(CustomerType customerType, boolean isSelected) {
        this.type = customerType;
        this.selected = isSelected;
    }

    public static enum CustomerType {
        @SerializedName(value = "business")
        BUSINESS,
        @SerializedName(value = "private")
        PRIVATE;

    }

}
