package com.meldalio.oneapp.service.components.addon.serviceaddon.elements;

import android.content.Context;
import android.text.SpannedString;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import org.joda.time.DateTime;

import java.util.List;

import javax.inject.Inject;

import app.R;
import app.ui.DateFormatUtil;
import app.ui.ListItemView2;
import app.ui.Translator;
import app.ui.ViewUtils;

/**
 * Base of the two-column list rows of the add-on lists: on the left an icon, the value and up to
 * two lines under it; on the right a value and a line under it; below, the badges. Each text stays
 * hidden until it is set. Subclasses fill the row in bindItem.
 */
public abstract class BaseListItemView extends LinearLayout implements ListItemView2 {
    @Inject
    public Translator mLanguageService;
    @Inject
    public DateFormatUtil mDateFormatUtil;

    protected ViewGroup mContainer;
    protected ImageView mLeftIcon;
    protected TextView mLeftColumnValue;
    protected TextView mLeftValueNew;
    protected TextView mLeftColumnSubValue;
    protected TextView mRightValueLabel;
    protected TextView mRightSubValue;
    protected ViewGroup mBadgesContainer;

    public BaseListItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.list_item_base, this);
        mContainer = findViewById(R.id.container);
        mLeftIcon = findViewById(R.id.left_icon);
        mLeftColumnValue = findViewById(R.id.left_column_value);
        mLeftValueNew = findViewById(R.id.left_value_new);
        mLeftColumnSubValue = findViewById(R.id.left_column_sub_value);
        mRightValueLabel = findViewById(R.id.right_value_label);
        mRightSubValue = findViewById(R.id.right_sub_value);
        mBadgesContainer = findViewById(R.id.badges_container);
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        mContainer.setPadding(left, top, right, bottom);
    }

    protected void setLeftIconResource(int drawableRes) {
        mLeftIcon.setImageResource(drawableRes);
        mLeftIcon.setVisibility(VISIBLE);
    }

    protected void setRightValueText(CharSequence text) {
        ViewUtils.setTextOrHide(mRightValueLabel, text);
    }

    /**
     * One badge for each tag that is not blank; with none, the badge row is hidden. Earlier badges
     * are removed first.
     */
    protected void setBadges(List<String> tags) {
        mBadgesContainer.removeAllViews();
        if (tags != null) {
            for (String tag : tags) {
                if (tag != null && !tag.trim().isEmpty()) {
                    mBadgesContainer.addView(new AddonsBadgeView(getContext(), tag));
                }
            }
        }
        mBadgesContainer.setVisibility(mBadgesContainer.getChildCount() > 0 ? VISIBLE : GONE);
    }

    /**
     * The date written with the given pattern resource (a date pattern that may quote its label,
     * as "'Ordered on' dd.MM.yyyy"); null without a date.
     */
    protected CharSequence formatDate(int patternRes, DateTime date) {
        if (date == null) {
            return null;
        }
        return mDateFormatUtil.format(mLanguageService.getTranslationString(patternRes), date);
    }

    /**
     * As formatDate, with the HTML tags (bold, italic) of the pattern's label applied.
     */
    protected CharSequence formatDateHtml(int patternRes, DateTime date) {
        CharSequence text = formatDate(patternRes, date);
        if (text == null) {
            return null;
        }
        String html = text.toString()
                .replace("<strong>", "<b>")
                .replace("</strong>", "</b>")
                .replace("<em>", "<i>")
                .replace("</em>", "</i>");
        return html.isEmpty() ? new SpannedString("") : new HtmlSpanner().fromHtml(html);
    }

    @Override
    public abstract void bindItem(Object item);
}
