/*
 * Presenter with no router or interactor that forwards resume and pause to the view as
 * onResumeEvent and onPauseEvent, after the base class handling runs.
 */
package app.ui;

public final class ResumablePresenter extends BasePresenter3<LifecycleContract.ContractView, NavigationRouter, BaseInteractor> implements LifecycleContract.ContractPresenter {
    public ResumablePresenter(LifecycleContract.ContractView contractView) {
        super(contractView, null, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.mView.onResumeEvent();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.mView.onPauseEvent();
    }
}
