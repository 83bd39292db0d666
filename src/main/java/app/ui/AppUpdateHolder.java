/*
 * Mutable holder for one app update's flags, intent, payload, timestamp, extras and update info,
 * with no behavior.
 */
package app.ui;

import android.content.Intent;

import com.meldalio.oneapp.core.data.entity.AppUpdateInfo;

import java.util.Map;

public class AppUpdateHolder {
	public boolean dismissed;
	public boolean enabled;
	public boolean pending = false;
	public String payload;
	public Intent intent;
	public long timestamp;
	public Map<String, String> extras;
	public AppUpdateInfo updateInfo;
}
