package app.ui;

/**
 * Marker interface that adds nothing to MessageContract.MessagePresenter.
 */
public interface PukCodeRouterContract extends MessageContract.MessagePresenter{
}
