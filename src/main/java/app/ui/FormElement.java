package app.ui;

/**
 * An element of a form: a field with a value of type T, or a list whose value is its selected
 * items. The form checks it, shows its errors, enables or disables it and clears it; the element
 * reports its changes to the form through its ValidatableHandler.
 * <p>
 * An element gives its value through getValue or, if it is a list, through getSelectedItems: each
 * of the two answers with the other unless overridden, so an element overrides at least one. The
 * same holds for reset and clear.
 */
public interface FormElement<T> {

    default T getValue() {
        return getSelectedItems();
    }

    default T getSelectedItems() {
        return getValue();
    }

    /**
     * Whether the element holds a selection; with allRequired, whether all of its items are
     * chosen. An element without items has a selection while it holds a value.
     */
    default boolean hasSelection(boolean allRequired) {
        return getValue() != null;
    }

    /**
     * Checks the value, shows or clears the error and tells the handler. An element without rules
     * of its own passes while it holds a selection.
     *
     * @param focusIfNotValid moves the focus to the element when the value fails
     * @return whether the value passes
     */
    default boolean validate(boolean focusIfNotValid) {
        return hasSelection(false);
    }

    /**
     * Whether the element may stay empty. Fields that check their value with rules get this from a
     * rule (a non-empty rule), so by default it changes nothing.
     */
    default void setRequired(boolean required) {
    }

    void setValidatableHandler(ValidatableHandler handler);

    void setError(CharSequence error);

    void setEnabled(boolean enabled);

    /**
     * Clears the value and any error.
     */
    default void reset() {
        clear();
    }

    default void clear() {
        reset();
    }
}
