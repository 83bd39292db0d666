package com.meldalio.oneapp.homegatewayinterface.data.response;

import java.util.List;

/**
 * A home as the backend creates or finds it for a product: its id, the state of its internet and
 * what its gateway can do.
 */
public class HgwHomeResponse {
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
