/*
 * Animates a point whose x and y come from two separate float animatables. The point is static
 * only when both axes are, and its animation combines one float keyframe animation per axis. There
 * is no keyframe list of its own, so getKeyframes always throws.
 */
package app.ui;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class SplitDimensionPathAnimatable implements AnimatableValue<PointF, PointF> {
    private final AnimatableFloatValue xDimension;
    private final AnimatableFloatValue yDimension;

    public SplitDimensionPathAnimatable(AnimatableFloatValue xDimension, AnimatableFloatValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override public List<Keyframe<PointF>> getKeyframes() {
        // No combined keyframe list exists, because each axis keeps its own keyframes.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override public boolean isStatic() {
        // A single moving axis makes the whole point non-static.
        return xDimension.isStatic() && yDimension.isStatic();
    }

    @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Each call builds fresh FloatKeyframeAnimation instances for each axis.
        return new SplitDimensionPathKeyframeAnimation(new FloatKeyframeAnimation(xDimension.getKeyframes()),
                new FloatKeyframeAnimation(yDimension.getKeyframes()));
    }
}
