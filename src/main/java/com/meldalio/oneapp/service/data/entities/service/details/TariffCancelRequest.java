package com.meldalio.oneapp.service.data.entities.service.details;

import java.io.Serializable;

/**
 * TariffCancelRequest
 */
public class TariffCancelRequest implements Serializable {
}
