package com.meldalio.oneapp.service.data.entities.tariffupgrade;

import java.io.Serializable;

/**
 * The tariffs a service can change to.
 */
public class TariffUpgradeDetail implements Serializable {
}
