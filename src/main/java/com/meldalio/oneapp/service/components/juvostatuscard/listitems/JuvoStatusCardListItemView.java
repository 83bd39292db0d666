/*
 * Renders one status card: a level icon and name, either the points still needed for the next
 * level or a level-reached message, a credit score, and a horizontal progress line whose width is
 * a fraction of its inner container. bind reads the container from the bound item, hides the whole
 * view when the container or its points are null, and switches between the progress state and the
 * reached state on the remaining points. Progress is drawn after the next pre-draw pass by posting
 * an ItemViewAnimationRunnable. applyProgress sets or animates the line width, and
 * onProgressAnimationUpdate writes each animated value back to the line.
 */
package com.meldalio.oneapp.service.components.juvostatuscard.listitems;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.service.data.entities.service.details.JuvoStatusContainer;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.ItemViewAnimationRunnable;
import app.ui.JuvoStatusCardItem;
import app.ui.ListItemView2;
import app.ui.R;
import app.ui.ServiceComponent;
import app.ui.StatusCardAnimatorListener;
import app.ui.Translator;

public class JuvoStatusCardListItemView extends LinearLayout implements ListItemView2 {

    /**
     * One second, as milliseconds (1000).
     */
    public static final long ANIMATION_DURATION = TimeUnit.SECONDS.toMillis(1);

    @Injected
    public Translator mLanguageService;

    @BindView(R.id.container)
    protected LinearLayout mContainer;

    @BindView(R.id.level_name)
    protected TextView mLevelName;

    @BindView(R.id.point_to_next_level_info)
    protected TextView mPointToNextLevelInfo;

    @BindView(R.id.next_level_reached_info)
    protected TextView mNextLevelReachedInfo;

    @BindView(R.id.progress_line_container)
    protected LinearLayout mProgressLineContainer;

    @BindView(R.id.progress_line_inner_container)
    protected LinearLayout mProgressLineInnerContainer;

    @BindView(R.id.progress_line)
    protected View mProgressLine;

    @BindView(R.id.credit_score)
    protected TextView mCreditScore;

    @BindView(R.id.level_aligned_icon)
    protected ImageView mLevelAlignedIcon;

    @BindView(R.id.level_icon)
    protected ImageView mLevelIcon;

    /**
     * The component call comes before inflation, and the fields are bound before anything calls
     * bind.
     */
    public JuvoStatusCardListItemView(Context context) {
        super(context);

        ((ServiceComponent) ComponentProvider.getInstance()).visit(this);

        // Inflates straight into this layout and binds the annotated fields against it.
        View view = inflate(context, R.layout.juvo_status_card, this);
        ButterKnife.bind(view);
    }

    @Override
    public final void onItemBound(CardItem.CardPosition position) {
    }

    @Override
    public final void bind(Object object) {
        // A non-Data object fails this cast; a null object passes it, skips the block below and
        // leaves the view as it was.
        JuvoStatusCardItem.Data data = ((JuvoStatusCardItem.Data) object);


        if (data != null) {

            JuvoStatusContainer juvoStatusContainer = data.getContainer();

            // Points are required for everything below, so without them the card is hidden instead
            // of half-filled.
            if (juvoStatusContainer == null || juvoStatusContainer.getPoints() == null) {
                setVisibility(GONE);
                return;
            }

            setVisibility(VISIBLE);

            // Without a level object the name is hidden, but the icon keeps whatever visibility it
            // had before.
            if (juvoStatusContainer.getName() != null) {
                mLevelIcon.setVisibility(VISIBLE);
                mLevelName.setVisibility(VISIBLE);
                mLevelIcon.setImageResource(juvoStatusContainer.getName().getImageResId());

                // When the level name is null, the name view keeps the text it held before.
                if (juvoStatusContainer.getLevelName() != null) {
                    mLevelName.setText(mLanguageService.getTranslationString(juvoStatusContainer.getLevelName()));
                }

            } else {
                mLevelName.setVisibility(GONE);
            }

            // Only a positive remainder shows the progress state; 0 or a negative value takes the
            // level-reached branch.
            if (juvoStatusContainer.getPoints().getPointToNextLevel().floatValue() > 0) {

                mNextLevelReachedInfo.setVisibility(GONE);
                mProgressLineContainer.setVisibility(VISIBLE);

                if (juvoStatusContainer.getNextLevelName() != null) {
                    mPointToNextLevelInfo.setVisibility(VISIBLE);

                    mPointToNextLevelInfo.setText(mLanguageService.getFormattedTranslation(R.string.juvo_points_next_level,
                            juvoStatusContainer.getPoints().getPointToNextLevel(),
                            mLanguageService.getTranslationString(juvoStatusContainer.getNextLevelName())));
                } else {
                    mPointToNextLevelInfo.setVisibility(GONE);
                }

                // The key "points" supplies the credit score to the named placeholder of the
                // translated string.
                AbstractMap<String, Object> params = new HashMap<>();
                params.put("points", juvoStatusContainer.getPoints().getCreditScore());

                mCreditScore.setText(mLanguageService.getTranslation(R.string.juvo_credit_score, params));

                Number currentLevelPointPercentage = juvoStatusContainer.getPoints().getCurrentLevelPointPercentage();
                if (currentLevelPointPercentage != null) {
                    // Converts a percentage into a fraction: 75 becomes 0.75. A null percentage
                    // leaves the line at its current width.
                    float progress = currentLevelPointPercentage.floatValue() / 100;
                    setProgress(progress, true);
                }

            } else {
                // In this branch the point text shows the reached message built from the credit
                // score, not the remaining points.
                mNextLevelReachedInfo.setVisibility(VISIBLE);
                mPointToNextLevelInfo.setVisibility(VISIBLE);
                mPointToNextLevelInfo.setText(mLanguageService.getFormattedTranslation(R.string.juvo_level_reached,
                        juvoStatusContainer.getPoints().getCreditScore()));
                mProgressLineContainer.setVisibility(GONE);
            }
        }
    }


    @Override
    public final int getViewType() {
        return 0;
    }

    /**
     * The width can only be computed after measurement, so the work waits for a pre-draw callback.
     * When the observer is no longer alive, nothing happens and the progress is not applied.
     */
    public void setProgress(final float progress, final boolean animated) {
        ViewTreeObserver observer = getViewTreeObserver();
        if (observer.isAlive()) {
            // Waits for the next layout pass so the container width is measured.
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public final boolean onPreDraw() {
                    // The listener removes itself, so it runs once for each setProgress call.
                    // Returning true lets the frame draw.
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    post(new ItemViewAnimationRunnable(JuvoStatusCardListItemView.this, progress, animated));
                    return true;
                }
            });
        }
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        // Padding goes to the inner container, not to this layout.
        mContainer.setPadding(left, top, right, bottom);
    }

    public static void applyProgress(JuvoStatusCardListItemView target, float progress, boolean animate) {
        // The target width is progress times the inner container's measured width, rounded down:
        // 0.75 × 401 = 300.75 gives 300. Before measurement the width is 0, so the result is 0.
        final int right = Double.valueOf(Math.floor(progress * target.mProgressLineInnerContainer.getMeasuredWidth())).intValue();

        if (!animate) {
            // Sets the width directly and relayouts the parent, with no animation.
            target.mProgressLine.getLayoutParams().width = right;
            target.mProgressLineInnerContainer.requestLayout();
            return;
        }

        // Animates from the line's current layout width, so a rebind moves the line on from where
        // it is instead of starting again at zero.
        ValueAnimator animator = ValueAnimator.ofInt(
                target.mProgressLine.getLayoutParams().width,
                right
        );

        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new StatusCardAnimatorListener(target));
        animator.start();
    }

    public static void onProgressAnimationUpdate(JuvoStatusCardListItemView target, ValueAnimator animation) {
        // Each animation frame sets the width and requests layout. Without the layout request the
        // new width would not appear.
        target.mProgressLine.getLayoutParams().width = (int) animation.getAnimatedValue();
        target.mProgressLineInnerContainer.requestLayout();
    }
}
