/*
 * Draws a centred row of page dots over the bottom of a RecyclerView and reserves space under each
 * item for them. The highlight is split between the first and last visible pages by how much of
 * the first page is still on screen, eased by an interpolator, so it moves as the list scrolls.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Sizes are converted from dp with the system display density and truncated to whole pixels.
     */
    private final int bottomOffset = (int) ((Resources.getSystem().getDisplayMetrics().density * 18.0F));
    private final float dotSize = (int) ((Resources.getSystem().getDisplayMetrics().density * 6.0F));
    private final float dotSpacing = (int) ((Resources.getSystem().getDisplayMetrics().density * 10.0F));

    private final int activeColor;
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private final int inactiveColor;
    private final Paint paint = new Paint();

    public PageIndicatorDecoration(Context context) {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        activeColor = ColorUtils.resolveColor(context, ResourceIds.Colors.activeIndicator);
        inactiveColor = ColorUtils.resolveColor(context, ResourceIds.Colors.inactiveIndicator);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        int pageCount = recyclerView.getAdapter().getItemCount();
        // Row width, then centred: 3 pages at density 2 give 3*12+2*20=76, so on a 400px list this
        // becomes 162, used as the first dot's centre x.
        float indicatorLeft = dotSize * pageCount + Math.max(0, pageCount - 1) * dotSpacing;
        indicatorLeft = (recyclerView.getWidth() - indicatorLeft) / 2.0F;
        // Centres sit half a dot above the bottom edge, so the dots touch it.
        float dotCenterY = recyclerView.getHeight() - dotSize / 2.0F;
        // Requires a LinearLayoutManager; any other manager fails this cast.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        // Both positions are -1 when nothing is visible, and then nothing is drawn.
        if ((lastVisibleItem != -1) && (firstVisibleItem != -1)) {
            View child = linearLayoutManager.findViewByPosition(firstVisibleItem);
            // Fraction of the first visible page on screen: right 200 of width 400 gives 0.5,
            // which the interpolator keeps at 0.5, so both highlights get alpha 127.
            float progress = 1.0F * child.getRight() / child.getWidth();
            progress = this.interpolator.getInterpolation(progress);
            // A single page gets no dots.
            if (pageCount > 1) {
                paint.setColor(inactiveColor);
                float dotStep = dotSize + dotSpacing;
                float dotX = indicatorLeft;
                for (int i = 0; i < pageCount; i++, dotX += dotStep) {
                    canvas.drawCircle(dotX, dotCenterY, dotSize / 2.0F, paint);
                }
                // cross-fade the highlight between the first and last visible page
                paint.setColor(activeColor);
                paint.setAlpha((int) (255.0F * progress));
                canvas.drawCircle(firstVisibleItem * (dotSize + dotSpacing) + indicatorLeft, dotCenterY, dotSize / 2.0F, paint);
                paint.setAlpha((int) (255.0F * (1.0F - progress)));
                canvas.drawCircle(indicatorLeft + (dotSize + dotSpacing) * lastVisibleItem, dotCenterY, dotSize / 2.0F, paint);
            }
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, recyclerView, state);
        outRect.bottom = bottomOffset;
    }
}
