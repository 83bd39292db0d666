/*
 * Mutable holder pairing a JSON object with a token string.
 */
package app.ui;

import org.json.JSONObject;

public final class Payload {
    public JSONObject json;
    public String token;
}
