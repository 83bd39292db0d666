package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.topup.components.historydetails.HistoryDetailsActivity;
import com.meldalio.oneapp.topup.components.topupdetail.TopUpDetailActivity;
import com.meldalio.oneapp.topup.components.topuplanding.TopUpLandingFragment;

/**
 * The top-up feature's screens: the landing (the top-up tab), the top-up of a number, a top-up
 * repeated, and the details of a past top-up.
 */
public class TopUpBuilder {

    /** The landing as the home shell's top-up tab. */
    public DialogContent<?> provideLandingFragment(android.os.Bundle arguments) {
        TopUpLandingFragment fragment = new TopUpLandingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public Intent createTopUpIntent(Context context, String productId, String phoneNumber) {
        return TopUpDetailActivity.createIntent(context, productId, phoneNumber);
    }

    public Intent createRepeatIntent(Context context, String phoneNumber, String amount) {
        return TopUpDetailActivity.createRepeatIntent(context, phoneNumber, amount);
    }

    public Intent createHistoryDetailsIntent(Context context, String topUpId) {
        return HistoryDetailsActivity.createIntent(context, topUpId);
    }
}
