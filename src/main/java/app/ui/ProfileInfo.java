package app.ui;

/**
 * The bill separator's app widget manager (BillSeparatorWidgetManager), as the service module's builder holds it. No member of it is called through this type.
 */
public interface ProfileInfo {
}
