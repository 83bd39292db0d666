package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * What the update service tells about a newer version of the app; the launch state keeps it for
 * the update prompt.
 */
public class AppUpdateInfo implements Serializable {
}
