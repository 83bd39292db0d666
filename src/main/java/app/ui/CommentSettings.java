package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * The WISPr message of an in-flight Wi-Fi access gateway (found in an XML answer or in a comment
 * of an HTML page), read from its JSON form: where to log in, where to poll for the login result,
 * or the result of a login.
 */
public class CommentSettings {

    @SerializedName("WISPAccessGatewayParam")
    public WispAccessGatewayParam wispAccessGatewayParam;

    @Override
    public String toString() {
        return "CommentSettings{wispAccessGatewayParam=" + wispAccessGatewayParam + "}";
    }

    /** One of: a redirect to the login, a poll notification, or a (poll) reply to a login. */
    public static class WispAccessGatewayParam {
        @SerializedName("Redirect")
        public Redirect redirect;

        @SerializedName("PollNotification")
        public PollNotification pollNotification;

        @SerializedName("AuthenticationReply")
        public AuthenticationReply authenticationReply;

        @SerializedName("AuthenticationPollReply")
        public AuthenticationReply authenticationPollReply;
    }

    public static class Redirect {
        @SerializedName("LoginURL")
        public String loginURL;
    }

    public static class PollNotification {
        @SerializedName("LoginResultsURL")
        public String loginResultsURL;

        /** Seconds to wait before polling. */
        @SerializedName("Delay")
        public int delay;
    }
}
