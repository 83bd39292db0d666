/*
 * Draws a layer's bitmap, looked up by the layer model's reference id, scaled by the display scale
 * under the given matrix. An optional color filter comes from a value callback. Bounds use the
 * same scaled bitmap size, so layout and drawing agree.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class ImageLayer extends LayerBase {
    private final Paint paint = new LayerPaint(3);
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    private Animation2<ColorFilter, ColorFilter> colorFilterAnimation;

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        String refereIds = layerModel.refId;
        Bitmap bitmap = imageAssetManager.getBitmap(refereIds);
        // A missing or recycled bitmap draws nothing.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        float density = DisplayUtils.getScale();
        paint.setAlpha(parentAlpha);
        if (colorFilterAnimation != null) {
            // With no animation set, the paint keeps whatever color filter it already had.
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        // save and restore keep the concatenated matrix from affecting later drawing on this
        // canvas.
        canvas.save();
        canvas.concat(matrix);
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // A 100x50 bitmap at scale 2.0 fills a 200x100 destination; the int casts drop any
        // fraction.
        dstRect.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        canvas.restore();
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        String refereids = layerModel.refId;
        Bitmap bitmap = imageAssetManager.getBitmap(refereids);
        // If the bitmap is null, the bounds set by super are left as they are.
        if (bitmap != null) {
            outBounds.set(0, 0, bitmap.getWidth() * DisplayUtils.getScale(), bitmap.getHeight() * DisplayUtils.getScale());
            boundsMatrix.mapRect(outBounds);
        }
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == PropertyKeys.COLOR_FILTER) {
            // A null callback clears the filter animation.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new CallbackAnimation(callback);
            }
        }
    }

    ImageLayer(AnimatedDrawable drawable, LayerModel layer) {
        super(drawable, layer);
    }
}
