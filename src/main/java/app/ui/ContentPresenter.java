package app.ui;

public abstract class ContentPresenter<V extends MessageContract.MessageView, R extends NavigationRouter, I extends BaseInteractor<?>> extends BasePresenter3<V, R, I> implements MessageContract.MessagePresenter {
    /**
     * Both actions are empty by default, so subclasses override one only when it does something.
     */
    @Override
    public void onPrimaryAction() {
    }

    @Override
    public void onSecondaryAction() {
    }

    public ContentPresenter(V v) {
        super(v);
    }

    public ContentPresenter(V v, R r) {
        super(v, r);
    }

    public ContentPresenter(V v, R r, I i) {
        super(v, r, i);
    }
}
