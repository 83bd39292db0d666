/*
 * Presenter for the unpaid bills item. onCreate and refreshUnpaidBills call the view's onRefresh
 * and then start the interactor. A loaded overview ends with the unpaid bill count set on the
 * view, and showUnpaidBillsEmpty hands over to the router, which switches the menu.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

public final class UnpaidBillsPresenter2 extends BasePresenter3<UnpaidBillsContract3.UnpaidBillsView, UnpaidBillsContract3.UnpaidBillsInteractor, UnpaidBillsContract3.UnpaidBillsRouting>
      implements UnpaidBillsContract3.UnpaidBillsPresentation {

   public UnpaidBillsPresenter2(UnpaidBillsContract3.UnpaidBillsView view, UnpaidBillsContract3.UnpaidBillsInteractor router,
         UnpaidBillsContract3.UnpaidBillsRouting interactor) {
      super(view, router, interactor);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      mView.onRefresh();
      mInteractor.init();
   }

   @Override
   public final void onOverviewLoaded(CompanyOverview companyOverview) {
      mView.onRequestClicked();
      // The count is passed as getUnpaidBillCount returns it, 0 included.
      mView.setUnpaidBillsCount(companyOverview.getUnpaidBillCount());
   }

   @Override
   public final void loadUnpaidBills() {
      mView.getCompanyId();
   }

   @Override
   public final void refreshUnpaidBills() {
      mView.onRefresh();
      mInteractor.init();

   }

   @Override
   public final String getUnpaidBillsText() {
      // The interactor reads this at each init and sends it with the overview request.
      return mView.getRequestFilter();
   }

   @Override
   public final void showUnpaidBillsEmpty() {
      mRouter.getUnpaidBillsState();

   }
}
