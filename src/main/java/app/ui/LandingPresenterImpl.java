/*
 * Landing presenter bound to a LandingView; it passes null for both other collaborators, and its
 * onCreate does only what the base class does.
 */
package app.ui;

public final class LandingPresenterImpl extends BasePresenter3<LandingContracts.LandingView, Object, Object> implements LandingPresenterContract {
    public LandingPresenterImpl(LandingContracts.LandingView view) {
        super(view, null, null);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
