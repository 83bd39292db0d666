package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.digitalbanking.DigitalBankingActivity;

/**
 * Hands each click on the digital banking button to the activity, which passes it to its
 * presenter. The clicked View is not used.
 */
public final class DigitalBankingClickListener implements View.OnClickListener {
    private final DigitalBankingActivity activity;

    public DigitalBankingClickListener(DigitalBankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DigitalBankingActivity.notifyButtonClicked(activity);
    }
}
