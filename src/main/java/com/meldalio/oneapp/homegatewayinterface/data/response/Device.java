package com.meldalio.oneapp.homegatewayinterface.data.response;

import com.meldalio.oneapp.homegatewayinterface.data.request.ResourceType;

import java.io.Serializable;

/**
 * A device known to the home gateway (a host on the home network, or a mesh point): its name, type
 * and MAC address, whether it is online, and the rules that pause, block or whitelist it (a rule
 * id is set while that rule is in force).
 */
public class Device implements Serializable {
    private String id;
    private String name;
    private String type;
    private String mac;
    private boolean online;
    private boolean isItMesh;
    private boolean isItPaused;
    private boolean isItBlocked;
    private String ruleId;
    private String whitelistRuleId;
    private ResourceType resourceType;

    public Device() {
    }

    /**
     * A device as a rule names it.
     */
    public Device(String id, String name, ResourceType resourceType) {
        this.id = id;
        this.name = name;
        this.resourceType = resourceType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getMac() {
        return mac;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isItMesh() {
        return isItMesh;
    }

    public boolean isItPaused() {
        return isItPaused;
    }

    public boolean isItBlocked() {
        return isItBlocked;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getWhitelistRuleId() {
        return whitelistRuleId;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }
}
