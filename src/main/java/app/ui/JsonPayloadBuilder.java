/*
 * Builds a JSON string that always holds platform set to android, plus optional source,
 * integration and sessionId fields. Each setter returns the builder for chaining, and toString
 * renders the current object.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayloadBuilder {
    public JsonPayloadBuilder() {
        json = new JSONObject();
        try { json.put("platform", "android"); }
        catch (JSONException ignored) {
        }
    }

    JSONObject json;

    public final JsonPayloadBuilder setSource(String value) {
        // A JSONException is swallowed, so a failed put leaves the object as it was; setting the
        // same key again replaces its value.
        try {json.put("source", value); }
        catch (JSONException ignored) {}
        return this;
    }

    public final JsonPayloadBuilder setIntegration(String value) {
        try {json.put("integration", value); }
        catch (JSONException ignored) {}
        return this;
    }

    public final JsonPayloadBuilder setSessionId(String value) {
        try {json.put("sessionId", value); }
        catch (JSONException ignored) {}
        return this;
    }

    @Override public final String toString() {
        return json.toString();
    }
}
