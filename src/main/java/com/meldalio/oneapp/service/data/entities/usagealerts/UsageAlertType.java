package com.meldalio.oneapp.service.data.entities.usagealerts;

import app.ui.ResourceIds;

/**
 * UsageAlertType; chipResId is the text of the chip an alert of this kind shows (none for the
 * default kind).
 */
public enum UsageAlertType {
    DATAALERT(ResourceIds.StringIds.DATA_USAGE_ALERT), VOICEALERT(ResourceIds.StringIds.VOICE_USAGE_ALERT),
    SPENDINGALERT(ResourceIds.StringIds.SPENDING_ALERT), DEFAULTALERT(0);

    private final int chipResId;

    UsageAlertType(int chipResId) {
        this.chipResId = chipResId;
    }

    public int getChipResId() {
        return chipResId;
    }
}
