package app.ui;

/**
 * A form field that holds a value of type T, checks it against its validation rules and shows the
 * message of a failed rule. The form follows it through its ValidatableHandler.
 */
public interface FormTextField<T> extends FormElement<T> {

    T getValue();

    /**
     * Checks the value, shows or clears the error and tells the handler.
     *
     * @param focusIfNotValid moves the focus to the field when the value fails
     * @return whether the value passes
     */
    boolean validate(boolean focusIfNotValid);

    void setValidatableHandler(ValidatableHandler handler);

    void setError(CharSequence error);

    /**
     * Clears the value and any error.
     */
    void reset();
}
