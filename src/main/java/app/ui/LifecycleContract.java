/*
 * Contract for a view that is told of pause and resume events, driven by ResumablePresenter.
 */
package app.ui;

public final class LifecycleContract {

    public interface ContractView extends PresentableView<ContractPresenter> {
        void onPauseEvent();

        void onResumeEvent();
    }

    public interface ContractPresenter extends PasscodeScreenView {
    }
}
