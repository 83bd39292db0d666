package com.meldalio.oneapp.homegatewayinterface.data.request;

import com.meldalio.oneapp.homegatewayinterface.data.response.Days;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;

import java.util.List;

/**
 * The body of a time rule create or update: the rule's name, priority and action, the devices it
 * covers and its periods. The request context stays on the device (transient): it is not sent.
 */
public class CreateRuleRequest {
    private final HomeType homeType;
    private final String name;
    private final int priority;
    private final Action action;
    private final transient RequestContext context;
    private final List<Device> devices;
    private final List<Days> days;

    public CreateRuleRequest(HomeType homeType, String name, int priority, Action action, RequestContext context,
                             List<Device> devices, List<Days> days) {
        this.homeType = homeType;
        this.name = name;
        this.priority = priority;
        this.action = action;
        this.context = context;
        this.devices = devices;
        this.days = days;
    }

    public String getName() {
        return name;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public List<Days> getDays() {
        return days;
    }

    public RequestContext getContext() {
        return context;
    }
}
