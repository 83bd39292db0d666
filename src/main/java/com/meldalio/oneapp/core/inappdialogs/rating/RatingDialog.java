/*
 * Builds its views only after setData receives a complete campaign; until then it holds padding
 * and nothing else. A tap on a score view goes to select, which stores the score and restyles
 * every view in scoreViews by position. The button goes to submit, which matches that score
 * against the campaign's actions. Both select and submit rely on the same rule for the lowest
 * score, so build and indexOf must stay in step.
 */
package com.meldalio.oneapp.core.inappdialogs.rating;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.inappdialogs.rating.entity.Action;
import com.meldalio.oneapp.core.inappdialogs.rating.entity.Rating;
import com.meldalio.oneapp.core.inappdialogs.rating.entity.RatingTypes;
import com.meldalio.oneapp.core.inappdialogs.rating.views.Star;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.AnalyticsEvent;
import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.EventTracker;
import app.ui.RatingDialogListener;
import io.reactivex.subjects.Subject;

/**
 * The content of an in-app rating campaign: its title and text, a row of stars or of scores from
 * the campaign's lowest to its highest score, the hints of both ends and a submit button. Submitting
 * picks the campaign action whose score range holds the chosen score and tells the listener.
 */
public class RatingDialog extends LinearLayout {

    /**
     * Filled by the component in the constructor; used when a submit matches an action.
     */
    @Inject
    public EventTracker mAnalyticsUtil;

    private final RatingDialogListener listener;
    /**
     * Holds one view per score, in order, so position i stands for the score min + i.
     */
    private final List<TextView> scoreViews = new ArrayList<>();
    private Rating rating;
    private String campaignId;
    /**
     * -1 means no score has been chosen yet. This never clashes with a real score, because the
     * lowest score is never below 0.
     */
    private int score = -1;
    /**
     * Set only when a submit finds a matching action; a submit that ends in onDismissed leaves it
     * false.
     */
    private boolean submitted;

    public RatingDialog(Context context, RatingDialogListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        int padding = dp(24);
        setPadding(padding, padding, padding, padding);
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
    }

    /**
     * Builds the content for the campaign and signals on showSignal whether it can be shown: false
     * when the campaign lacks a field its type needs.
     */
    public void setData(Rating rating, String campaignId, Subject<Boolean> showSignal) {
        this.rating = rating;
        this.campaignId = campaignId;
        // An incomplete campaign builds nothing, and the caller learns this through the false
        // signal.
        boolean complete = rating != null && rating.allFieldsAvailable();
        if (complete) {
            build();
        }
        showSignal.onNext(complete);
    }

    /**
     * Whether the user submitted a score.
     */
    public boolean isSubmitted() {
        return submitted;
    }

    /**
     * The analytics event of the campaign: its name and id, whether a score was submitted and the
     * score.
     */
    public AnalyticsEvent createEvent(boolean submitted) {
        AnalyticsEvent event = AnalyticsEvent.create();
        if (rating != null) {
            event.params.put("campaign", rating.getCampaign());
        }
        event.params.put("campaign_id", campaignId);
        event.params.put("submitted", String.valueOf(submitted));
        // The event leaves out the score when none was chosen.
        if (score >= 0) {
            event.params.put("score", String.valueOf(score));
        }
        return event;
    }

    private void build() {
        // Clearing both the views and the list keeps a repeated setData from adding a second set
        // of scores.
        removeAllViews();
        scoreViews.clear();
        addText(rating.getCampaignTitle(), 20);
        addText(rating.getCampaignDescription(), 16);

        // A missing or negative lowest score falls back to 1. A missing highest score, or one
        // below the lowest, falls back to 5. For example, min 3 and max 2 give the scores 3, 4 and
        // 5, while a null min and max 10 give ten views, 1 to 10.
        int min = rating.getScoreMin() != null && rating.getScoreMin() >= 0 ? rating.getScoreMin() : 1;
        int max = rating.getScoreMax() != null && rating.getScoreMax() >= min ? rating.getScoreMax() : 5;
        LinearLayout scores = new LinearLayout(getContext());
        scores.setGravity(Gravity.CENTER);
        for (int value = min; value <= max; value++) {
            // Each click listener needs its own final copy of the loop value.
            final int chosen = value;
            TextView view = rating.getRatingType() == RatingTypes.STAR ? new Star(getContext()) : scoreView(value);
            view.setOnClickListener(v -> select(chosen));
            // A weight of 1 with zero width gives every score the same share of the row.
            scores.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            scoreViews.add(view);
        }
        addView(scores);

        LinearLayout hints = new LinearLayout(getContext());
        TextView minHint = new TextView(getContext());
        minHint.setText(rating.getScoreMinHint());
        hints.addView(minHint, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView maxHint = new TextView(getContext());
        maxHint.setGravity(Gravity.END);
        maxHint.setText(rating.getScoreMaxHint());
        hints.addView(maxHint, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(hints);

        Button submit = new Button(getContext());
        submit.setText(rating.getButtonText() != null ? rating.getButtonText() : "OK");
        submit.setOnClickListener(v -> submit());
        addView(submit);
    }

    private TextView scoreView(int value) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setPadding(0, dp(8), 0, dp(8));
        view.setText(String.valueOf(value));
        return view;
    }

    private void select(int value) {
        score = value;
        // For example, with min 1 a tap on score 3 gives index 2, so stars 0 to 2 fill.
        int chosen = indexOf(value);
        for (int i = 0; i < scoreViews.size(); i++) {
            TextView view = scoreViews.get(i);
            if (view instanceof Star) {
                // Stars fill up to the chosen one.
                ((Star) view).setFilled(i <= chosen);
            } else {
                view.setSelected(i == chosen);
                // Scores other than the chosen one are dimmed to half opacity.
                view.setAlpha(i == chosen ? 1f : 0.5f);
            }
        }
    }

    private int indexOf(int value) {
        // Repeats the fallback from build, so that an index maps back to the view built for that
        // score.
        int min = rating.getScoreMin() != null && rating.getScoreMin() >= 0 ? rating.getScoreMin() : 1;
        return value - min;
    }

    private void submit() {
        // Pressing submit before choosing a score does nothing.
        if (score < 0 || rating == null || rating.getActions() == null) {
            return;
        }
        for (Action action : rating.getActions()) {
            // The bounds are inclusive, and the first action in list order that holds the score
            // wins. An action missing either bound never matches.
            if (action.getMinScore() != null && action.getMaxScore() != null
                    && score >= action.getMinScore() && score <= action.getMaxScore()) {
                submitted = true;
                // The submitted flag is set before tracking, so the listener calls come after the
                // event is recorded.
                mAnalyticsUtil.trackPair("Campaigns - MoEngage", "InApp_Score_Submitted", createEvent(true));
                listener.onRatingSubmitted(action, score, rating);
                listener.onActionSelected(action);
                return;
            }
        }
        // No action covers the score: the campaign ends without one.
        listener.onDismissed();
    }

    private void addText(CharSequence text, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(0, 0, 0, dp(12));
        view.setText(text);
        addView(view);
    }

    private int dp(int value) {
        // The cast truncates, so fractional pixel values round down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
