package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * The consumption an offer group's offers add to, as the offers API sends it with the group. The
 * screens only hand it on to the offer views.
 */
public class ConsumptionValues implements Serializable {
}
