package com.meldalio.oneapp.core.components.basesuccess;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;

import app.ui.MessageContract;
import app.ui.R;
import app.ui.SuccessActionClickListener;
import app.ui.SuccessFirstClickListener;

/**
 * Base of the screens that confirm a finished action (an activation, a transfer, a payment...): an
 * icon, the texts the presenter sets and a button that ends the flow. The button calls the
 * presenter's primary action; a tap on the footer calls its secondary action. Each text stays
 * hidden until it is set.
 */
public abstract class BaseSuccessActivity<P extends MessageContract.MessagePresenter> extends BaseActivity<P>
        implements MessageContract.MessageView<P> {

    protected ImageView mIcon;
    protected TextView mHeading;
    protected TextView mTitle;
    protected TextView mSubtitle;
    protected TextView mMessage;
    protected TextView mDescription;
    protected TextView mFooter;
    protected Button mDoneButton;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_base_success);
        mIcon = findViewById(R.id.success_icon);
        mHeading = findViewById(R.id.success_heading);
        mTitle = findViewById(R.id.success_title);
        mSubtitle = findViewById(R.id.success_subtitle);
        mMessage = findViewById(R.id.success_message);
        mDescription = findViewById(R.id.success_description);
        mFooter = findViewById(R.id.success_footer);
        mDoneButton = findViewById(R.id.success_done_button);
        mDoneButton.setOnClickListener(new SuccessFirstClickListener(this));
        mFooter.setOnClickListener(new SuccessActionClickListener(this));
    }

    /**
     * The button ends the flow through the presenter's primary action.
     */
    public static void onDoneClicked(BaseSuccessActivity<?> activity) {
        activity.mPresenter.onPrimaryAction();
    }

    /**
     * The footer starts the presenter's secondary action.
     */
    public static void onActionClicked(BaseSuccessActivity<?> activity) {
        activity.mPresenter.onSecondaryAction();
    }

    @Override
    public void setIcon(int iconRes) {
        mIcon.setImageResource(iconRes);
        mIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHeading(CharSequence text) {
        show(mHeading, text);
    }

    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        show(mTitle, text);
    }

    @Override
    public void setSubtitle(CharSequence text) {
        show(mSubtitle, text);
    }

    @Override
    public void setMessage(CharSequence text) {
        show(mMessage, text);
    }

    @Override
    public void setMessageWithLink(CharSequence text, String linkText, String linkUrl) {
        show(mMessage, withLink(text, linkText, linkUrl));
        mMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setDescription(CharSequence text) {
        show(mDescription, text);
    }

    @Override
    public void setFooter(CharSequence text) {
        show(mFooter, text);
    }

    @Override
    public void setFooterWithLink(CharSequence text, String linkText, String linkUrl) {
        show(mFooter, withLink(text, linkText, linkUrl));
        mFooter.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setButtonText(CharSequence text) {
        mDoneButton.setText(text);
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * The text with its first occurrence of linkText opening linkUrl; the text as it is when the
     * link text is not in it.
     */
    private CharSequence withLink(CharSequence text, String linkText, final String linkUrl) {
        if (text == null || TextUtils.isEmpty(linkText)) {
            return text;
        }
        int start = text.toString().indexOf(linkText);
        if (start < 0) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mPresenter.openUrl(linkUrl);
            }
        }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
