package com.meldalio.oneapp.homegatewayinterface.data.response;

import com.meldalio.oneapp.serviceinterface.data.IServiceNotification;
import com.meldalio.oneapp.serviceinterface.data.NotificationType;

import java.util.List;

/**
 * A home as the backend creates or finds it for a product: its id, the state of its internet and
 * what its gateway can do. As a service notification it tells whether the home's internet is
 * paused; its id is then the rule that pauses it (deleting that rule resumes the internet).
 */
public class HgwHomeResponse implements IServiceNotification {
    private String id;
    private String description;
    private String homeId;
    private HgwStatus status;
    private Capability capability;

    public String getHomeId() {
        return homeId;
    }

    public HgwStatus getStatus() {
        return status;
    }

    public Capability getCapability() {
        return capability;
    }

    public String getId() {
        return id;
    }

    @Override
    public NotificationType notificationType() {
        return status == HgwStatus.PAUSED ? NotificationType.HGW_PAUSED : NotificationType.HGW_CONNECTED;
    }

    @Override
    public String description() {
        return description;
    }

    /** None: the chip text comes from the notification type. */
    @Override
    public String chipText() {
        return null;
    }

    @Override
    public Object relatedObject() {
        return this;
    }

    /**
     * The features of the home's gateway.
     */
    public static class Capability {
        private List<CapabilityValue> capabilities;

        public List<CapabilityValue> getCapabilities() {
            return capabilities;
        }
    }
}
