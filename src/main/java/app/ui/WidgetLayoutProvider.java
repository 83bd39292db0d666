package app.ui;

/**
 * The layout the home-screen service widget draws its services in.
 */
public interface WidgetLayoutProvider {

    int getLayoutId();
}
