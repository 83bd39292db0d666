/*
 * Animatable shape value whose createAnimation wraps the inherited keyframes in a ShapeAnimation
 * that yields Path values.
 */
package app.ui;

import android.graphics.Path;

import java.util.List;

public final class PathAnimatable extends BaseAnimatable<ShapeData, Path> {
    public PathAnimatable(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override public Animation2<ShapeData, Path> createAnimation() {
        return new ShapeAnimation(keyframes);
    }
}
