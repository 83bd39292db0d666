/*
 * Android view helpers for the soft keyboard, text visibility, animated show and hide, screen
 * bounds, margins, and picking a card's position within a list.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

import org.apache.commons.lang3.StringUtils;
import androidx.transition.TransitionManager;

public final class ViewUtils {

    /**
     * Uses the focused view's window token. With no focused view, nothing happens.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * hide=true passes SHOW_IMPLICIT and false passes SHOW_FORCED as the show flag of
     * toggleSoftInput, which flips the keyboard's current state. Nothing happens while the
     * activity is finishing.
     */
    public static void toggleKeyboard(Context context, boolean hide) {
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean finishing = context instanceof Activity && ((Activity) context).isFinishing();
        if (mgr != null && !finishing) {
            mgr.toggleSoftInput(hide ? InputMethodManager.SHOW_IMPLICIT : InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static void setTextOrHide(TextView view, CharSequence text) {
        // This is the commons-lang3 StringUtils. Null or empty text hides the view and leaves its
        // old text in place; whitespace-only text is shown.
        if (StringUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    public static void toggleVisibilityAnimated(View view, ViewGroup root) {
        TransitionSet transitions = new TransitionSet()
                .addTransition(new ChangeBounds())
                .addTransition(new Fade())
                .setDuration(300L);
        // Must come before the visibility change: the transition records the current layout and
        // animates to the next one over 300 ms with bounds and fade changes.
        TransitionManager.beginDelayedTransition(root, transitions);
        int newVisibility = view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        view.setVisibility(newVisibility);
    }

    public static void setVisibilityAnimated(View view, ViewGroup root, boolean visible) {
        TransitionSet transitions = new TransitionSet()
                .addTransition(new ChangeBounds())
                .addTransition(new Fade())
                .setDuration(300L);
        TransitionManager.beginDelayedTransition(root, transitions);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Bounds in screen coordinates. A view at (10, 20) of size 100x50 gives Rect(10, 20, 110, 70).
     */
    public static Rect getScreenRect(View view) {
        final int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return new Rect(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }

    /**
     * For count 3: pos 0 is FIRST, 1 is MIDDLE and 2 is LAST. Count 1 is SINGLE for any pos, and
     * count 0 or below is MIDDLE. pos is not range-checked, so pos 5 with count 3 is MIDDLE.
     */
    public static CardItem.CardPosition getSegment(int count, int pos) {
        if (count == 1) {
            return CardItem.CardPosition.SINGLE;
        } else if (count > 1) {
            if (pos == 0) {
                return CardItem.CardPosition.FIRST;
            } else if (pos == count - 1) {
                return CardItem.CardPosition.LAST;
            } else {
                return CardItem.CardPosition.MIDDLE;
            }
        } else return CardItem.CardPosition.MIDDLE;
    }

    /**
     * Sets the top margin of a view whose layout params have margins; others are left as they are.
     */
    public static void setTopMargin(View view, int topMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
            // Setting the params again makes the view request a new layout, so the changed margin
            // takes effect.
            view.setLayoutParams(params);
        }
    }

    /**
     * Whether the view went through at least one layout since it was last attached to a window.
     */
    public static boolean isLaidOut(View view) {
        // Same as View.isLaidOut.
        return view.isLaidOut();
    }
}
