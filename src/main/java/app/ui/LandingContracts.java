/*
 * Holder for the landing view interface, a view bound to a LandingPresenterContract.
 */
package app.ui;

public final class LandingContracts {
    public interface LandingView extends PresentableView<LandingPresenterContract> {
    }
}
