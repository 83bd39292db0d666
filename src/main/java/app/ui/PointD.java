/*
 * A 2D point with double coordinates, handed out from and returned to one shared ObjectPool, so
 * callers need not allocate one per use. obtain takes an instance from the pool and overwrites
 * both coordinates; recycle gives it back, after which the caller should stop using it.
 */
package app.ui;

public final class PointD extends ObjectPool.Poolable {
    private static ObjectPool<PointD> POOL = ObjectPool.create(64, new PointD());
    public double x = 0.0;
    public double y = 0.0;

    static {
        // Set in the static initializer so it is in place before any obtain call.
        POOL.refillFactor = 0.5f;
    }

    public static PointD obtain(double d, double d2) {
        PointD pointD = POOL.acquire();
        // Both fields are assigned because a pooled instance still holds the coordinates from its
        // previous use.
        pointD.x = d;
        pointD.y = d2;
        return pointD;
    }

    public static void recycle(PointD pointD) {
        POOL.release(pointD);
    }

    @Override
    protected final ObjectPool.Poolable instantiate() {
        return new PointD();
    }

    private PointD() {
    }

    @Override
    public final String toString() {
        return new StringBuilder("MPPointD, x: ").append(this.x).append(", y: ").append(this.y).toString();
    }
}
