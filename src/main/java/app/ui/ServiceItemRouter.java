package app.ui;

/**
 * Marker type; declares nothing beyond BaseInteractor.
 */
public interface ServiceItemRouter extends BaseInteractor
{
}
