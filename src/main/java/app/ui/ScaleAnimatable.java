/*
 * Animatable scale built from keyframes or, by default, from a scale of 1 on both axes;
 * createAnimation wraps the keyframes in a ScaleAnimation.
 */
package app.ui;

import java.util.List;

public final class ScaleAnimatable extends BaseAnimatable<ScaleValue, ScaleValue> {
    ScaleAnimatable() {
        this(new ScaleValue(1f, 1f));
    }

    private ScaleAnimatable(ScaleValue value) {
        super(value);
    }

    public ScaleAnimatable(List<Keyframe<ScaleValue>> keyframes) {
        super(keyframes);
    }

    @Override public Animation2<ScaleValue, ScaleValue> createAnimation() {
        return new ScaleAnimation(keyframes);
    }
}
