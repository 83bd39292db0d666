/*
 * Presenter for the support screen that reads its support settings from IAuthSettings and hands
 * navigation to the router.
 */
package app.ui;

import com.meldalio.oneapp.authinterface.cms.IAuthSettings;

public final class SupportPresenterImpl extends BasePresenter3<SupportContract.SupportComponent, SupportContract.SupportRouter, Object> implements SupportContract.SupportPresenter {
  private final IAuthSettings authSettings;
  
  public SupportPresenterImpl(SupportContract.SupportComponent paramSupportComponent, SupportContract.SupportRouter paramSupportRouter, IAuthSettings paramIAuthSettings) {
    super(paramSupportComponent, paramSupportRouter);
    this.authSettings = paramIAuthSettings;
  }
  
  /**
   * Reads the setting on every call, so a changed value shows up without rebuilding the presenter.
   */
  @Override
  public final boolean isSupportEnabled() {
    return this.authSettings.isCustomerSupportButtonEnabled();
  }
  
  @Override
  public final void onHomeGatewayRequested() {
    this.mRouter.openHomeGateway();
  }
  
  /**
   * The number is fetched at the moment of the request and passed unchanged to the router's
   * dialNumber.
   */
  @Override
  public final void onSupportCallRequested() {
    this.mRouter.dialNumber(this.authSettings.getCustomerSupportNumber());
  }
}
