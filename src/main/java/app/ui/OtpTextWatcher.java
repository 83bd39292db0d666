package app.ui;

import android.text.Editable;

import com.meldalio.oneapp.service.components.calllist.verifyotp.VerifyOtpFragment;

public final class OtpTextWatcher implements TextChangeListener {

    private final VerifyOtpFragment fragment;

    public OtpTextWatcher(VerifyOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(Editable s) {
        // Runs on every text change; the presenter submits only a complete code.
        VerifyOtpFragment.submitOtp(fragment);
    }
}
