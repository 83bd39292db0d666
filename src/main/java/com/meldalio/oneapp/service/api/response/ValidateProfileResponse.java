package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;

/**
 * ValidateProfileResponse
 */
public class ValidateProfileResponse implements Serializable {
}
