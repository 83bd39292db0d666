package com.meldalio.oneapp.service.data.entities.tariffupgrade;

import java.io.Serializable;

/**
 * A customised tariff the customer put together from the offer's options.
 */
public class CustomizeTariffDetail implements Serializable {
}
