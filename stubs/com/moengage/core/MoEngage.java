// Stand-in for the MoEngage SDK set-up (push and analytics service): only the app id of the
// configuration is kept; nothing is registered with or sent to the service, so the push and region
// settings have nothing to act on.
package com.moengage.core;

import android.app.Application;
import android.content.Context;

public class MoEngage {
    private static MoEngage initialised;

    private final String appId;

    private MoEngage(Builder builder) {
        this.appId = builder.appId;
    }

    public static void initialise(MoEngage moEngage) {
        initialised = moEngage;
    }

    /** The app id given to the initialised configuration, or null before initialise. */
    public static String getAppId() {
        return initialised == null ? null : initialised.appId;
    }

    // Tells the service whether the build is a production one: a setting of the service, which has
    // nothing to act on here.
    public static void setProductionBuild(Context context, boolean isProduction) {
    }

    public enum Region {
        REGION_EU
    }

    public static class Builder {
        private final String appId;

        public Builder(Application application, String appId) {
            this.appId = appId;
        }

        public Builder setNotificationSmallIcon(int resId) {
            return this;
        }

        public Builder setNotificationLargeIcon(int resId) {
            return this;
        }

        public Builder setNotificationColor(int colorResId) {
            return this;
        }

        public Builder enablePush() {
            return this;
        }

        public Builder enablePushForHms() {
            return this;
        }

        public Builder setRegion(Region region) {
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
