package com.meldalio.oneapp.serviceinterface.data.entities.service;

import java.io.Serializable;

/**
 * Whether a service may change to a tariff offer.
 */
public class TariffEligibilityResponse implements Serializable {
}
