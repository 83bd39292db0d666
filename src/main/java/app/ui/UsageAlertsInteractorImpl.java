package app.ui;

import android.annotation.SuppressLint;

public final class UsageAlertsInteractorImpl extends BasePresenter2<UsageAlertsContract.UsageAlertsPresentation> implements UsageAlertsContract.UsageAlertsInteractorHolder {

      protected CallListUseCase callListUseCase;
      protected AnalyticsTracker analyticsTracker;

      public UsageAlertsInteractorImpl(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase) {
         this.analyticsTracker = analyticsTracker;
         this.callListUseCase = callListUseCase;
      }

      @SuppressLint("CheckResult")
      @Override
      public final void init() {
         super.init();
         // The label text is read from the presenter on every init. A failure runs only the
         // error handler, so showUsageAlertsEmpty is called once.
         callListUseCase.getUsageOverview(mPresenter.getUsageAlertsText())
               .subscribe(new UsageAlertsOverviewConsumer(this), new UsageAlertsRefreshConsumer(this));
      }

}
