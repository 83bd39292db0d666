package app.ui;

/**
 * The service module's builder of cards and lists as the services landing page holds it; the
 * component's ServiceBuilder is this builder.
 */
public interface CardRepository {
}
