/*
 * Handles the services count for UsageChartPresenter. Only a count above 0 makes the view show the
 * presenter's usage data. A count of 0 or less leaves the view as it is.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class UsageChartConsumer implements Consumer<Integer> {
   private final UsageChartPresenter presenter;

   public UsageChartConsumer(UsageChartPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Integer integer) {
      if (integer.intValue() > 0) {
         presenter.mView.showUsageData(presenter.usageData);
      }
   }
}
