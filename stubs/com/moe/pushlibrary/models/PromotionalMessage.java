// Stand-in for the MoEngage inbox message (push service): a push campaign the MoEngage stand-in
// (MoEHelper) holds in its inbox, with its text and its call-to-action buttons.
package com.moe.pushlibrary.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromotionalMessage implements Serializable {

    /** A call-to-action button of the message: its label and the address it opens. */
    public static class Action implements Serializable {
        public final String label;
        public final String url;

        public Action(String label, String url) {
            this.label = label;
            this.url = url;
        }
    }

    public final String msgId;
    public final String title;
    /** The message's text, HTML (may hold links). */
    public final String message;
    /** When the push arrived, as an ISO date-time. */
    public final String gtime;
    public final List<Action> actions = new ArrayList<>();
    public boolean isClicked;

    public PromotionalMessage(String msgId, String title, String message, String gtime) {
        this.msgId = msgId;
        this.title = title;
        this.message = message;
        this.gtime = gtime;
    }
}
