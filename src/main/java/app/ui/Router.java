package app.ui;

/**
 * The part of a screen's contract that moves the user on (opens other screens or apps); the
 * presenters hold it next to their view.
 */
public interface Router {
}
