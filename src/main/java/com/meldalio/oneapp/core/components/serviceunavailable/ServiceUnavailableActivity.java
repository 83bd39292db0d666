package com.meldalio.oneapp.core.components.serviceunavailable;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;

/**
 * Shown when the back end of a service can't be reached: tells the user the service is not
 * available now. Back closes it.
 */
public class ServiceUnavailableActivity extends AppCompatActivity {

    public static final String EXTRA_MESSAGE = "ServiceUnavailableActivity.message";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        String text = getIntent().getStringExtra(EXTRA_MESSAGE);
        message.setText(text != null ? text : "Service unavailable");
        setContentView(message);
    }
}
