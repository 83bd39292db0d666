/*
 * Lets a type expose a Google Play services Status through getStatus.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public interface HasStatus {

    Status getStatus();
}
