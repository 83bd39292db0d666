/*
 * Hides the soft keyboard when the user taps outside the EditText that has focus, in either an
 * activity or a dialog. The caller must pass every touch event to handleTouchEvent. On ACTION_DOWN
 * with an EditText focused, it stores that field and the touch point and starts a 200 ms timer.
 * When the timer fires on the main thread, it clears focus and hides the keyboard only if the same
 * field still has focus and the touch lies outside the field's visible rectangle, widened on the
 * right. An ACTION_MOVE past 20 px disposes the timer. Each constructor sets only one of activity
 * and dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.ObjectHelper;

public class EditTextTouchHelper {
    Activity activity;
    Dialog dialog;
    Disposable disposable;
    private final PointF downPoint = new PointF();
    EditText focusedEditText;

    public EditTextTouchHelper(Activity activity) {
        this.activity = activity;
    }

    public EditTextTouchHelper(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void handleTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus;
            if (this.activity != null) {
                currentFocus = this.activity.getCurrentFocus();
            } else if (this.dialog != null) {
                currentFocus = this.dialog.getCurrentFocus();
            } else {
                currentFocus = null;
            }
            if (currentFocus instanceof EditText) {
                this.focusedEditText = (EditText) currentFocus;
                // Cancels any pending check from an earlier down, so only the latest tap is
                // judged.
                if (this.disposable != null) {
                    this.disposable.dispose();
                    this.disposable = null;
                }
                // After a short delay, hide the keyboard if the touch landed outside the focused field
                Observable timer = Observable.timer(200L, TimeUnit.MILLISECONDS);
                // These steps build timer.subscribeOn(computation).observeOn(mainThread) by hand,
                // with the default buffer size and without delayed errors; the callback runs on
                // the main thread because it touches views.
                Scheduler computationScheduler = Schedulers.computation();
                ObjectHelper.requireNonNull(computationScheduler, "scheduler is null");
                Observable subscribeOn = new ObservableSubscribeOn<>(timer, computationScheduler);
                Observable subscribedTimer = RxJavaPlugins.onAssembly(subscribeOn);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                int bufferSize = Observable.bufferSize();
                ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                Observable observeOn = new ObservableObserveOn<>(subscribedTimer, mainScheduler, false, bufferSize);
                this.disposable = (RxJavaPlugins.onAssembly(observeOn)).subscribe(ignored -> {
                    View focus;
                    if (this.activity != null) {
                        focus = this.activity.getCurrentFocus();
                    } else if (this.dialog != null) {
                        focus = this.dialog.getCurrentFocus();
                    } else {
                        focus = null;
                    }
                    // If focus moved elsewhere within the 200 ms, for example to another EditText,
                    // the keyboard is left alone.
                    if (focus == this.focusedEditText) {
                        Rect rect = new Rect();
                        focus.getGlobalVisibleRect(rect);
                        // Widens the right edge by 24 units scaled by xdpi / 160; at xdpi 320 that
                        // adds 48 px. In the dialog case the dialog's owner activity supplies the
                        // display metrics, so it must be non-null.
                        rect.right += Math.round((this.activity != null ? this.activity : this.dialog.getOwnerActivity()).getBaseContext().getResources().getDisplayMetrics().xdpi / 160.0f * 24.0f);
                        // Both coordinates are cast to int, so fractional touch positions are
                        // truncated before the test.
                        if (!rect.contains((int) this.downPoint.x, (int) this.downPoint.y)) {
                            // currentFocus is the view captured at the down; the check above has
                            // already shown it is still the focused view.
                            currentFocus.clearFocus();
                            Context context;
                            if (this.activity != null) {
                                context = this.activity;
                            } else {
                                context = this.dialog.getOwnerActivity();
                            }
                            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                    // Resets the field and the disposable after each check, so the next down
                    // starts fresh.
                    this.focusedEditText = null;
                    if (this.disposable != null) {
                        this.disposable.dispose();
                        this.disposable = null;
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
            // Recorded for every down, even one with no EditText focused, so move distances are
            // always measured from the latest down; it is set long before the 200 ms check reads
            // it.
            this.downPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
        }
        // Moving more than 20 px on either axis counts as a drag and
        // cancels the pending hide.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && (Math.abs(motionEvent.getRawX() - this.downPoint.x) > 20.0f || Math.abs(motionEvent.getRawY() - this.downPoint.y) > 20.0f)) {
            if (this.disposable != null) {
                this.disposable.dispose();
                this.disposable = null;
            }
        }
    }
}
