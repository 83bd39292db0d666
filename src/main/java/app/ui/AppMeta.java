/*
 * Plain value holder for configuration metadata: a timestamp for the API-monitor config, the
 * isPTRDisabled flag, and the latest config and translation version numbers, exposed through
 * getters only.
 */
package app.ui;

public class AppMeta {
    protected long apiMonitorConfigTimeStamp;
    protected boolean isPTRDisabled;
    protected int latestConfigVersion;
    protected int latestTranslationVersion;

    public long getApiMonitorConfigTimeStamp() {
        return this.apiMonitorConfigTimeStamp;
    }

    public boolean isPTRDisabled() {
        return this.isPTRDisabled;
    }

    public int getLatestConfigVersion() {
        return this.latestConfigVersion;
    }

    public int getLatestTranslationVersion() {
        return this.latestTranslationVersion;
    }
}
