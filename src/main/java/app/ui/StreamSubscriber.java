package app.ui;

/**
 * Each subscription passes its emitter to the presenter, which holds the emission logic.
 */
final class StreamSubscriber implements msn {
    private final TopUpDetailPresenter presenter;

    public StreamSubscriber(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(msq emitter) {
        TopUpDetailPresenter.access$8000(this.presenter, emitter);
    }
}
