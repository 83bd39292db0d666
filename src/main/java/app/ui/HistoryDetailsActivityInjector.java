/*
 * Assigns a TopUpBuilder to a HistoryDetailsActivity by writing its mTopUpBuilder field directly,
 * replacing any value already held there.
 */
package app.ui;

import com.meldalio.oneapp.topup.components.historydetails.HistoryDetailsActivity;

public final class HistoryDetailsActivityInjector implements FieldInjector<HistoryDetailsActivity> {
    public static void injectMTopUpBuilder(HistoryDetailsActivity historyDetailsActivity, TopUpBuilder topUpBuilder) {
        historyDetailsActivity.mTopUpBuilder = topUpBuilder;
    }
}
