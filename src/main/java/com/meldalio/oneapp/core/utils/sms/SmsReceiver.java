package com.meldalio.oneapp.core.utils.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.Environment;
import app.ui.MessageStream;

/**
 * Receives the text messages that the system's SMS retriever hands to the app (the one-time codes
 * of the sign-in) and passes their text on to the screens waiting for a code; they take the code
 * out of it.
 */
public class SmsReceiver extends BroadcastReceiver {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    @Inject
    public MessageStream mSmsReceiverSubject;

    @Inject
    public Environment environment;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        String message = extras != null ? extras.getString(EXTRA_SMS_MESSAGE) : null;
        if (message == null) {
            // A time-out or a failed retrieval brings no message.
            return;
        }
        if (mSmsReceiverSubject == null) {
            ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        }
        mSmsReceiverSubject.push(message);
    }
}
