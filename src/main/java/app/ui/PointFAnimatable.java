/*
 * Animatable point value built from keyframes; createAnimation wraps the inherited keyframes in a
 * PointAnimation that yields PointF values.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

public final class PointFAnimatable extends BaseAnimatable<PointF, PointF> {
    public PointFAnimatable(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override public Animation2<PointF, PointF> createAnimation() {
        return new PointAnimation(keyframes);
    }
}
