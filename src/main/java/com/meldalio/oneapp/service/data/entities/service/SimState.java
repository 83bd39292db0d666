/*
 * Names the activation states that SimInfo.ESimInformation reports for an eSIM.
 */
package com.meldalio.oneapp.service.data.entities.service;

/**
 * SimState
 */
public enum SimState {
    COMPLETED, PROVISIONED_NOT_ACTIVE, PROVISIONED_IN_PROCESS, PENDING, NOT_INITIALED
}
