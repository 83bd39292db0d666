package com.meldalio.oneapp.homegatewayinterface.error;

/**
 * The home is locked by a transaction still running on its gateway, so the change was refused.
 */
public class HomeLockedException extends RuntimeException {
}
