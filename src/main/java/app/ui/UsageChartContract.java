/*
 * Interfaces of the usage chart. The presentation owns a ProfileInteractor that the view shows and
 * the interactor holder fills, and the holder also offers the services count as a stream.
 */
package app.ui;

import io.reactivex.Observable;

public final class UsageChartContract {

   public interface UsageChartView extends PresentableView<UsageChartPresentation> {
      void showUsageChart();
      void showUsageData(ProfileInteractor usageData);
   }

   public interface UsageChartPresentation extends PasscodeScreenView {
      ProfileInteractor getUsageData();
   }

   public interface UsageChartInteractorHolder extends BaseInteractor<UsageChartPresentation>{
      Observable<Integer> getServicesCount();
   }

   public interface UsageChartRouting extends NavigationRouter {
   }

}
