package com.meldalio.oneapp.service.components.tariffchangesummary;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import app.R;
import app.ui.ComponentProvider;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

/**
 * The terms and conditions part of the tariff change summary: the customer must accept them before
 * the change can be sent.
 */
public final class TariffChangeSummaryTermsAndConditionWidget {

    private TariffChangeSummaryTermsAndConditionWidget() {
    }

    /**
     * A check box with the terms text (whose links open); each change of the check box goes to the
     * callback.
     */
    public static class TariffChangeSummaryTermsAndConditionView extends LinearLayout {
        @Inject
        public Translator mLanguageService;

        protected final CheckBox mCheckBox;
        protected final TextView mText;
        protected Callback mCallback;

        public TariffChangeSummaryTermsAndConditionView(Context context) {
            super(context);
            ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
            inflate(context, R.layout.view_tariff_change_summary_terms, this);
            mCheckBox = findViewById(R.id.terms_check_box);
            mText = findViewById(R.id.text);
            mText.setMovementMethod(LinkMovementMethod.getInstance());
            mCheckBox.setOnCheckedChangeListener((button, checked) -> {
                if (mCallback != null) {
                    mCallback.onTermsAcceptedChanged(checked);
                }
            });
        }

        public void setCallback(Callback callback) {
            mCallback = callback;
        }

        public void setText(CharSequence text) {
            mText.setText(text);
        }

        public boolean isAccepted() {
            return mCheckBox.isChecked();
        }

        public void setAccepted(boolean accepted) {
            mCheckBox.setChecked(accepted);
        }

        /**
         * Told when the customer accepts the terms or takes the acceptance back.
         */
        public interface Callback {
            void onTermsAcceptedChanged(boolean accepted);
        }
    }
}
