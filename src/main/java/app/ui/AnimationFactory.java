package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.squareup.picasso.Transformation;

/**
 * The loader animations of the service screens, and the icons they draw: a service icon rendered
 * into a bitmap in a given colour, a drop shadow under a picture, a coloured border round an image
 * that Picasso loads.
 */
public class AnimationFactory {

    /** One turn of the loading indicator, in milliseconds. */
    private static final long TURN_DURATION = 1000L;

    private final Context context;

    private AnimationFactory(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AnimationFactory create(Context context) {
        return new AnimationFactory(context);
    }

    public static AnimationFactory getInstance(Context context) {
        return new AnimationFactory(context);
    }

    public static AnimationFactory from(Context context) {
        return new AnimationFactory(context);
    }

    public static AnimationFactory getFactory(Context context) {
        return new AnimationFactory(context);
    }

    /** The loading indicator's endless turn about its own centre. */
    public static Animation createLoaderAnimation() {
        RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(TURN_DURATION);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setRepeatMode(Animation.RESTART);
        return rotation;
    }

    public static Animation loadingAnimation() {
        return createLoaderAnimation();
    }

    public static Animation createRotateAnimation() {
        return createLoaderAnimation();
    }

    public static Animation createAnimation() {
        return createLoaderAnimation();
    }

    /**
     * A copy of the bitmap on a larger canvas with a blurred shadow of its shape in the given colour,
     * offset by dx to the right and dy down.
     */
    public static Bitmap applyShadow(Bitmap bitmap, int dx, int dy, int shadowColor) {
        if (bitmap == null) {
            return null;
        }
        int blur = Math.max(1, Math.max(Math.abs(dx), Math.abs(dy)));
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth() + Math.abs(dx) + 2 * blur,
                bitmap.getHeight() + Math.abs(dy) + 2 * blur, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(shadowColor);
        shadowPaint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
        Bitmap shape = bitmap.extractAlpha();
        canvas.drawBitmap(shape, blur + Math.max(dx, 0), blur + Math.max(dy, 0), shadowPaint);
        canvas.drawBitmap(bitmap, blur + Math.max(-dx, 0), blur + Math.max(-dy, 0), null);
        shape.recycle();
        return result;
    }

    /**
     * The icon drawn into a bitmap, tinted with the colour {@code colorRes}; where the icon can't be
     * had, a bitmap filled with the colour {@code fallbackColorRes}.
     */
    public Bitmap loadIcon(int iconRes, int colorRes, int fallbackColorRes) {
        Drawable icon = null;
        try {
            icon = ContextCompat.getDrawable(context, iconRes);
        } catch (RuntimeException e) {
            AppLog.log(e, "Service icon not found");
        }
        if (icon == null) {
            Bitmap fallback = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            fallback.eraseColor(ContextCompat.getColor(context, fallbackColorRes));
            return fallback;
        }
        icon = tint(icon, colorRes);
        int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 1;
        int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 1;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, width, height);
        icon.draw(canvas);
        return bitmap;
    }

    public Bitmap loadBitmap(int iconRes, int colorRes, int fallbackColorRes) {
        return loadIcon(iconRes, colorRes, fallbackColorRes);
    }

    public Bitmap load(int iconRes, int colorRes, int fallbackColorRes) {
        return loadIcon(iconRes, colorRes, fallbackColorRes);
    }

    /**
     * The drawable tinted with the colour; a layer drawable gets the colour only on its layer at
     * {@code layerIndex}, or on all of it when the index is negative.
     */
    public Drawable apply(int drawableRes, int colorRes, int layerIndex) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        if (layerIndex >= 0 && drawable instanceof android.graphics.drawable.LayerDrawable) {
            android.graphics.drawable.LayerDrawable layers = (android.graphics.drawable.LayerDrawable) drawable.mutate();
            if (layerIndex < layers.getNumberOfLayers()) {
                layers.setDrawable(layerIndex, tint(layers.getDrawable(layerIndex), colorRes));
            }
            return layers;
        }
        return tint(drawable, colorRes);
    }

    private Drawable tint(Drawable drawable, int colorRes) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes));
        DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_IN);
        return wrapped;
    }

    /** Draws a border of the given width and colour round the picture Picasso loaded. */
    public class BorderTransformation implements Transformation {

        private final int borderWidth;
        private final int borderColor;

        public BorderTransformation(int borderWidth, int borderColor) {
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            if (borderWidth <= 0) {
                return source;
            }
            Bitmap result = Bitmap.createBitmap(source.getWidth() + 2 * borderWidth,
                    source.getHeight() + 2 * borderWidth, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(borderColor);
            canvas.drawBitmap(source, borderWidth, borderWidth, null);
            if (result != source) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            return "border(" + borderWidth + "," + borderColor + ")";
        }
    }
}
