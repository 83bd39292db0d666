package com.meldalio.oneapp.service.data.entities.usagealerts;

/**
 * UsageAlertType
 */
public enum UsageAlertType {
    DATAALERT, VOICEALERT, SPENDINGALERT, DEFAULTALERT
}
