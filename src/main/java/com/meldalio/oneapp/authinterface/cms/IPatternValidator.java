package com.meldalio.oneapp.authinterface.cms;

/**
 * A validation pattern of the app configuration (CMS) and whether it is in force.
 */
public interface IPatternValidator {
    boolean isEnable();

    String getValidationPattern();
}
