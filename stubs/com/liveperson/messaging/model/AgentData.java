// Stand-in for the LivePerson SDK's chat agent details (live chat service).
package com.liveperson.messaging.model;

public class AgentData {
    public String mAvatarURL;
    public String mNickName;
}
