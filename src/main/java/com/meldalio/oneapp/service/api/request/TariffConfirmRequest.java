package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * Confirms a pending tariff change the customer was asked to approve.
 */
public class TariffConfirmRequest implements Serializable {
}
