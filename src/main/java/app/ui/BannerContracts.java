/*
 * Concrete banner contracts that fix every generic presenter parameter to PresenterContract, so
 * implementations need no type arguments.
 */
package app.ui;

public final class BannerContracts {
    public interface ViewContract extends BannerContract.View2<PresenterContract> {}
    public interface InteractorContract extends BannerContract.Interactor<PresenterContract> {}
    public interface PresenterContract extends BannerContract.Presenter {}
    public interface RouterContract extends BannerContract.Router {}
}
