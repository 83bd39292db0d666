/*
 * Presenter for the usage alerts item. onCreate and refreshUsageAlerts call the view's
 * showUsageError and start the interactor. Its result arrives in onUsageOverviewLoaded or, on
 * failure, in showUsageAlertsEmpty. A loaded overview fills each category that is present and
 * hides the item when no category has users.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

public final class UsageAlertsPresenter extends BasePresenter3<UsageAlertsContract.UsageAlertsView, UsageAlertsContract.UsageAlertsRouting, UsageAlertsContract.UsageAlertsInteractorHolder>
        implements UsageAlertsContract.UsageAlertsPresentation {

    public UsageAlertsPresenter(UsageAlertsContract.UsageAlertsView view, UsageAlertsContract.UsageAlertsRouting router, UsageAlertsContract.UsageAlertsInteractorHolder interactor) {
        super(view, router, interactor);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mView.showUsageError();
        mInteractor.init();
    }

    @Override
    public final void onUsageOverviewLoaded(CompanyOverview companyOverview) {
        // show becomes true if any present category reports more than 0 users. The || keeps an
        // earlier true from being overwritten by a later category.
        boolean show = false;
        // The item is shown first and hidden at the end if nothing qualified. A null category is
        // skipped, and its figures on the view are left as they were.
        mView.showUsageAlerts();
        if (companyOverview.getVoiceUsage() != null) {
            show = companyOverview.getVoiceUsage().getUsers() > 0;
            mView.setVoiceUsage(companyOverview.getVoiceUsage().getUsers(), companyOverview.getVoiceUsage().getThresholdPercentage());
        }
        if (companyOverview.getDataUsage() != null) {
            show = companyOverview.getDataUsage().getUsers() > 0 || show;
            mView.setDataUsage(companyOverview.getDataUsage().getUsers(), companyOverview.getDataUsage().getThresholdPercentage());
        }
        if (companyOverview.getSpendingUsage() != null) {
            show = companyOverview.getSpendingUsage().getUsers() > 0 || show;
            mView.setSpending(companyOverview.getSpendingUsage().getUsers());
        }
        // Example: voice with 0 users, data null and spending with 3 users gives show true, so the
        // item stays visible. Voice with 0 users and the other two null gives false and hides it.
        if (!show) {
            mView.hideUsageAlerts();
        }
    }

    @Override
    public final void showUsageAlertsEmpty() {
        mView.navigateToUsageDetails();
    }

    @Override
    public final void refreshUsageAlerts() {

        mView.showUsageError();
        mInteractor.init();
    }

    @Override
    public final String getUsageAlertsText() {
        // The interactor sends this label with every overview request.
        return mView.getUsageAlertsLabel();
    }

    @Override
    public final void loadUsageAlerts() {
        mView.getUsageAlertsLabel();
        mRouter.openUsageAlerts();
    }
}
