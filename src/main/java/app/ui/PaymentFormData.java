/*
 * Value holder for the submitted payment form. The constructor takes name before email, and
 * getFormData passes null for either string when its section is hidden.
 */
package app.ui;

public final class PaymentFormData {
    protected String email;
    protected String name;
    protected boolean vatIncluded;

    public PaymentFormData(String name, String email, boolean vatIncluded) {
        this.name = name;
        this.email = email;
        this.vatIncluded = vatIncluded;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean isVatIncluded() {
        return this.vatIncluded;
    }
}
