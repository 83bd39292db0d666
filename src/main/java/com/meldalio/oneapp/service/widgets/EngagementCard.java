/*
 * Shows a card image with the card number and name laid over it, sized relative to the rendered
 * image. init inflates and binds the layout, then reads the layout mode attribute and picks the
 * upright or rotated setup. Both setups decode the card bitmap, then defer all size-dependent work
 * to a one-shot global layout listener, because view sizes are zero before the first layout. A
 * mode other than 0 or 1 sets no image and no sizing.
 */
package com.meldalio.oneapp.service.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.ResourceIds10.Drawable2;
import app.ui.ResourceIds10.LayoutIds;
import app.ui.ResourceIds10.StyleIds;
import app.ui.ResourceIds10.ViewIds;

public class EngagementCard extends LinearLayout {

    @BindView(ViewIds.CONTAINER)
    FrameLayout mContainer;
    @BindView(ViewIds.CARD)
    ImageView mCard;
    @BindView(ViewIds.CARD_INFO_CONTAINER)
    LinearLayout mCardInfoContainer;
    @BindView(ViewIds.CARD_NUMBER)
    public TextView mCardNumber;
    @BindView(ViewIds.CARD_NAME)
    public TextView mCardName;

    /**
     * Layout mode read from the view's styled attributes in init: 0 upright, 1 rotated. An absent
     * attribute leaves 0.
     */
    protected int mLayoutMode = 0;

    public EngagementCard(Context context) {
        super(context);
        init(null, 0);
    }

    public EngagementCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public EngagementCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), LayoutIds.ENGAGEMENT_CARD, this);
        // The layout is already inflated into this view, so binding this finds all five fields.
        ButterKnife.bind(this);

        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, StyleIds.ENGAGEMENT_CARD, defStyle, 0);

        if (typedArray != null) {
            mLayoutMode = typedArray.getInt(
                    StyleIds.ENGAGEMENT_CARD_LAYOUT_MODE,
                    0);
            // The TypedArray is recycled right after the one read it is needed for.
            typedArray.recycle();
        }

        // layout mode 0 shows the card as it is, 1 shows it rotated by 90 degrees
        if (mLayoutMode == 0)
            applyDefaultLayout();
        else if (mLayoutMode == 1)
            applyRotatedLayout();
    }

    private void applyDefaultLayout() {

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), Drawable2.ENGAGEMENT_CARD_IMAGE);
        mCard.setImageBitmap(bitmap);

        ViewTreeObserver vto = mCard.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // The listener removes itself first, so it runs only on the first layout pass.
                    // If that pass still reports a zero size, the padding and text sizes are never
                    // applied.
                    mCard.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);

                    int w = mCard.getWidth();
                    int h = mCard.getHeight();

                    if (h != 0 && w != 0) {

                        // w / 100 is integer division, so it truncates before the float multiply.
                        // Example: w = 1080 gives 10 * 5 = 50 px left padding; h = 680 gives 6 *
                        // 8.4 = 50.4, rounded to 50 px bottom padding.
                        int paddingLeft = Math.round(w / 100 * 5f);
                        int paddingBottom = Math.round(h / 100 * 8.4f);
                        mCardInfoContainer.setPadding(paddingLeft, 0, 0, paddingBottom);

                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mCardInfoContainer.getLayoutParams();
                        params.gravity = Gravity.BOTTOM;

                        // Text sizes are in pixels and follow the card height. Example: h = 680
                        // gives 6 * 6.2 / 7 * 10 ≈ 53.1 px for the number and 6 * 4.3 / 7 * 10 ≈
                        // 36.9 px for the name.
                        mCardNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((h / 100 * 6.2f / 7) * 10));
                        mCardName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((h / 100 * 4.3f) / 7 * 10));
                    }
                }
            });
        }
    }

    private void applyRotatedLayout() {

        Bitmap source = BitmapFactory.decodeResource(getResources(), Drawable2.ENGAGEMENT_CARD_IMAGE);
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // The image is rotated 90 degrees clockwise into a new bitmap with width and height
        // swapped. Filtering is enabled for the transform.
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        mCard.setImageBitmap(bitmap);

        ViewTreeObserver vto = mCard.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    mCard.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);

                    int w = mCard.getWidth();
                    int h = mCard.getHeight();

                    if (h != 0 && w != 0) {

                        ViewGroup.LayoutParams params = mCardInfoContainer.getLayoutParams();
                        // The info container is rotated later, so its width runs along the card's
                        // height.
                        params.width = h;

                        // size of the scaled card image and its offset inside the container
                        double scale;
                        int viewW = 0;
                        int viewH = 0;
                        int offsetX = 0;
                        int offsetY = 0;

                        // These steps work out the size and centring offset of the image when
                        // fitted whole into the container, using the smaller of the two axis
                        // scales. Example: container 1000x600 and drawable 500x800 give scale 2
                        // and scaleY 0.75. The height then fits: viewH 600, viewW 375, offsetX
                        // (1000 - 375) / 2 = 312.
                        scale = mContainer.getMeasuredWidth() / (double) mCard.getDrawable()
                                .getIntrinsicWidth();
                        double scaleY = mContainer.getMeasuredHeight() / (double) mCard.getDrawable()
                                .getIntrinsicHeight();

                        if (scaleY < scale) {
                            viewH = mContainer.getMeasuredHeight();
                            viewW = Math.round((float) scaleY * mCard.getDrawable()
                                    .getIntrinsicWidth());
                            offsetX = (mContainer.getMeasuredWidth() - viewW) / 2;
                        } else {
                            viewH = Math.round((float) scale * mCard.getDrawable()
                                    .getIntrinsicHeight());
                            viewW = mContainer.getMeasuredWidth();
                            offsetY = (mContainer.getMeasuredHeight() - viewH) / 2;
                        }

                        // Unlike the upright layout, this uses float division. Example: viewW =
                        // 375 gives 3.75 * 6.5 / 7 * 10 ≈ 34.8 px for the number.
                        mCardNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, (viewW / 100f * 6.5f / 7) * 10);
                        mCardName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (viewW / 100f * 4.5f / 7) * 10);

                        // Measured only to learn its height, capped at this view's measured width,
                        // with no height limit.
                        mCardInfoContainer.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                        // The margins place the text 17% across and 10% down the fitted image.
                        // viewW / 100 truncates first. Example: 312 + 3 * 17 = 363 left, and 0 + 6
                        // * 10 = 60 top.
                        int newMarginLeft = offsetX + viewW / 100 * 17;
                        int newMarginTop = offsetY + viewH / 100 * 10;

                        // Turning 90 degrees clockwise about the top-left pivot swings the box to
                        // the left of its origin by its own height. Adding that height moves it
                        // back onto the image.
                        newMarginLeft += mCardInfoContainer.getMeasuredHeight();

                        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mCardInfoContainer.getLayoutParams();
                        params1.setMargins(newMarginLeft, newMarginTop, 0, 0);

                        mCardInfoContainer.setPivotX(0);
                        mCardInfoContainer.setPivotY(0);

                        mCardInfoContainer.setRotation(90f);

                        // The width and margin changes were made on the existing params object, so
                        // a layout request is needed for them to take effect.
                        mCardInfoContainer.requestLayout();
                    }
                }
            });
        }
    }
}
