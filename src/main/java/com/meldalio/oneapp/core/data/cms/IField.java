package com.meldalio.oneapp.core.data.cms;

/**
 * One field of a form whose fields the CMS configures (the profile page groups them by
 * {@code IManageProfile.GroupType}, keyed by field name).
 */
public interface IField {
}
