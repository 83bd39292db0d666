package com.meldalio.oneapp.auth.api.request;

/**
 * The body of adminLogin/, the sign-in of a company administrator.
 */
public class AdminLoginRequest {
}
