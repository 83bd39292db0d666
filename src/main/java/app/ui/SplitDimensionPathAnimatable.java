package app.ui;

import android.graphics.PointF;

import java.util.List;

public final class SplitDimensionPathAnimatable implements AnimatableValue<PointF, PointF> {
    private final FloatAnimatable xDimension;
    private final FloatAnimatable yDimension;

    public SplitDimensionPathAnimatable(FloatAnimatable xDimension, FloatAnimatable yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override public List<Keyframe<PointF>> getKeyframes() {
        // The x and y axes keep separate keyframe lists, so no single PointF list exists. Use
        // createAnimation instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override public boolean isStatic() {
        // Static only when both axes are static.
        return xDimension.isStatic() && yDimension.isStatic();
    }

    @Override public Animation2<PointF, PointF> createAnimation() {
        // Each call builds fresh FloatAnimation instances for each axis.
        return new SplitDimensionAnimation(new FloatAnimation(xDimension.keyframes),
                new FloatAnimation(yDimension.keyframes));
    }
}
