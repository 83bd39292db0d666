/*
 * Static helpers that write the message stream and environment straight into an SmsReceiver's
 * fields, one field per call.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.sms.SmsReceiver;
import dagger.MembersInjector;

public final class SmsReceiverInjector {
    public static void injectSmsReceiverSubject(SmsReceiver smsReceiver, MessageStream mSmsReceiverSubject) {
        smsReceiver.mSmsReceiverSubject = mSmsReceiverSubject;
    }

    public static void injectEnvironment(SmsReceiver smsReceiver, Environment environment) {
        smsReceiver.environment = environment;
    }
}
