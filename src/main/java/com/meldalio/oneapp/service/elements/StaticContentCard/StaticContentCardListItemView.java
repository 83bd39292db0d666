/*
 * Shows a card with a title and a body text whose links can be tapped, plus an info button that
 * appears only when the body runs past five lines and the bound data is enabled. Each constructor
 * sets the defaults and calls initViews, which binds the child views, injects services and
 * registers a one-shot layout listener. bind fills the texts and registers that same listener
 * again, so the button's visibility is decided on the next layout pass, once the body's line count
 * is known. toggleExpanded switches between an unlimited body and a five-line body, turning the
 * arrow and swapping the translated label.
 */
package com.meldalio.oneapp.service.elements.StaticContentCard;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.ListItemView2;
import app.ui.ColorUtils;
import app.ui.ResourceIds10;
import app.ui.ServiceComponentVisitor;
import app.ui.StaticContentCardItem;
import app.ui.StaticContentClickListener;
import app.ui.StaticContentLinkListener;
import app.ui.TextChangeListenerHolder;
import app.ui.Translator;

public class StaticContentCardListItemView extends LinearLayout implements ListItemView2 {
    @Injected
    public Translator mLanguageService;
    /**
     * Starts true; toggleExpanded reads it to pick a branch, and a true value leads to the
     * unlimited-lines branch, after which it becomes false.
     */
    protected boolean mExpanded = true;
    @BindView(ResourceIds10.ViewIds.container)
    LinearLayout mContainer;
    @BindView(ResourceIds10.ViewIds.title)
    TextView mTitle;
    @BindView(ResourceIds10.ViewIds.body)
    TextView mBody;
    @BindView(ResourceIds10.ViewIds.info_button)
    LinearLayout mInfoButton;
    @BindView(ResourceIds10.ViewIds.arrow)
    ImageView mArrow;
    @BindView(ResourceIds10.ViewIds.text_info)
    TextView mTextInfo;
    /**
     * Line threshold for the info button, set to 5 by every constructor: a body of 6 lines shows
     * the button when enabled, while 5 lines do not.
     */
    private final int mMaxCollapsedLines;
    /**
     * Stays false until bind copies the item's enabled flag, so the layout pass that initViews
     * triggers never shows the button.
     */
    private boolean mInfoAvailable;
    /**
     * One instance is created in initViews and reused for every bind, which lets bind remove it
     * before adding it again without registering it twice.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mBodyLayoutListener;

    @Override
    public final void setListener(CardItem.CardPosition cardPosition) {
    }

    @Override
    public final void bind(Object data) {
        // Any other data type makes this cast throw ClassCastException.
        StaticContentCardItem.ItemData cardData = (StaticContentCardItem.ItemData) data;
        mTitle.setText(cardData.getTitle());
        // This flag must be set before the next layout pass, because the one-shot layout listener
        // reads it.
        mInfoAvailable = cardData.isEnabled();
        // The subtitle gets link spans in the static_content_link color, and taps on them go to a
        // StaticContentLinkListener built from this card's data.
        mBody.setText(TextChangeListenerHolder.formatLinks(cardData.getSubtitle(), new StaticContentLinkListener(cardData), false, ColorUtils.getColor(getContext(), ResourceIds10.Color2.static_content_link)));
        // Without LinkMovementMethod the link spans would not receive taps.
        mBody.setMovementMethod(LinkMovementMethod.getInstance());
        // The listener may still be pending from the constructor or an earlier bind, so removing
        // it first keeps a single registration.
        mBody.getViewTreeObserver().removeOnGlobalLayoutListener(mBodyLayoutListener);
        mBody.getViewTreeObserver().addOnGlobalLayoutListener(mBodyLayoutListener);
    }

    /**
     * All three constructors set the same defaults before initViews, because the layout listener
     * reads mMaxCollapsedLines and mInfoAvailable.
     */
    public StaticContentCardListItemView(Context context) {
        super(context);
        mMaxCollapsedLines = 5;
        mInfoAvailable = false;
        initViews(context);
    }

    public StaticContentCardListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxCollapsedLines = 5;
        mInfoAvailable = false;
        initViews(context);
    }

    public StaticContentCardListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMaxCollapsedLines = 5;
        mInfoAvailable = false;
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflation and binding come first, because the listener below reads mBody and
        // mInfoButton.
        ButterKnife.bind(inflate(context, ResourceIds10.LayoutIds.item_static_content_card, this));
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).attach(this);
        // The line count is only valid once the text has been laid out. The listener removes
        // itself, so the button visibility is decided once per bind, on the next layout.
        mBodyLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                mBody.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: 7 lines with enabled data shows the button; 7 lines with disabled data,
                // or 3 lines, hides it.
                boolean shouldShowButton = mBody.getLineCount() > StaticContentCardListItemView.this.mMaxCollapsedLines && mInfoAvailable;
                mInfoButton.setVisibility(shouldShowButton ? View.VISIBLE : View.GONE);
                mInfoButton.setOnClickListener(new StaticContentClickListener(StaticContentCardListItemView.this));
            }
        };
        mBody.getViewTreeObserver().addOnGlobalLayoutListener(mBodyLayoutListener);
    }

    /**
     * Padding is fixed at 0: the getter always returns it and the setter ignores its arguments.
     */
    @Override
    public final int getContentPadding() {
        return 0;
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
    }

    /**
     * Static, so it receives the view to change; the two branches are exact mirrors, with the
     * unlimited branch using 270 degrees and "show less" and the limited branch using 90 degrees
     * and "show more".
     */
    public static void toggleExpanded(StaticContentCardListItemView itemView) {
        if (itemView.mExpanded) {
            itemView.mArrow.setRotation(270.0f);
            itemView.mTextInfo.setText(itemView.mLanguageService.getTranslationString(ResourceIds10.StringIds.static_content_show_less));
            itemView.mExpanded = false;
            itemView.mBody.setMaxLines(Integer.MAX_VALUE);
            return;
        }
        itemView.mArrow.setRotation(90.0f);
        itemView.mTextInfo.setText(itemView.mLanguageService.getTranslationString(ResourceIds10.StringIds.static_content_show_more));
        itemView.mExpanded = true;
        itemView.mBody.setMaxLines(5);
    }

    /**
     * Forwards a tapped link to the listener held in the item's data.
     */
    public static void dispatchLink(StaticContentCardItem.ItemData cardData, String link) {
        cardData.listener.onLinkClicked(link);
    }

    public interface LinkClickListener {
        void onLinkClicked(String link);
    }
}
