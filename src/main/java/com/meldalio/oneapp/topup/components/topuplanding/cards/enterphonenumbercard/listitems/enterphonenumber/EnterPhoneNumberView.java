package com.meldalio.oneapp.topup.components.topuplanding.cards.enterphonenumbercard.listitems.enterphonenumber;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.AnalyticsEvent;
import app.ui.EnterPhoneNumberClickListener2;
import app.ui.EventTracker;
import app.ui.PhoneNumberHelper;
import app.ui.R;
import app.ui.TopUpBuilder;
import app.ui.Translator;

/**
 * The number to top up, typed in (or given, a service's own); its button opens the top-up of the
 * number once it is a phone number.
 */
public class EnterPhoneNumberView extends LinearLayout {

    public TopUpBuilder mTopUpBuilder;
    public PhoneNumberHelper mPhoneNumberTool;
    public EventTracker mAnalyticsUtil;

    protected final EditText mNumber;
    protected final TextView mError;
    protected final TextView mButton;
    protected String mProductId;

    public EnterPhoneNumberView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_enter_phone_number, this);
        mNumber = findViewById(R.id.phone_number);
        mError = findViewById(R.id.message);
        mButton = findViewById(R.id.continue_button);
        mButton.setOnClickListener(new EnterPhoneNumberClickListener2(this));
    }

    public void setTexts(Translator translator) {
        mNumber.setHint(translator.getTranslationString(R.string.top_up_number_hint));
        mButton.setText(translator.getTranslationString(R.string.top_up_title));
        mError.setText(translator.getTranslationString(R.string.top_up_number_invalid));
    }

    /** The number of a service, with its product. */
    public void setNumber(String productId, String phoneNumber) {
        mProductId = productId;
        mNumber.setText(phoneNumber);
    }

    /**
     * A number that is one (it has an international form) opens its top-up; any other text shows
     * the error and opens nothing.
     */
    public static void handleClick(EnterPhoneNumberView view) {
        String typed = view.mNumber.getText().toString().trim();
        String number = typed.isEmpty() ? null : view.mPhoneNumberTool.formatE164(typed);
        if (number == null || !number.startsWith("+")) {
            view.mError.setVisibility(View.VISIBLE);
            return;
        }
        view.mError.setVisibility(View.GONE);
        view.mAnalyticsUtil.submit("top_up_enter_number_cta", AnalyticsEvent.create());
        view.getContext().startActivity(view.mTopUpBuilder.createTopUpIntent(view.getContext(), view.mProductId, number));
    }
}
