package com.meldalio.oneapp.service.data.entities.tariffupgrade;

import java.io.Serializable;

/**
 * TariffPendingDetail
 */
public class TariffPendingDetail implements Serializable {
}
