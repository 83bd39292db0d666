package app.ui;

/**
 * A home tab that uses the action icon of the shell's header.
 */
public interface IconActionAware {

    void setIconActionListener(IconActionListener listener);
}
