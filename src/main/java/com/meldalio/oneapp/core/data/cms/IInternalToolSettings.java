package com.meldalio.oneapp.core.data.cms;

/**
 * Settings of the internal (test) tool screen.
 */
public interface IInternalToolSettings {
}
