package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's dialog: a title, a message or a content view of its own, and up to two buttons. A
 * button closes the dialog after its listener has run. Built from a {@link Builder}, whose fields
 * can be set directly or through its setters.
 */
public class ServiceDialog extends Dialog {

    /**
     * What an OTP dialog hands on: the one-time code as typed.
     */
    public interface OtpListener {
        void onOtpEntered(CharSequence otp);
    }

    public ServiceDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.cancelable == null || builder.cancelable);
        setCanceledOnTouchOutside(builder.autoCancelable != null ? builder.autoCancelable
                : builder.cancelable == null || builder.cancelable);

        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(24 * builder.context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        if (!TextUtils.isEmpty(builder.progressTitle)) {
            layout.addView(new ProgressBar(builder.context));
            TextView progressTitle = new TextView(builder.context);
            progressTitle.setText(builder.progressTitle);
            layout.addView(progressTitle);
        }
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(builder.context);
            title.setText(builder.title);
            layout.addView(title);
        }
        addText(layout, builder.subtitle);
        if (!TextUtils.isEmpty(builder.message)) {
            TextView message = new TextView(builder.context);
            message.setText(builder.message);
            layout.addView(message);
        }
        addText(layout, builder.label);
        View content = builder.contentView != null ? builder.contentView : builder.ratingDialog;
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            layout.addView(content);
        }
        addButton(layout, builder.positiveText, builder.positiveListener != null ? builder.positiveListener : builder.clickListener);
        addButton(layout, builder.negativeText, builder.negativeListener);
        if (builder.showClose) {
            addButton(layout, "\u00d7", null);
        }
        setContentView(layout);
    }

    private void addText(LinearLayout layout, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            TextView view = new TextView(layout.getContext());
            view.setText(text);
            layout.addView(view);
        }
    }

    private void addButton(LinearLayout layout, CharSequence text, final View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dismiss();
        });
        layout.addView(button);
    }

    public static class Builder {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public View.OnClickListener positiveListener;
        public View.OnClickListener negativeListener;
        /** A line under the title. */
        public CharSequence subtitle;
        /** A line under the message. */
        public CharSequence label;
        /** The positive button's action when positiveListener is not set. */
        public View.OnClickListener clickListener;
        /** A view shown in place of (or after) the message. */
        public View contentView;
        /** The rating form of an in-app rating campaign, shown as the content. */
        public View ratingDialog;
        /** When set, the dialog shows a progress indicator with this text under it. */
        public CharSequence progressTitle;
        /** Null counts as cancelable. */
        public Boolean cancelable;
        /** Whether a touch outside closes the dialog; null follows cancelable. */
        public Boolean autoCancelable;
        /** Whether the dialog shows a close button of its own. */
        public boolean showClose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.autoCancelable = dismissOnTouchOutside;
            return this;
        }

        /** The single button of a dialog that only confirms. */
        public Builder setButtonText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder setButtonClickListener(View.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder setPositiveListener(View.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder setNegativeListener(View.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /** Whether the dialog shows its own close button; without it the dialog's buttons close it. */
        public Builder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        /** As {@link #create()}. */
        public ServiceDialog build() {
            return create();
        }

        public ServiceDialog create() {
            return new ServiceDialog(this);
        }
    }
}
