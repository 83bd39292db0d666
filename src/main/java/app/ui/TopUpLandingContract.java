package app.ui;

import com.meldalio.oneapp.service.data.entities.service.TopupHistoryResponse;

import java.util.List;

/**
 * The top-up landing (the numbers to top up, the past top-ups, the recurring top-ups) and the
 * details of a past top-up.
 */
public final class TopUpLandingContract {

    public interface LandingView {
        android.content.Context getViewContext();

        void showHistory(List<TopupHistoryResponse.TopupHistoryItem> items);

        void showRecurring(List<RecurringTopUp> recurringTopUps);

        void showRecurringDetails(String recurringTopUpId, RecurringTopUpDetails details);

        void showError(String message);
    }

    public interface HistoryDetailsView {
        android.content.Context getViewContext();

        String getTopUpId();

        void showDetails(TopUpHistoryDetails details);

        void showError(String message);
    }
}
