package app.ui;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * What a page in the in-app web view can ask of the app, as window.OneApp: track an analytics
 * event, or close the web view. The calls come on the web view's own thread.
 */
public class JavascriptBridge {

    private final Activity activity;
    private final Gson gson;
    private final EventTracker eventTracker;

    public JavascriptBridge(Activity activity, Gson gson, EventTracker eventTracker) {
        this.activity = activity;
        this.gson = gson;
        this.eventTracker = eventTracker;
    }

    /**
     * @param paramsJson the event's parameters as a JSON object of strings; null or invalid JSON
     *                   sends the event without parameters
     */
    @JavascriptInterface
    public void trackEvent(String category, String paramsJson) {
        AnalyticsEvent event = AnalyticsEvent.create();
        if (paramsJson != null) {
            try {
                Map<String, String> params = gson.fromJson(paramsJson, new TypeToken<Map<String, String>>() { }.getType());
                if (params != null) {
                    event.params.putAll(params);
                }
            } catch (JsonSyntaxException e) {
                Logger2.warn("Web page event %s with invalid parameters", category);
            }
        }
        eventTracker.submit(category, event);
    }

    @JavascriptInterface
    public void close() {
        activity.runOnUiThread(activity::finish);
    }
}
