package app.ui;

import java.util.List;

/**
 * Validates that value is in list of options
 */
public final class ValueInListValidator extends StringValidator {

    /** List of options to validate against. */
    List<PaymentMethodOption> values;

    /**
     * <p>Create a new instance of the class.</p>
     */
    public ValueInListValidator() {
    }

    /**
     * <p>Create a new instance of the class.</p>
     *
     * @param list list of options to validate against, the empty option is added to it
     */
    public ValueInListValidator(List<PaymentMethodOption> list) {
        this.values = list;
        values.add(PaymentMethodOption.EMPTY);
    }

    @Override
    public boolean validate(String value) {
        PaymentMethodOption _value = PaymentMethodOption.fromValue(value);

        return values.contains(_value);
    }

}
