package com.meldalio.oneapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Supplier;

import android.widget.TextView;
import app.ui.AuthSessionManagerImpl;
import app.ui.R;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.launcher.components.LanguageSupportView;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import app.ui.BaseApiService;
import app.ui.CmsDataManagerImpl;
import app.ui.ComponentProvider;
import app.ui.ConsentConfigProvider;
import app.ui.CoreComponent;
import app.ui.Environment;
import app.ui.LoginEndpoint;
import com.google.gson.Gson;
import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.request.TelekomLogin;
import com.meldalio.oneapp.auth.api.response.TokenResponse;
import com.meldalio.oneapp.core.data.entity.Device;
import app.stub.backend.BackendServer;
import okhttp3.CacheManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** What the app's job tests share: the backend the app talks to, a signed-in session, waiting on the main looper. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Points the app's backend address setting at the given (stand-in) backend; no earlier test's snackbar is left. */
    static void useBackend(String backend) {
        forgetEarlierSnackbars();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(Environment.PREF_API_BASE_URL, backend).commit();
    }

    /** A session the backend in use issued, signed in through the app's login endpoint and kept as the sign-in keeps it. */
    static void startCustomerSession() {
        Environment environment = new Environment(RuntimeEnvironment.getApplication());
        ConsentConfigProvider.ConsentConfig config = new ConsentConfigProvider.ConsentConfig(new CacheManager(), new Gson(), () -> null);
        LoginEndpoint endpoint = new BaseApiService<LoginEndpoint>(environment, config, environment.getConfig(), LoginEndpoint.class) { }.apiInterface;
        TokenResponse tokens = endpoint.requestLogin(environment.getBaseUrl(), new LoginRequest(LoginRequest.Type.TELEKOM,
                new Device("device-1", "Robolectric"), new TelekomLogin("jan.kowalski", "Haslo123!"), true)).blockingGet().body();
        ((AuthSessionManagerImpl) ((CoreComponent) ComponentProvider.get()).getLocalizer()).startSession("jan.kowalski", tokens);
    }

    /**
     * The screen the activity opens, once the calls to the backend have answered. A launcher's
     * first start asks for the language: the user takes the first one offered (the configuration's
     * own).
     */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        return await("no screen opened", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (activity instanceof LauncherActivity && dialog != null && dialog.isShowing()) {
                View languages = find(dialog.getWindow().getDecorView(), LanguageSupportView.class);
                if (languages != null) {
                    touch(((ViewGroup) languages).getChildAt(1)); // after the title
                }
            }
            return Shadows.shadowOf(activity).getNextStartedActivity();
        });
    }

    /** What found gives once the main looper has run what the backend's answers posted (up to thirty seconds: a loaded machine answers slowly). */
    static <T> T await(String missing, Supplier<T> found) throws InterruptedException {
        T value = null;
        for (int i = 0; i < 300 && value == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            value = found.get();
        }
        assertNotNull(missing, value);
        return value;
    }

    /**
     * Material's snackbar queue is one for the whole process and outlives a test: a snackbar an earlier test left
     * showing (its timeout was due on that test's clock) would keep the next one waiting behind it, where the queue
     * holds it only weakly: a garbage collection meanwhile loses it.
     */
    static void forgetEarlierSnackbars() {
        try {
            java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A field of the stand-in's own state that it keeps outside its data (its sessions, the PINs it sent). */
    static Object backendField(BackendServer server, String name) {
        try {
            java.lang.reflect.Field field = BackendServer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(server);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Touches a time field and sets the time in the picker dialog it opens, then its OK. */
    static void pickTime(View field, int hour, int minute) {
        touch(field);
        android.app.TimePickerDialog dialog = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        touch(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** The first view of the type in the tree under view. */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The app as a user starts it: the launcher, the sign-in landing it opens, where the user picks
     * the sign-in with username and password and sends the credentials, and the home shell the
     * sign-in opens (started).
     */
    static HomeActivity signInFromLauncher(String username, String password) throws InterruptedException {
        Activity landing = usernameSignInFromLauncher();
        submitCredentials(landing, username, password);
        return (HomeActivity) follow(landing);
    }

    /** The launcher and the sign-in landing it opens (started), with the login methods shown. */
    static Activity landingFromLauncher() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get();
        Intent landing = nextScreen(launcher);
        awaitConfiguration();
        return start(landing);
    }

    /** The configuration the launcher loads (the login methods the landing offers come from it), once loaded. */
    static void awaitConfiguration() throws InterruptedException {
        CmsDataManagerImpl cms = (CmsDataManagerImpl) ((CoreComponent) ComponentProvider.get()).getLazyCmsDataManager().get();
        await("the configuration was not loaded", () -> cms.isLoaded() ? Boolean.TRUE : null);
    }

    /** The sign-in landing the launcher opens, where the user has picked the sign-in with username and password. */
    static Activity usernameSignInFromLauncher() throws InterruptedException {
        return usernameSignIn(landingFromLauncher());
    }

    /** The sign-in landing (started) where the user has picked the sign-in with username and password. */
    static Activity usernameSignIn(Activity landing) throws InterruptedException {
        tap(landing.getWindow().getDecorView(), landing.getString(R.string.username_label));
        await("no username sign-in", () -> landing.findViewById(R.id.loginUsername));
        return landing;
    }

    /** The credentials typed into the landing's username sign-in and sent. */
    static void submitCredentials(Activity landing, String username, String password) {
        ((AppEditText) landing.findViewById(R.id.loginUsername)).setText(username);
        ((AppEditText) landing.findViewById(R.id.loginPassword)).setText(password);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        touch(landing.findViewById(R.id.loginSubmit));
    }

    /** The screen the activity opens next, started (created, started, resumed). */
    static Activity follow(Activity from) throws InterruptedException {
        return start(nextScreen(from));
    }

    /** The screen the intent opens, started (created, started, resumed). */
    static Activity start(Intent next) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps what shows the text under root, once it shows, as a finger does ({@link #touch}). */
    static void tap(View root, String text) throws InterruptedException {
        touch(await("nothing shows \"" + text + "\"", () -> findText(root, text)));
    }

    /**
     * Taps the view as a finger does: brings it on screen as a user scrolls, then sends a touch down
     * and up at its centre to the window that shows it (an activity's, a dialog's or a sheet's).
     * Fails when the view isn't shown, has no size, has its centre outside what its window shows of
     * it, lies under another window (a dialog or a sheet over it) or under another view that takes
     * the touch. A view that is not clickable itself is tapped for the nearest clickable view that
     * holds it.
     */
    static void touch(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown: " + describe(view), view.isShown());
        assertTrue("no size: " + describe(view), view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue("its centre is outside its window: " + describe(view),
                view.getGlobalVisibleRect(shown) && x >= shown.left && x < shown.right && y >= shown.top && y < shown.bottom);
        View cover = windowOver(view.getRootView(), x, y);
        assertTrue("under another window: " + describe(view) + " (" + (cover == null ? "" : cover.getClass().getSimpleName()) + ")", cover == null);
        View receiver = view;
        while (!receiver.isClickable() && !receiver.isLongClickable() && receiver.getParent() instanceof View) {
            receiver = (View) receiver.getParent();
        }
        View window = view.getRootView();
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        boolean taken = window.dispatchTouchEvent(down);
        View taker = taken ? toucher(window) : null;
        assertTrue("the touch on " + describe(view) + " went to " + (taker == null ? "nothing" : describe(taker)),
                taker != null && (taker == receiver || isWithin(taker, receiver)));
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the text's link as a finger does: on screen, a touch down and up at the middle of its
     * words (one link a text: the test's text layout gives every touch on a line its end's offset).
     */
    static void touchLink(TextView text) {
        text.requestRectangleOnScreen(new Rect(0, 0, text.getWidth(), text.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Spanned words = (Spanned) text.getText();
        ClickableSpan link = words.getSpans(0, words.length(), ClickableSpan.class)[0];
        int middle = (words.getSpanStart(link) + words.getSpanEnd(link)) / 2;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(middle);
        Rect shown = new Rect();
        text.getGlobalVisibleRect(shown);
        float x = shown.left + text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(middle);
        float y = shown.top + text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long time = SystemClock.uptimeMillis();
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The window shown over the point of the given window: one added after it for the same screen
     * (a dialog's or a sheet's, not another activity's) that is modal (it takes every touch of the
     * window under it, wherever it is drawn) or whose bounds hold the point.
     */
    @SuppressWarnings("unchecked")
    private static View windowOver(View window, float x, float y) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<View> roots = new java.util.ArrayList<>((java.util.List<View>) views.get(global));
            android.os.IBinder token = ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).token;
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            for (View other : roots.subList(roots.indexOf(window) + 1, roots.size())) {
                android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) other.getLayoutParams();
                int[] corner = new int[2];
                other.getLocationOnScreen(corner);
                Rect bounds = new Rect(corner[0], corner[1], corner[0] + other.getWidth(), corner[1] + other.getHeight());
                boolean modal = (params.flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
                if (other.isShown() && params.type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                        && params.token == token && (modal || bounds.contains((int) (at[0] + x), (int) (at[1] + y)))) {
                    return other;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view that took the touch down just sent to the window (the end of its touch targets). */
    private static View toucher(View window) {
        try {
            java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            View view = window;
            while (view instanceof ViewGroup && first.get(view) != null) {
                Object target = first.get(view);
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                view = (View) child.get(target);
            }
            return view;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean isWithin(View view, View ancestor) {
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The view for a failure message: its type, id name and text. */
    private static String describe(View view) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = " " + view.getId();
        }
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }

    /** Fails when the view shows a button that has no word (a check box or a switch has its label beside it). */
    static void assertEveryButtonHasItsWord(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String blank = buttonsWithoutWord(view);
        assertTrue("buttons with no word:" + blank, blank.isEmpty());
    }

    private static String buttonsWithoutWord(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof android.widget.Button && !(view instanceof android.widget.CompoundButton)) {
            return ((TextView) view).getText().length() == 0 && view.getWidth() > 0 && view.getHeight() > 0
                    ? " " + describe(view) : "";
        }
        StringBuilder blank = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                blank.append(buttonsWithoutWord(((ViewGroup) view).getChildAt(i)));
            }
        }
        return blank.toString();
    }

    /** The view with all it holds laid out (1080 wide, as tall as it needs), so the rows of its lists exist. */
    static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /** The first text view under view that shows text. */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
