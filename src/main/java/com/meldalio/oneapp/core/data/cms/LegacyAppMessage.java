package com.meldalio.oneapp.core.data.cms;

/**
 * A server error code that means "this app version is too old", with the message shown for it.
 */
public interface LegacyAppMessage {

    /** The error code the server answers with. */
    String getId();
}
