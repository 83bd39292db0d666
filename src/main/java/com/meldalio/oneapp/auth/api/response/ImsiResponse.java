package com.meldalio.oneapp.auth.api.response;

/**
 * Answer of an IMSI login: the session's tokens, the same as any login's.
 */
public class ImsiResponse extends TokenResponse {
}
