package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;

/**
 * The services of a company that match a search.
 */
public class CompanyServicesSearchResponse implements Serializable {
}
