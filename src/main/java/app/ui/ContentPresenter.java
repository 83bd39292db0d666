package app.ui;

public abstract class ContentPresenter<V extends MessageContract.MessageView, R extends NavigationRouter, I extends BaseInteractor<?>> extends BasePresenter3<V, R, I> implements MessageContract.MessagePresenter {
    /**
     * Empty by default, so subclasses override it only when the primary action does something;
     * onSecondaryAction has no default and must be implemented.
     */
    @Override
    public void onPrimaryAction() {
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
