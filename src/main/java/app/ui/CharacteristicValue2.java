package app.ui;

/**
 * An input field of a form as its presenter sees it: its value, the rules it is checked against
 * (each with the message shown when it fails) and the error it shows.
 */
public interface CharacteristicValue2 extends FormElement<String> {

    String getValue();

    void setError(CharSequence error);

    /**
     * Checks the value with this rule only.
     */
    CharacteristicValue2 setValidator(ValidatorBuilder validator);

    /**
     * Checks the value with this rule as well.
     */
    CharacteristicValue2 addValidator(ValidatorBuilder validator);

    CharacteristicValue2 withValidator(ValidatorBuilder validator);

    /**
     * After every check the listener gets the error message (null when the value passes) and
     * whether the value failed.
     */
    CharacteristicValue2 setValueChangeListener(ValueChangeListener<String> listener);

    /**
     * Checks the value with this rule as well, as {@link #withValidator}.
     */
    default CharacteristicValue2 withValidation(ValidatorBuilder validator) {
        return withValidator(validator);
    }

    /**
     * Checks the value with this rule as well, as {@link #withValidator}.
     */
    default CharacteristicValue2 withRules(ValidatorBuilder validator) {
        return withValidator(validator);
    }
}
