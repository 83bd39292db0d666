package com.meldalio.oneapp.serviceinterface.data.entities.service;

/**
 * The processes a service can qualify for.
 */
public enum BusinessProcess {
    TARIFF_CHANGE, CONTRACT_PROLONGATION
}
