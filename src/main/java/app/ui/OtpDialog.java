/*
 * Builds a one-time-code dialog from its Builder. Setters store texts, listeners and flags, and
 * create() passes the builder to the constructor. The constructor first has withoutButtons() build
 * the label and code field, then adds a hidden progress bar and the verify, optional resend and
 * cancel buttons below them. setLoading switches between the progress bar and an enabled verify
 * button while the code is checked.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldalio.oneapp.core.widgets.AppEditText;

/**
 * The dialog asking for a one-time code sent to the customer: its field (id otp_input), the verify
 * button (which hands the code to the OTP listener and stays open while it is checked), resending
 * the code and cancelling.
 */
public class OtpDialog extends ServiceDialog {

    /**
     * Created hidden in the constructor and stays that way until setLoading(true).
     */
    protected final ProgressBar progress;
    protected final Button verify;

    public OtpDialog(Builder builder) {
        // withoutButtons() runs before the base constructor, so the base dialog receives this
        // content view and null positive and negative texts.
        super(builder.withoutButtons());
        LinearLayout content = (LinearLayout) builder.contentView;
        // Works because withoutButtons() gave the field this id, even when the field is hidden.
        AppEditText input = content.findViewById(R.id.otp_input);
        progress = new ProgressBar(builder.context);
        progress.setVisibility(View.GONE);
        content.addView(progress);
        // On tap, the positive listener runs first, then the OTP listener gets the field's current
        // value; a null listener is skipped.
        verify = addButton(content, builder.verifyText, v -> {
            if (builder.verifyListener != null) {
                builder.verifyListener.onClick(v);
            }
            if (builder.otpListener != null) {
                builder.otpListener.onOtpEntered(input.getValue());
            }
        });
        // showResend defaults to false, so without setShowResend(true) there is no resend button
        // at all.
        if (builder.showResend) {
            addButton(content, builder.resendText, builder.resendListener);
        }
        // The cancel button is always added, but addButton hides it when cancelText is null or
        // empty.
        addButton(content, builder.cancelText, builder.cancelListener);
    }

    /**
     * Buttons are appended in call order below the field and progress bar; null or empty text
     * makes a button GONE, though it still exists and keeps its listener.
     */
    private Button addButton(LinearLayout layout, CharSequence text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(listener);
        layout.addView(button);
        return button;
    }

    /** While the code is checked the verify button waits. */
    public void setLoading(boolean loading) {
        // While loading, verify is disabled so the code cannot be sent again; passing false
        // reverses both changes.
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        verify.setEnabled(!loading);
    }

    public static class Builder extends ServiceDialog.Builder {
        protected CharSequence verifyText;
        protected View.OnClickListener verifyListener;
        protected CharSequence cancelText;
        protected View.OnClickListener cancelListener;
        protected CharSequence resendText;
        protected View.OnClickListener resendListener;
        protected ServiceDialog.OtpListener otpListener;
        protected CharSequence otpLabel;
        /**
         * The field is added even when hidden, so the verify button still reads its value.
         */
        protected boolean showOtp = true;
        protected boolean showResend;

        public Builder(android.content.Context context) {
            super(context);
        }

        @Override
        public Builder setPositiveText(CharSequence text) {
            // Stored here instead of the base positive text, so the base dialog never builds its
            // own positive button.
            this.verifyText = text;
            return this;
        }

        @Override
        public Builder setPositiveListener(View.OnClickListener listener) {
            this.verifyListener = listener;
            return this;
        }

        @Override
        public Builder setNegativeText(CharSequence text) {
            this.cancelText = text;
            return this;
        }

        @Override
        public Builder setNegativeListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setResendText(CharSequence text) {
            this.resendText = text;
            return this;
        }

        public Builder setResendListener(View.OnClickListener listener) {
            this.resendListener = listener;
            return this;
        }

        public Builder setOtpListener(ServiceDialog.OtpListener listener) {
            this.otpListener = listener;
            return this;
        }

        public Builder setOtpLabel(CharSequence label) {
            this.otpLabel = label;
            return this;
        }

        /** Whether the code field shows. */
        public Builder setShowOtp(boolean showOtp) {
            this.showOtp = showOtp;
            return this;
        }

        public Builder setShowResend(boolean showResend) {
            this.showResend = showResend;
            return this;
        }

        /** The dialog's own content (the code field with its label); its buttons are added by it. */
        Builder withoutButtons() {
            // Reads otpLabel and showOtp when create() runs, so those setters only take effect
            // when called before create().
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            TextView label = new TextView(context);
            label.setText(otpLabel);
            content.addView(label);
            AppEditText input = new AppEditText(context);
            input.setId(R.id.otp_input);
            input.setVisibility(showOtp ? View.VISIBLE : View.GONE);
            content.addView(input);
            // Replaces any content view set earlier on the builder.
            contentView = content;
            // Clearing these stops the base dialog from adding buttons besides the ones the
            // constructor adds.
            positiveText = null;
            negativeText = null;
            return this;
        }

        @Override
        public OtpDialog create() {
            // Each call builds a new dialog and calls withoutButtons() again, so it gets a fresh
            // label and field.
            return new OtpDialog(this);
        }
    }
}
