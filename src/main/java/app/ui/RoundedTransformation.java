/*
 * Picasso transformation that copies the source into a new bitmap of the same size, shaped with
 * rounded corners. The source is painted through a BitmapShader, and each CornerType is built from
 * round rectangles that round the wanted corners plus plain rectangles that fill the rest, so
 * unwanted corners stay square. The public constructor always selects ALL with margin 0. The
 * source bitmap is recycled, and key describes every parameter for Picasso's cache.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public final class RoundedTransformation implements Transformation {

    private final int radius;
    /**
     * Side length of the round rectangle that covers one rounded corner; radius 10 gives 20.
     */
    private final int diameter;
    private final int margin;
    private final CornerType cornerType;

    public RoundedTransformation(int radius) {
        // The private constructor is called only here, so from outside the class only ALL is
        // reachable.
        this(radius, CornerType.ALL);
    }

    private RoundedTransformation(int radius, CornerType cornerType) {
        this.radius = radius;
        this.diameter = radius * 2;
        this.margin = 0;
        this.cornerType = cornerType;
    }

    @Override
    public final Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 keeps an alpha channel, so pixels outside the drawn shapes, such as the
        // cut-off corners, stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With the shader, each shape is filled with the source pixels at the same position, so
        // overlapping shapes join into one image without seams.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Right and bottom edges of the drawing area; with margin 0 they equal the bitmap's width
        // and height.
        float w = (float) width - margin, h = (float) height - margin;
        switch (cornerType) {
            case TOP_LEFT:
                // Example: 100x80 bitmap, radius 10. Round rect (0,0,20,20) rounds the top-left
                // corner. Rect (0,10,10,80) fills the left strip below it. Rect (10,0,100,80)
                // fills everything to the right, leaving the other three corners square.
                canvas.drawRoundRect(new RectF(margin, margin, margin + diameter, margin + diameter), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin + radius, margin + radius, h), paint);
                canvas.drawRect(new RectF(margin + radius, margin, w, h), paint);
                break;
            case TOP_RIGHT:
                // Rounds top-right only: a round rect in that corner, a body up to w - radius, and
                // a strip under the corner.
                canvas.drawRoundRect(new RectF(w - diameter, margin, w, margin + diameter), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin, w - radius, h), paint);
                canvas.drawRect(new RectF(w - radius, margin + radius, w, h), paint);
                break;
            case BOTTOM_LEFT:
                // Rounds bottom-left only: a round rect in that corner, a column above it ending
                // at h - radius, and a body from x = radius rightwards.
                canvas.drawRoundRect(new RectF(margin, h - diameter, margin + diameter, h), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin, margin + diameter, h - radius), paint);
                canvas.drawRect(new RectF(margin + radius, margin, w, h), paint);
                break;
            case BOTTOM_RIGHT:
                // Rounds bottom-right only: a round rect in that corner, a body up to w - radius,
                // and a column above the corner.
                canvas.drawRoundRect(new RectF(w - diameter, h - diameter, w, h), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin, w - radius, h), paint);
                canvas.drawRect(new RectF(w - radius, margin, w, h - radius), paint);
                break;
            case TOP:
                // A full-width round rect of height diameter rounds both top corners; the rect
                // from y = radius down squares off its bottom corners.
                canvas.drawRoundRect(new RectF(margin, margin, w, margin + diameter), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin + radius, w, h), paint);
                break;
            case BOTTOM:
                // Mirror of TOP: both bottom corners rounded, and the rect above y = h - radius
                // covers the top.
                canvas.drawRoundRect(new RectF(margin, h - diameter, w, h), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin, w, h - radius), paint);
                break;
            case LEFT:
                canvas.drawRoundRect(new RectF(margin, margin, margin + diameter, h), radius, radius, paint);
                canvas.drawRect(new RectF(margin + radius, margin, w, h), paint);
                break;
            case RIGHT:
                canvas.drawRoundRect(new RectF(w - diameter, margin, w, h), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin, w - radius, h), paint);
                break;
            case OTHER_TOP_LEFT:
                // Rounds every corner except top-left. The bottom strip rounds both bottom
                // corners, the right strip rounds both right corners, and the rect ending at (w -
                // radius, h - radius) keeps top-left square.
                canvas.drawRoundRect(new RectF(margin, h - diameter, w, h), radius, radius, paint);
                canvas.drawRoundRect(new RectF(w - diameter, margin, w, h), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin, w - radius, h - radius), paint);
                break;
            case OTHER_TOP_RIGHT:
                // Rounds every corner except top-right: left and bottom strips round three
                // corners, and the rect from x = radius keeps top-right square.
                canvas.drawRoundRect(new RectF(margin, margin, margin + diameter, h), radius, radius, paint);
                canvas.drawRoundRect(new RectF(margin, h - diameter, w, h), radius, radius, paint);
                canvas.drawRect(new RectF(margin + radius, margin, w, h - radius), paint);
                break;
            case OTHER_BOTTOM_LEFT:
                // Rounds every corner except bottom-left: top and right strips, plus a rect ending
                // at w - radius that keeps bottom-left square.
                canvas.drawRoundRect(new RectF(margin, margin, w, margin + diameter), radius, radius, paint);
                canvas.drawRoundRect(new RectF(w - diameter, margin, w, h), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin + radius, w - radius, h), paint);
                break;
            case OTHER_BOTTOM_RIGHT:
                // Rounds every corner except bottom-right: top and left strips, plus a rect from
                // (radius, radius) to the far corner that keeps bottom-right square.
                canvas.drawRoundRect(new RectF(margin, margin, w, margin + diameter), radius, radius, paint);
                canvas.drawRoundRect(new RectF(margin, margin, margin + diameter, h), radius, radius, paint);
                canvas.drawRect(new RectF(margin + radius, margin + radius, w, h), paint);
                break;
            case DIAGONAL_FROM_TOP_LEFT:
                // Rounds top-left and bottom-right. The two plain rects fill the body around both
                // round rects and reach the other two corners, which stay square.
                canvas.drawRoundRect(new RectF(margin, margin, margin + diameter, margin + diameter), radius, radius, paint);
                canvas.drawRoundRect(new RectF(w - diameter, h - diameter, w, h), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin + radius, w - diameter, h), paint);
                canvas.drawRect(new RectF(margin + diameter, margin, w, h - radius), paint);
                break;
            case DIAGONAL_FROM_TOP_RIGHT:
                // Rounds top-right and bottom-left. The two overlapping plain rects reach the
                // top-left and bottom-right corners, keeping them square.
                canvas.drawRoundRect(new RectF(w - diameter, margin, w, margin + diameter), radius, radius, paint);
                canvas.drawRoundRect(new RectF(margin, h - diameter, margin + diameter, h), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin, w - radius, h - radius), paint);
                canvas.drawRect(new RectF(margin + radius, margin + radius, w, h), paint);
                break;
            case ALL:
            // Any value without its own case also rounds all four corners.
            default:
                canvas.drawRoundRect(new RectF(margin, margin, w, h), radius, radius, paint);
                break;
        }
        // Picasso expects a transformation that returns a new bitmap to recycle its input; the
        // source must not be used after this.
        source.recycle();
        return bitmap;
    }

    @Override
    public final String key() {
        // Picasso uses this key to tell transformed results apart in its cache, so every parameter
        // that affects the output is included.
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", diameter=" + diameter + ", cornerType=" + cornerType.name() + ")";
    }


    /**
     * OTHER_X rounds all corners except X. DIAGONAL_FROM_X rounds X and the opposite corner.
     */
    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        OTHER_TOP_LEFT,
        OTHER_TOP_RIGHT,
        OTHER_BOTTOM_LEFT,
        OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT,
        DIAGONAL_FROM_TOP_RIGHT
    }
}
