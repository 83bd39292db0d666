package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * DetailedProductRequest
 */
public class DetailedProductRequest implements Serializable {
}
