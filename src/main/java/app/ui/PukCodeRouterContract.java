package app.ui;

/**
 * Marker interface that adds nothing to ContentContract.MessagePresenter.
 */
public interface PukCodeRouterContract extends ContentContract.MessagePresenter{
}
