package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * RenameServiceRequest
 */
public class RenameServiceRequest implements Serializable {
}
