package app.ui;

/**
 * The transformer a presenter hands its interactor for one stream: the interactor composes it
 * onto the stream, and it deals with what goes wrong there (for example an error screen with a
 * retry) before the values reach the presenter.
 */
public interface StateStream<T> extends TypeTransformer<T> {
}
