package com.meldalio.oneapp.auth.components.otp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.OtpContract;
import app.ui.R;

/**
 * The one-time PIN login as a screen of its own (opened from the login method rows that start an
 * activity).
 */
public class OtpLoginActivity extends AppCompatActivity {

    static final String EXTRA_CHANNEL = "Param.OTP_CHANNEL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_login);
        if (savedInstanceState == null) {
            OtpContract.OtpChannel channel = OtpContract.OtpChannel.valueOf(getIntent().getStringExtra(EXTRA_CHANNEL));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.otpLoginContainer, OtpLoginFragment.newInstance(channel))
                    .commit();
        }
    }
}
