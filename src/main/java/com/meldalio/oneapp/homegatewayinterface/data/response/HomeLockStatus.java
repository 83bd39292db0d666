package com.meldalio.oneapp.homegatewayinterface.data.response;

/**
 * Whether a home is locked by a transaction still running on its gateway (changes wait until it
 * ends).
 */
public class HomeLockStatus {
    private boolean lock;

    public boolean getLock() {
        return lock;
    }
}
