/*
 * Presenter for the usage chart that owns the ProfileInteractor it shares with its interactor.
 * onCreate takes only the first services count, so UsageChartConsumer shows the data when that
 * count is positive. Then it starts the interactor, which binds its services stream into that
 * data.
 */
package app.ui;

import io.reactivex.internal.functions.Functions;

public final class UsageChartPresenter extends BasePresenter3<UsageChartContract.UsageChartView, UsageChartContract.UsageChartRouting, UsageChartContract.UsageChartInteractorHolder>
         implements UsageChartContract.UsageChartPresentation {

   /**
    * Built with the presenter and returned by getUsageData. ServicesCountInteractor reads its
    * ProfileData during init, so this must exist before mInteractor.init runs.
    */
   protected ProfileInteractor usageData = new ProfileInteractor(new ProfileInteractor.ProfileData());

   public UsageChartPresenter(UsageChartContract.UsageChartView view, UsageChartContract.UsageChartInteractorHolder interactor,
         UsageChartContract.UsageChartRouting router) {
      super(view, router, interactor);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // take(1) ends the subscription after the first count. The returned Disposable is not
      // stored.
      mInteractor.getServicesCount()
            .take(1L)
            .subscribe(new UsageChartConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
      mInteractor.init();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      mView.showUsageChart();
   }

   @Override
   public final ProfileInteractor getUsageData() {
      return usageData;
   }

}
