// Stand-in for the MoEngage helper (push and analytics service): user attributes are not sent
// anywhere; the push messages that arrive (receive) stay in its inbox until the app marks them
// clicked.
package com.moe.pushlibrary;

import android.content.Context;

import com.moe.pushlibrary.models.PromotionalMessage;
import com.moengage.core.MoEngage;

import java.util.ArrayList;
import java.util.List;

public class MoEHelper {
    private static MoEHelper instance;
    private final List<PromotionalMessage> inbox = new ArrayList<>();

    private MoEHelper() {
    }

    public static synchronized MoEHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MoEHelper();
        }
        return instance;
    }

    public String getAppId() {
        return MoEngage.getAppId();
    }

    public void setUniqueId(String uniqueId) {
    }

    /** A push message arriving: it joins the inbox, newest first. */
    public synchronized void receive(PromotionalMessage message) {
        inbox.add(0, message);
    }

    public synchronized List<PromotionalMessage> getInboxMessages() {
        return new ArrayList<>(inbox);
    }

    public synchronized void markClicked(String msgId) {
        for (PromotionalMessage message : inbox) {
            if (message.msgId.equals(msgId)) {
                message.isClicked = true;
            }
        }
    }
}
