/*
 * Drives the pending requests item. On create and on refresh it shows loading and starts the
 * interactor, which reports back through onOverviewLoaded or onLoadFailed. The view supplies the
 * company id and request filter that the interactor asks for, and a request click goes to the
 * router.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

public final class PendingRequestsPresenter extends BasePresenter3<PendingRequestsContract.PendingRequestsView, PendingRequestsContract.PendingRequestsRouter, PendingRequestsContract.PendingRequestsInteractor>
      implements PendingRequestsContract.PendingRequestsPresenter {

   public PendingRequestsPresenter(PendingRequestsContract.PendingRequestsView view, PendingRequestsContract.PendingRequestsRouter router,
         PendingRequestsContract.PendingRequestsInteractor interactor) {
      super(view, router, interactor);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // showLoading comes before init. Success later calls hideLoading, while onLoadFailed shows
      // the empty state without calling hideLoading.
      mView.showLoading();
      mInteractor.init();
   }

   @Override
   public final void onOverviewLoaded(CompanyOverview companyOverview) {
      mView.hideLoading();
      // The count is passed on exactly as getRequestCount returns it, 0 included.
      mView.setRequestsCount(companyOverview.getRequestCount());
   }

   @Override
   public final void onLoadFailed() {
      mView.showEmpty();
   }

   @Override
   public final void onRefresh() {
      mView.showLoading();
      mInteractor.init();
   }

   @Override
   public final String getCompanyId() {
      return mView.getCompanyId();
   }

   @Override
   public final String getRequestFilter() {
      return mView.getRequestFilter();
   }

   @Override
   public final void onRequestClicked() {
      mRouter.openRequestsPage();
   }
}
