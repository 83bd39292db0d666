package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * TvChangePinRequest
 */
public class TvChangePinRequest implements Serializable {
}
