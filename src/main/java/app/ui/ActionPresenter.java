/*
 * Base presenter for screens with a primary and a secondary action: the secondary action steps
 * back through the router's navigateBack, while the primary action is final and always throws, so
 * subclasses can't supply it.
 */
package app.ui;

import org.apache.commons.lang3.NotImplementedException;

public abstract class ActionPresenter<V extends RouterContract.ViewContract, R extends RouterContract.RouterInterface, I extends BaseInteractor<?>> extends BasePresenter3<V, R, I> implements RouterContract.LifecyclePresenter {
    public ActionPresenter(V v, R r) {
        super(v, r);
    }

    @Override
    public void onSecondaryAction() {
        this.mRouter.navigateBack();
    }

    @Override
    public final void onPrimaryAction() {
        throw new NotImplementedException("Either hide the Action button or implement this method");
    }
}
