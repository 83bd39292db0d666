package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * The access gateway's answer to a WISPr login: 50 logged in, 100/105 refused, 201 pending (poll
 * loginResultsUrl after delay seconds).
 */
public class AuthenticationReply {

    @SerializedName("ResponseCode")
    public int responseCode;

    @SerializedName("ReplyMessage")
    public String replyMessage;

    @SerializedName("LoginResultsURL")
    public String loginResultsUrl;

    /** Seconds to wait before polling. */
    @SerializedName("Delay")
    public int delay;

    /** Seconds the session may last. */
    @SerializedName("MaxSessionTime")
    public int maxSessionTime;

    @Override
    public String toString() {
        return "AuthenticationReply{responseCode=" + responseCode + ", replyMessage=" + replyMessage + "}";
    }
}
