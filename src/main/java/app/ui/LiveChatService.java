package app.ui;

import android.content.Context;

/**
 * The app's live chat (the chat SDK behind it is set up by the implementation). The launcher starts
 * it at app start when the chat can be used.
 */
public interface LiveChatService {

    /** True when the chat has what it needs to connect (its account is configured). */
    boolean isAuthenticated();

    /** True when the chat signs in with the user's own session, so it starts only once signed in. */
    boolean isLivePersonAuthFlowEnabled();

    /** Sets the chat SDK up. */
    void start(Context context);
    /** The chat vendor (its name goes with the chat's analytics events). */
    ChatServiceRegistry.ServiceOption getVendor();
}
