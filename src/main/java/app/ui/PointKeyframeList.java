/*
 * Holds point keyframes for a Lottie animation, and the no-argument constructor gives one keyframe
 * at the origin. createAnimation picks the animation type from the first keyframe: a static one
 * gives a plain point animation, otherwise it builds a path keyframe animation.
 */
package app.ui;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;
import java.util.List;

public final class PointKeyframeList implements AnimatableValue<PointF, PointF> {
    private final List<Keyframe<PointF>> keyframes;

    public PointKeyframeList() {
        keyframes = Collections.<Keyframe<PointF>>singletonList(new Keyframe<>(new PointF(0f, 0f)));
    }

    public PointKeyframeList(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }

    @Override public boolean isStatic() {
        // Static only with exactly one keyframe that is itself static.
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }

    @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Only the first keyframe is checked, so a static first keyframe followed by moving ones
        // still gets a point animation; an empty list throws IndexOutOfBoundsException.
        if (keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(keyframes);
        }

        return new PathKeyframeAnimation(keyframes);
    }
}
