/*
 * Loads the unpaid bills overview for the presenter. init fetches it with the presenter's text,
 * sends a result to onOverviewLoaded and, on failure, calls loadUnpaidBills.
 */
package app.ui;

import android.annotation.SuppressLint;

public final class UnpaidBillsInteractorImpl extends BasePresenter2<UnpaidBillsContract3.UnpaidBillsPresentation> implements UnpaidBillsContract3.UnpaidBillsRouting {

   protected CallListUseCase callListUseCase;
   protected AnalyticsTracker analyticsTracker;

   public UnpaidBillsInteractorImpl(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase) {
      this.analyticsTracker = analyticsTracker;
      this.callListUseCase = callListUseCase;
   }

   @SuppressLint("CheckResult")
   @Override
   public final void init() {
      super.init();
      // On failure doOnError runs first and then the error consumer, so loadUnpaidBills is called
      // twice for each failed load.
      callListUseCase.getUnpaidBillsOverview(mPresenter.getUnpaidBillsText()).doOnError(new UnpaidBillsErrorConsumer(this))
            .subscribe(new UnpaidBillsOverviewConsumer(this), new UnpaidBillsReloadConsumer(this));
   }

}
