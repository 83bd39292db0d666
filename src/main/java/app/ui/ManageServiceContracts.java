/*
 * Groups the four manage-service banner interfaces, none adding members. The interactor and view
 * state bind their BannerContract generic to the manage-service presenter contract.
 */
package app.ui;

public final class ManageServiceContracts {

  public interface ManageServiceRouter extends BannerContract.Router {
  }

  public interface ManageServicePresenterContract extends BannerContract.Interactor<ManageServiceViewContract> {
  }

  public interface ManageServiceViewContract extends BannerContract.Presenter {
  }

  public interface ManageServiceViewState extends BannerContract.View<ManageServiceViewContract> {
  }
}
