package app.ui;

import io.reactivex.Single;

/**
 * What the login screen reads back from an earlier sign-in on this device.
 */
public interface CmsRepository {

    /**
     * The username of the last sign-in on this device; an error when none is stored.
     */
    Single<String> loadUsername();
}
