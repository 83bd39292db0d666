package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * ValidateProfileRequest
 */
public class ValidateProfileRequest implements Serializable {
}
