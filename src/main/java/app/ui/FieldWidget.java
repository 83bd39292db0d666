package app.ui;

/**
 * A widget that holds one answer of a form, such as the checkbox of a consent: the screen keeps
 * it to read or change the answer.
 */
public interface FieldWidget {
}
