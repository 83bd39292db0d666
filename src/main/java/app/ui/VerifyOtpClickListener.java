package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.calllist.verifyotp.VerifyOtpFragment;

public final class VerifyOtpClickListener implements View.OnClickListener {

    private final VerifyOtpFragment fragment;

    public VerifyOtpClickListener(VerifyOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Forwards every click to VerifyOtpFragment.submitOtp for the fragment given at
        // construction.
        VerifyOtpFragment.submitOtp(fragment);
    }
}
