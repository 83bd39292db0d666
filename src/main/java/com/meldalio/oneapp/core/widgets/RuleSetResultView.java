package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.RuleSet;

/**
 * Lists the rules of a rule set (for example the password rules) with a mark that shows whether
 * the value passes each of them. It follows the rule set as its listener.
 */
public class RuleSetResultView extends LinearLayout implements RuleSet.Listener {

    private final Map<CharSequence, TextView> mRows = new LinkedHashMap<>();

    public RuleSetResultView(Context context) {
        this(context, null);
    }

    public RuleSetResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RuleSetResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    public void onEvaluated(RuleSet ruleSet, boolean result) {
        CharSequence message = ruleSet.getMessage();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        TextView row = mRows.get(message);
        if (row == null) {
            row = new TextView(getContext());
            mRows.put(message, row);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        row.setText((result ? "\u2713 " : "\u2717 ") + message);
        row.setTextColor(result ? 0xFF2E7D32 : 0xFFD90000);
    }

    /** Removes all rows. */
    public void reset() {
        mRows.clear();
        removeAllViews();
    }
}
