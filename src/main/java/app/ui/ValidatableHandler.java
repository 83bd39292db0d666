package app.ui;

/**
 * Follows the validation of a form element: the form sets one on each of its elements to learn
 * when their values and validity change, and a screen may set its own to react to one element.
 * Every callback has a default, so a handler overrides only what it needs; the defaults pass each
 * report on to the more general callback (a failed validation is also a validity change and an
 * invalid form, a new value is a change of state).
 */
public interface ValidatableHandler {

    /**
     * The field starts checking its value.
     */
    default void onValidationStarted(FormTextField<?> field) {
    }

    /**
     * The field has checked its value.
     */
    default void onValidated(FormTextField<?> field, boolean valid) {
        onValidityChanged(field, valid);
        if (!valid) {
            onFormInvalid();
        }
    }

    /**
     * The validity of the element is known anew.
     */
    default void onValidityChanged(FormElement<?> element, boolean valid) {
    }

    /**
     * An element of the form failed its check.
     */
    default void onFormInvalid() {
    }

    /**
     * The element left the form.
     */
    default void onElementRemoved(FormElement<?> element) {
    }

    /**
     * The value, focus or error of an element changed.
     */
    default void onStateChanged() {
    }

    /**
     * The element holds a new value (a selection of a list, for example).
     */
    default void onValueChanged(Object value) {
        onStateChanged();
    }

    /**
     * The element asks to be checked now, after a change it made itself (a picked date, for
     * example).
     */
    default void validate(FormElement<?> element) {
        element.validate(false);
        onStateChanged();
    }
}
