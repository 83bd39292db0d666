/*
 * A usage widget for a RelativeLayout. The constructors inflate a fixed layout into this view,
 * bind its child views into the fields, and then apply the default accent colour and the
 * determinate mode. Text setters write straight into the bound TextViews, while setType and
 * setIndeterminate decide which groups of children are visible. setProgress does not size the bar
 * during the call; it posts a runnable instead. The static animateProgressLine sets or animates
 * the bar's width as a fraction of its container's width, and updateProgressLine writes one
 * animated width into the bar and asks for layout.
 */
package com.meldalio.oneapp.service.components.planusagewidget.elements;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppButton;

import java.util.concurrent.TimeUnit;

import app.ui.ColorUtils;
import app.ui.IndicatorAnimationListener;
import app.ui.IndicatorAnimationRunnable;
import app.ui.ResourceIds;

public class ServiceUsageIndicator extends RelativeLayout {

    /**
     * One second, that is 1000 ms, for each animated change of the progress line's width.
     */
    public static final long ANIMATION_DURATION = TimeUnit.SECONDS.toMillis(1);

    @BindView(ResourceIds.ViewIds.determinate_container)
    ViewGroup mDeterminateContainer;

    @BindView(ResourceIds.ViewIds.indeterminate_container)
    ViewGroup mIndeterminateContainer;

    @BindView(ResourceIds.ViewIds.indeterminate_text)
    TextView mIndeterminateText;

    @BindView(ResourceIds.ViewIds.title)
    TextView mTitleText;

    @BindView(ResourceIds.ViewIds.progress_line_container)
    ViewGroup mProgressLineContainer;

    @BindView(ResourceIds.ViewIds.progress_line)
    View mProgressLine;

    @BindView(ResourceIds.ViewIds.current_value_text)
    TextView mCurrentValueText;

    @BindView(ResourceIds.ViewIds.max_value_text)
    TextView mMaxValueText;

    @BindView(ResourceIds.ViewIds.timestamp_text)
    TextView mTimestampText;

    @BindView(ResourceIds.ViewIds.timestamp_text_inline)
    TextView mTimestampTextInline;

    @BindView(ResourceIds.ViewIds.service_usage_data_container)
    LinearLayout mServiceUsageDataContainer;

    @BindView(ResourceIds.ViewIds.action_button)
    AppButton mActionButton;

    public ServiceUsageIndicator(Context context) {
        super(context);
        // With this widget as root, the layout is attached here and the returned view is this
        // widget, which ButterKnife.bind then fills. The default setters below touch bound fields,
        // so they must come after binding.
        final View view = inflate(context, ResourceIds.LayoutIds.view_service_usage_indicator, this);
        ButterKnife.bind(view);
        setAccentColor(ResourceIds.Color2.default_accent);
        setIndeterminate(false);
    }

    public ServiceUsageIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Takes the same steps as the one-argument constructor; attrs only reach the superclass.
        final View view = inflate(context, ResourceIds.LayoutIds.view_service_usage_indicator, this);
        ButterKnife.bind(view);
        setAccentColor(ResourceIds.Color2.default_accent);
        setIndeterminate(false);
    }

    /**
     * accentColor is passed to ColorUtils.resolveColor rather than used as a raw colour. It tints both
     * the current value text and the progress line.
     */
    public void setAccentColor(int accentColor) {
        int color = ColorUtils.resolveColor(getContext(), accentColor);
        mCurrentValueText.setTextColor(color);
        mProgressLine.setBackgroundColor(color);
    }

    public void setIndeterminate(boolean indeterminate) {
        // Exactly one of the two containers is visible. True shows the indeterminate one and takes
        // the determinate one out of layout with GONE; false does the reverse.
        mIndeterminateContainer.setVisibility(indeterminate ? VISIBLE : GONE);
        mDeterminateContainer.setVisibility(indeterminate ? GONE : VISIBLE);
    }

    public void setIndeterminateText(CharSequence text) {
        mIndeterminateText.setText(text);
    }

    public void setTitle(CharSequence title) {
        mTitleText.setText(title);
    }

    public void setCurrentValue(CharSequence currentValue) {
        mCurrentValueText.setText(currentValue);
    }

    public void setMaxValue(CharSequence maxValue) {
        // Prefixes the delimiter, so "10 GB" shows as " / 10 GB". Visibility is not touched, so if
        // setMaxValueWithoutDelimiter(null) hid the view, it stays hidden.
        String text = " / " + maxValue;
        mMaxValueText.setText(text);
    }

    public void setMaxValueWithoutDelimiter(CharSequence maxValueWithoutDelimiter) {
        // A null value hides the max value view instead of showing empty text. Any other value
        // makes it visible again and shows it as given, without the " / " prefix.
        if (maxValueWithoutDelimiter == null) {
            mMaxValueText.setVisibility(GONE);
        } else {
            mMaxValueText.setVisibility(VISIBLE);
            mMaxValueText.setText(maxValueWithoutDelimiter);
        }
    }

    public void setProgress(float progress, boolean animate) {
        // Posting defers the work to the view's UI-thread queue instead of doing it inside this
        // call. animateProgressLine reads the container width, which is zero until the container
        // has been laid out.
        post(new IndicatorAnimationRunnable(this, progress, animate));
    }

    public void setProgress(float progress) {
        // Defaults to animated.
        setProgress(progress, true);
    }

    public void setLastUpdate(CharSequence lastUpdateValue) {
        // Both timestamp views get the same text; setType decides which of the two is shown.
        mTimestampText.setText(lastUpdateValue);
        mTimestampTextInline.setText(lastUpdateValue);
    }

    public void setType(int type) {
        // Only 0, 1 and 2 are accepted. Type 0 shows just the inline timestamp. Type 1 shows the
        // data container and the separate timestamp. Type 2 shows those plus the progress line.
        // Any other value throws.
        if (type >= 0 && type <= 2) {
            mProgressLineContainer.setVisibility(type < 2 ? GONE : VISIBLE);
            mServiceUsageDataContainer.setVisibility(type <= 0 ? GONE : VISIBLE);
            mTimestampText.setVisibility(type == 0 ? GONE : VISIBLE);
            mTimestampTextInline.setVisibility(type == 0 ? VISIBLE : GONE);
        } else {
            throw new IllegalArgumentException("Wrong type argument exception: " + type);
        }
    }

    public void setActionButtonText(CharSequence text) {
        mActionButton.setText(text);
    }

    public void setActionButtonVisibility(final int visibility) {
        mActionButton.setVisibility(visibility);
    }

    public void setActionButtonClickListener(final OnClickListener onClickListener) {
        mActionButton.setOnClickListener(onClickListener);
    }

    public void setLastUpdateVisibility(final int visibility) {
        // Affects only the separate timestamp view, not the inline one, and a later setType call
        // overrides it.
        mTimestampText.setVisibility(visibility);
    }

    public void setEnlargedValue(final boolean enlarged) {
        // Size is in density-independent units: 21 when enlarged, 16 otherwise.
        mCurrentValueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, enlarged ? 21 : 16);
    }

    public static void animateProgressLine(ServiceUsageIndicator indicator, final float progress, boolean value) {

        // The target width is the container width times progress, rounded down: 0.456 of a 300 px
        // container gives floor(136.8) = 136. Progress is not clamped to the range 0 to 1.
        final int width = Double.valueOf(Math.floor(progress * indicator.mProgressLineContainer.getWidth())).intValue();
        // Without animation the width is set once. requestLayout is needed because changing
        // LayoutParams alone does not measure the views again.
        if (!value) {
            indicator.mProgressLine.getLayoutParams().width = width;
            indicator.mProgressLineContainer.requestLayout();
            return;
        }

        // Animates from the line's current layout width, so a new call continues from wherever the
        // bar stands rather than from zero.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(
                indicator.mProgressLine.getLayoutParams().width, width);
        valueAnimator.setDuration(ANIMATION_DURATION);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new IndicatorAnimationListener(indicator));
        valueAnimator.start();
    }

    public static void updateProgressLine(ServiceUsageIndicator indicator, ValueAnimator valueAnimator) {
        // An ofInt animator yields Integer values, so the cast unboxes the current frame's width.
        // Each frame writes that width and requests layout, as the non-animated path does.
        final int value = (int) valueAnimator.getAnimatedValue();
        indicator.mProgressLine.getLayoutParams().width = value;
        indicator.mProgressLineContainer.requestLayout();
    }
}
