// Stand-in for the LivePerson SDK's chat event callback adapter (live chat service): every event is
// ignored unless a subclass overrides it.
package com.liveperson.api;

import com.liveperson.api.sdk.LPConversationData;
import com.liveperson.messaging.TaskType;
import com.liveperson.messaging.model.AgentData;

public class LivePersonCallbackImpl implements LivePersonCallback {
    @Override
    public void onError(TaskType type, String message) {
    }

    @Override
    public void onTokenExpired() {
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
    }

    @Override
    public void onConversationResolved(LPConversationData conversationData) {
    }

    @Override
    public void onAgentDetailsChanged(AgentData agentData) {
    }

    @Override
    public void onAgentAvatarTapped(AgentData agentData) {
    }
}
