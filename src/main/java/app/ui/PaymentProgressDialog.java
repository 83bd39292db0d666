package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Shown while a payment is being processed; it cannot be cancelled. Once the payment has an answer
 * the screen dismisses it, and the screen's presenter hears of it (then shows the answer).
 */
public class PaymentProgressDialog extends Dialog {

    /** What the dialog tells the screen that opened it. */
    public interface Callbacks {
        interface DismissListener {
            void onDismiss();
        }
    }

    public PaymentProgressDialog(Context context, CharSequence message, Callbacks.DismissListener dismissListener) {
        super(context);
        setContentView(R.layout.dialog_payment_progress);
        ((TextView) findViewById(R.id.message)).setText(message);
        setCancelable(false);
        setOnDismissListener(dialog -> dismissListener.onDismiss());
    }
}
