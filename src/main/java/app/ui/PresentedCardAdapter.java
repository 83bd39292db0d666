/*
 * A card adapter that also holds a presenter and the CardHost whose list contains it. The
 * constructor passes null to the base and then attaches the factory from the abstract
 * createFactory. That call runs before the subclass's own field initializers and constructor body,
 * so createFactory must not depend on them.
 */
package app.ui;

import android.content.Context;
import io.reactivex.Observable;

public abstract class PresentedCardAdapter<P extends PasscodeScreenView> extends CardRecyclerAdapter implements AdapterItem, EmailEntryView, PresentableView<P> {
    protected CardHost host;
    protected P presenter;

    protected abstract BaseItemAdapter createFactory(Context context);

    public PresentedCardAdapter(Context context) {
        super(null);
        attachFactory(createFactory(context));
    }

    @Override
    public final void setHost(CardHost host) {
        this.host = host;
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> steps) {
        // setPresenter must be called first, since the lifecycle steps go straight to the
        // presenter.
        this.presenter.bindToLifecycle(steps);
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public final void removeFromHost() {
        if (this.host != null) {
            // Asks the host for this adapter's position and reports it removed; does nothing when
            // no host is set.
            this.host.notifyItemRemoved(this.host.findPosition(this));
        }
    }

    @Override
    public final CardItem getItem2(int position) {
        return this.items.get(position);
    }
}
