/*
 * Builds a BarcodeScannerListItemView when created, configures it and hands it to the host view,
 * then forwards the host's primary and secondary actions to it. onCreate must run before
 * onPrimaryAction or onSecondaryAction, because itemView stays null until then.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.meldalio.oneapp.core.components.barcodescanner.BarcodeScannerListItemView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class BarcodeScannerListPresenter
  extends BasePresenter3<BarcodeScannerItemContract.BarcodeScannerItemPresenter, Object, Object>
  implements BarcodeScannerItemContract.BarcodeScannerItemView
{
  private BarcodeScannerListItemView itemView;
  /**
   * Package-private, and passed unchanged to the item view created in onCreate.
   */
  RxPermissions permissionChecker;
  
  public BarcodeScannerListPresenter(BarcodeScannerItemContract.BarcodeScannerItemPresenter scannerView, RxPermissions permissionChecker)
  {
    super(scannerView);
    this.permissionChecker = permissionChecker;
  }
  
  @Override
  @SuppressLint({"CheckResult"})
  public final void onCreate()
  {
    super.onCreate();
    // Needs mView to be non-null here, since its context is used to build the item view.
    itemView = new BarcodeScannerListItemView(mView.getViewContext(), permissionChecker);
    itemView.bindToLifecycle(mLifecycleObservable);
    // mView is cast to ValueListener, so a host view that does not implement it fails here with
    // ClassCastException.
    itemView.setBarcodeHostView((ValueListener)mView);
    BarcodeScannerListItemView localBarcodeScannerListItemView = itemView;
    // Hide the item view's own scan buttons
    localBarcodeScannerListItemView.mStartScanningButton.setVisibility(View.GONE);
    localBarcodeScannerListItemView.mCancelScanningButton.setVisibility(View.GONE);
    // The item view is handed over only after its own scan buttons are hidden, so the host
    // receives it already configured.
    mView.bindItemView(itemView);
  }
  
  @Override
  public final void onPrimaryAction()
  {
    itemView.performPrimaryAction();
  }
  
  @Override
  public final void onSecondaryAction()
  {
    itemView.performSecondaryAction();
  }
  
  @Override
  public final void onStart()
  {
    super.onStart();
  }
  
  @Override
  public final void onStop()
  {
    super.onStop();
  }
}
