// Stand-in for the LivePerson SDK's chat event callback (live chat service).
package com.liveperson.api;

import com.liveperson.api.sdk.LPConversationData;
import com.liveperson.messaging.TaskType;
import com.liveperson.messaging.model.AgentData;

public interface LivePersonCallback {
    void onError(TaskType type, String message);

    void onTokenExpired();

    void onConnectionChanged(boolean isConnected);

    void onConversationResolved(LPConversationData conversationData);

    void onAgentDetailsChanged(AgentData agentData);

    void onAgentAvatarTapped(AgentData agentData);
}
