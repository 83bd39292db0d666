/*
 * Names the two states a value-added service can take: on or off.
 */
package com.meldalio.oneapp.serviceinterface.data.entities.service;

/**
 * VasState
 */
public enum VasState {
    ACTIVE, IN_ACTIVE
}
