// Stand-in for the LivePerson messaging SDK's broadcast intents (live chat service): the actions the
// SDK broadcasts and the data they carry, as the stand-in conversation sends them.
package com.liveperson.messaging.sdk.api;

import android.content.Intent;

import com.liveperson.messaging.model.AgentData;

public class LivePersonIntents {

    private LivePersonIntents() {
    }

    public interface ILivePersonIntentAction {
        String LP_ON_AGENT_DETAILS_CHANGED_INTENT_ACTION = "com.liveperson.sdk.AGENT_DETAILS_CHANGED";
    }

    static final String EXTRA_AVATAR_URL = "agent_avatar_url";
    static final String EXTRA_NICK_NAME = "agent_nick_name";

    public static AgentData getAgentData(Intent intent) {
        AgentData agent = new AgentData();
        agent.mAvatarURL = intent.getStringExtra(EXTRA_AVATAR_URL);
        agent.mNickName = intent.getStringExtra(EXTRA_NICK_NAME);
        return agent;
    }

    static Intent agentDetailsChanged(AgentData agent) {
        return new Intent(ILivePersonIntentAction.LP_ON_AGENT_DETAILS_CHANGED_INTENT_ACTION)
                .putExtra(EXTRA_AVATAR_URL, agent.mAvatarURL)
                .putExtra(EXTRA_NICK_NAME, agent.mNickName);
    }
}
