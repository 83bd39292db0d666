/*
 * Runs one request on an ApiClient2 and returns its pending Status result.
 */
package app.ui;

import app.ui.PendingResult;
import com.google.android.gms.common.api.Status;

public interface StatusRequestExecutor {
  PendingResult<Status> execute(ApiClient2 client);
}
