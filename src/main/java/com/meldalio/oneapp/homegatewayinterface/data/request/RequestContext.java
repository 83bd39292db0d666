package com.meldalio.oneapp.homegatewayinterface.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * What a home gateway transaction is about: the home, the names of what it changes (the rule
 * name, the device names) and which transaction it is.
 */
public class RequestContext implements Serializable {
    private final String homeId;
    private final List<String> names;
    private final Identifier transaction;

    public RequestContext(String homeId, List<String> names, Identifier transaction) {
        this.homeId = homeId;
        this.names = names;
        this.transaction = transaction;
    }

    public String getHomeId() {
        return homeId;
    }

    public List<String> getNames() {
        return names;
    }

    public Identifier getTransaction() {
        return transaction;
    }
}
