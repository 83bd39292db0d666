package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * Asks which bill separator options the listed services have.
 */
public class BillSeparatorIdsRequest implements Serializable {
}
