/*
 * Scrolls a view automatically while a touch is held inside a band along its edges; subclasses
 * supply the actual scrollBy and canScrollInDirection. Each down or move event turns the finger
 * position into a signed speed per axis and stores it in ScrollerState. The first event that can
 * scroll starts ScrollRunnable, which reposts itself every animation frame: it ramps speed up over
 * upDuration and scrolls by the per-frame offset. Up or cancel calls update() to ramp speed down,
 * and finished() then stops the runnable. Only the vertical axis drives scrolling.
 */
package app.ui;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import androidx.core.view.ViewCompat;

public abstract class AutoScroller implements View.OnTouchListener {
    /**
     * Shared with ScrollRunnable: onTouch writes the velocities here and the runnable reads the
     * per-frame offsets back.
     */
    public final ScrollerState scroller;

    private final Interpolator interpolator;
    private boolean scrollEnabled;

    /**
     * Per-axis tuning, index 0 for x and 1 for y as onTouch passes them. edgeMargin is the band as
     * a fraction of view size, capped in pixels by maxEdge. relativeVelocity scales view size into
     * a speed, which min/maxVelocity clamp in pixels per ms.
     */
    private float[] edgeMargin;
    private float[] maxEdge;
    private float[] maxVelocity;
    private float[] minVelocity;
    private float[] relativeVelocity;

    private int edgeType;
    private int tapTimeout;

    /**
     * True once this gesture has scheduled the runnable, so only the first start waits tapTimeout.
     */
    private boolean hasStarted;

    private Runnable scrollTask;

    public boolean enabled;
    /**
     * needsStart is set when the runnable is scheduled and cleared when it calls scroller.start();
     * the runnable keeps reposting only while animating is true.
     */
    public boolean needsStart;
    public boolean animating;
    /**
     * Set on each down so the first scroll frame of that gesture sends the view one synthetic
     * cancel.
     */
    boolean sendCancelEvent;
    final View view;

    /**
     * @see ViewConfiguration#getTapTimeout()
     */
    private static final int defaultTapTimeout = ViewConfiguration.getTapTimeout();

    public abstract void scrollBy(int dy);

    public abstract boolean canScrollInDirection(int dir);

    final boolean canScroll() {
        // The sign of deltaY gives the direction; a zero delta divides 0 by 0, and the resulting
        // NaN casts to 0, so no scroll is reported.
        ScrollerState scroller = this.scroller;
        float deltaY = scroller.deltaY;
        int dy = (int) (deltaY / Math.abs(deltaY));
        float deltaX = scroller.deltaX;
        int dx = (int) (deltaX / Math.abs(deltaX));
        return dy != 0 && canScrollInDirection(dy);
    }

    private float computeVelocity(int axis, float edge, float curr, float dest) {
        // Multiplies the edge factor in [-1, 1] by relativeVelocity times view size, then clamps
        // the magnitude to [minVelocity, maxVelocity]. Example: a 1000 px view at density 2 with
        // factor 0.5625 gives 0.001 * 1000 * 0.5625 = 0.5625 px/ms, which is raised to the 0.63
        // minimum.
        float delta = computeScrollDelta(edgeMargin[axis], curr, maxEdge[axis], edge);
        if (delta == 0.0F) return 0.0F;
        float vel = relativeVelocity[axis];
        float dir = minVelocity[axis], dlm = maxVelocity[axis];
        float out = vel * dest;
        return delta > 0.0F
                ? (out = delta * out) > dlm ? dlm : out < dir ? dir : out
                : -((out = -delta * out) > dlm ? dlm : out < dir ? dir : out);
    }

    private float computeScrollDelta(float edge, float curr, float dest, float dir) {
        // The band is margin times size, clamped to [0, maxEdge]. Closeness to the far edge minus
        // closeness to the near edge is positive near bottom/right and negative near top/left; the
        // interpolator then squares it, keeping the sign. Example: size 1000, margin 0.2 and touch
        // at 950 give a 200 px band, 1 - 50/200 = 0.75, and 0.5625.
        edge = edge * curr > dest ? dest : edge * curr < 0.0F ? 0.0F : edge * curr;
        float delta = computeEdgeFactor(curr - dir, edge);
        delta -= computeEdgeFactor(dir, edge);
        delta = delta < 0.0F ? -interpolator.getInterpolation(-delta) : delta > 0.0F ? interpolator.getInterpolation(delta) : 0.0F;
        return delta > 1.0F ? 1.0F : delta < -1.0F ? -1.0F : delta;
    }

    // Edge types: 0 and 1 place the edge inside the view (1 keeps full speed past it while animating),
    // 2 places it outside the view.
    private float computeEdgeFactor(float curr, float edge) {
        int edgeType;
        // An empty band gives 0. Inside the band the factor falls linearly from 1 at the edge to 0
        // at the band's inner side. Past the edge, type 1 keeps 1 only while animating, and type 2
        // grows with distance divided by band width.
        if (edge == 0.0F) return 0.0F;
        if ((edgeType = this.edgeType) == 0 || edgeType == 1) {
            if (curr < edge) {
                return (curr < 0.0F) ? ((animating && this.edgeType == 1) ? 1.0F : 0.0F) : 1.0F - curr / edge;
            }
        } else if (edgeType == 2 && curr < 0.0F) {
            return curr / -edge;
        }
        return 0.0F;
    }
    /**
     * Defaults are 20% edge bands, no pixel cap, the system tap timeout as start delay, 500 ms
     * ramps each way, and 0.001 px/ms of speed per pixel of view size.
     */
    public AutoScroller(View target) {
        scroller = new AutoScroller.ScrollerState();
        interpolator = new AccelerateInterpolator();
        edgeMargin = new float[]{0.0F, 0.0F};
        maxEdge = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        relativeVelocity = new float[]{0.0F, 0.0F};
        minVelocity = new float[]{0.0F, 0.0F};
        maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        tapTimeout = defaultTapTimeout;
        view = target;
        Resources res = Resources.getSystem();
        DisplayMetrics met = res.getDisplayMetrics();
// Set our default velocity values in pixels/ms
        float val1 = met.density;
        val1 *= 1575.0F;
        val1 += 0.5F;
        int maxVelocityValue = (int) val1;
        val1 = met.density;
        val1 *= 315.0F;
        val1 += 0.5F;
        int minVelocityValue = (int) val1;
        maxVelocity[1] = maxVelocity[0] = (float) maxVelocityValue / 1000;
        minVelocity[1] = minVelocity[0] = (float) minVelocityValue / 1000;
        edgeType = 1;
        float[] v2 = maxEdge;
        v2[1] = (v2[0] = Float.MAX_VALUE);
        float[] v3 = edgeMargin;
        v3[1] = (v3[0] = 0.2F);
        float[] v4 = relativeVelocity;
        v4[1] = (v4[0] = 0.001F);
        tapTimeout = defaultTapTimeout;
        this.scroller.upDuration = 500;
        this.scroller.downDuration = 500;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event to the view's normal handling.
        if (!enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // If the runnable has not yet called start(), clearing animating makes the pending
                // post exit; otherwise update() begins the ramp-down, which finished() ends later.
                if (needsStart) {
                    animating = false;
                } else {
                    scroller.update();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Reset any scroll in progress
                sendCancelEvent = true;
                hasStarted = false;
                // intentional fall through
            case MotionEvent.ACTION_MOVE:
                // Velocities are recomputed on every down and move, so moving within the band
                // changes speed while frames are already running.
                float dx = computeVelocity(0, event.getX(), v.getWidth(), view.getWidth());
                float dy = computeVelocity(1, event.getY(), v.getHeight(), view.getHeight());
                scroller.deltaX = dx;
                scroller.deltaY = dy;
                if (!animating && canScroll()) {
                    if (null == scrollTask) {
                        scrollTask = new AutoScroller.ScrollRunnable();
                    }
                    animating = true;
                    needsStart = true;
                    // Only the first start of a gesture waits a tap timeout, so a quick tap near
                    // an edge ends before any scroll; later starts run at once.
                    if ((!hasStarted) && tapTimeout > 0) {
                        ViewCompat.postOnAnimationDelayed(view, scrollTask, tapTimeout);
                    } else {
                        scrollTask.run();
                    }
                    hasStarted = true;
                }
                break;
        }
        // The event is consumed only when scrollEnabled is set and scrolling is active.
        return scrollEnabled && animating;
    }

    private static int clamp(int n, int lo, int hi) {
        return (n > hi) ? hi : (n < lo) ? lo : n;
    }

    private static float clamp(float n, float lo, float hi) {
        return (n > hi) ? hi : (n < lo) ? lo : n;
    }

    /**
     * Runs one frame per call and reschedules itself until the release ramp-down ends, the content
     * cannot scroll further that way, or animating is cleared.
     */
    final class ScrollRunnable implements Runnable {

        @Override
        public void run() {
            if (!animating) {
                return;
            }
            if (needsStart) {
                needsStart = false;
                scroller.start();
            }
            if (scroller.finished() || !canScroll()) {
                animating = false;
                return;
            }
            // The first frame of a gesture sends the view an ACTION_CANCEL, so the view abandons
            // its own handling of the touch once auto-scroll takes over.
            if (sendCancelEvent) {
                sendCancelEvent = false;
                long now = SystemClock.uptimeMillis();
                MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                view.onTouchEvent(e);
                e.recycle();
            }
            scroller.compute();
            scrollBy(scroller.offsetY);
            ViewCompat.postOnAnimation(view, this);
        }
    }

    /**
     * Speed curve over time: progress p rises from 0 to 0.5 over upDuration while the touch is
     * held, then after release moves toward 1. Each frame scrolls velocity * 4p(1 - p) * elapsed
     * ms.
     */
    public static final class ScrollerState {
        float deltaY;
        float deltaX;
        int upDuration;
        int downDuration;
        float distanceCoefficient;
        int duration;
        long startTime;
        long stopTime;
        long lastUpdateTime;

        int offsetX;
        int offsetY;

        ScrollerState() {
            // lastUpdateTime 0 marks the state as not started; compute() refuses to run until
            // start() has been called.
            startTime = Long.MIN_VALUE;
            stopTime = -1L;
            lastUpdateTime = 0L;
            offsetX = 0;
            offsetY = 0;
        }

        void start() {
            startTime = AnimationUtils.currentAnimationTimeMillis();
            stopTime = -1L;
            lastUpdateTime = startTime;
            distanceCoefficient = 0.5F;
            offsetX = 0;
            offsetY = 0;
        }

        void compute() {
            if (lastUpdateTime == 0L) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }
            long now = AnimationUtils.currentAnimationTimeMillis();
            float scale = computeProgress(now);
            long expired = now - lastUpdateTime;
            lastUpdateTime = now;
            // 4p(1 - p) peaks at 1 when p = 0.5. After the ramp-up, a 0.63 px/ms speed over a 16
            // ms frame gives (int)(0.63 * 16) = 10 px; at p = 1 the offset is 0.
            float fValue = -4.0F * scale;
            scale = (scale * fValue + (scale * 4.0F)) * expired;
            offsetX = (int) (deltaX * scale);
            offsetY = (int) (deltaY * scale);
        }

        public final void update() {
            long now = AnimationUtils.currentAnimationTimeMillis();
            // The slowdown lasts as long as the touch was held, capped at downDuration: held 200
            // ms gives 200 ms, held 2 s gives 500. The release progress base 1 - p mirrors p, so
            // the speed keeps its value without a jump: 0.2 becomes 0.8, both giving 0.64.
            duration = clamp((int) (now - startTime), 0, downDuration);
            distanceCoefficient = computeProgress(now);
            stopTime = now;
        }

        boolean finished() {
            // True only after a release, once that release duration has passed.
            return stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > stopTime + duration;
        }

        final float computeProgress(long now) {
            float convertedTime;
            if (now < startTime) {
                return 0.0F;
            }
            if (stopTime < 0L || now < stopTime) {
                convertedTime = clamp(((float) (now - startTime) / upDuration), 0, 1);
                return 0.5F * convertedTime;
            } else {
                float progress = 1.0F - distanceCoefficient;
                convertedTime = (float) (now - stopTime) / duration;
                return progress + distanceCoefficient * clamp(convertedTime, 0, 1);
            }
        }
    }
}
