/*
 * The no-argument constructor passes 0 to the base, and createAnimation builds a FloatAnimation
 * over the inherited keyframes.
 */
package app.ui;

import java.util.List;

public final class FloatAnimatable extends BaseAnimatable<Float, Float> {
    FloatAnimatable() {
        super(0f);
    }

    public FloatAnimatable(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override public Animation2<Float, Float> createAnimation() {
        return new FloatAnimation(keyframes);
    }
}
