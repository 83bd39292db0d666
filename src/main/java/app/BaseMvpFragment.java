package app;

import com.meldalio.oneapp.core.base.BaseFragment;

import app.ui.BehaviorRelay;
import app.ui.LifecycleStep;
import app.ui.Translator;

/**
 * A page of a screen's pager with its own presenter. Besides the lifecycle stream of BaseFragment
 * it keeps the same steps in a relay, so child views can bind to it before they are attached.
 */
public abstract class BaseMvpFragment<P> extends BaseFragment<P> {

    /** Every lifecycle step of the page, the latest one replayed to each new subscriber. */
    protected final BehaviorRelay<LifecycleStep> mLifecycleEvent = BehaviorRelay.create();

    protected BaseMvpFragment() {
        super.mLifecycleEvent.subscribe(mLifecycleEvent);
    }

    /** The page's title in the screen's pager; null for a page without a tab title. */
    public abstract CharSequence getTitle(Translator translator);
}
