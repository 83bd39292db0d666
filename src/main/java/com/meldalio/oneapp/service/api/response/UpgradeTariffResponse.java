package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;

/**
 * The outcome of ordering a tariff change.
 */
public class UpgradeTariffResponse implements Serializable {
}
