// Stand-in for the MoEngage helper (push and analytics service): user attributes are not sent
// anywhere.
package com.moe.pushlibrary;

import android.content.Context;

import com.moengage.core.MoEngage;

public class MoEHelper {
    private static MoEHelper instance;

    private MoEHelper() {
    }

    public static synchronized MoEHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MoEHelper();
        }
        return instance;
    }

    public String getAppId() {
        return MoEngage.getAppId();
    }

    public void setUniqueId(String uniqueId) {
    }
}
