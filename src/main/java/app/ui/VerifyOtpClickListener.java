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
        // Forwards every click of the resend button to VerifyOtpFragment.resendOtp for the fragment given at
        // construction.
        VerifyOtpFragment.resendOtp(fragment);
    }
}
