/*
 * Declares the interfaces of the usage alerts item. The view shows figures for each usage
 * category, and the presentation takes the loaded CompanyOverview and load outcomes. An interactor
 * holder is bound to that presentation, and a router opens the usage alerts screen.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

public final class UsageAlertsContract {

      public interface UsageAlertsView extends PresentableView<UsageAlertsPresentation>, EmailEntryView {
         void showUsageAlerts();
         void hideUsageAlerts();
         void showUsageError();
         /**
          * UsageAlertsPresenter fills users and percentage from the overview's getUsers and
          * getThresholdPercentage. setSpending takes no percentage.
          */
         void setVoiceUsage(int users, int percentage);
         void setDataUsage(int users, int percentage);
         void setSpending(int users);
         String getUsageAlertsLabel();
         void navigateToUsageDetails();
      }

      public interface UsageAlertsPresentation extends PasscodeScreenView {
         void onUsageOverviewLoaded(CompanyOverview overview);
         void showUsageAlertsEmpty();
         void refreshUsageAlerts();
         void loadUsageAlerts();
         /**
          * UsageAlertsInteractorImpl passes this text to getUsageOverview on every init.
          */
         String getUsageAlertsText();
      }


      public interface UsageAlertsInteractorHolder extends BaseInteractor<UsageAlertsPresentation> {

      }

      public interface UsageAlertsRouting extends NavigationRouter {
         void openUsageAlerts();
      }

}
