package app.ui;

/**
 * The action icon in the home shell's header, as a tab drives it.
 */
public interface IconActionListener {

    void setIconResource(int resId);

    void setIconVisible(boolean visible);

    void setIconClickAction(Runnable action);
}
