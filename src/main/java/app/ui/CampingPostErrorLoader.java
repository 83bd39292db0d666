package app.ui;

import android.content.Context;

import com.meldalio.oneapp.banner.components.campingposterror.CampingPostErrorActivity;

public final class CampingPostErrorLoader<T>
        extends BaseController<T> {
    /**
     * Binds the controller to CampingPostErrorActivity and the shared RetryErrorPredicate
     * instance.
     */
    public CampingPostErrorLoader(Context context) {
        super(new ActivityRouter(context,
                new ActivityTarget(CampingPostErrorActivity.class, null)),
                RetryErrorPredicate.INSTANCE);
    }

    /** This error screen takes every error of a campaign action (RetryErrorPredicate). */
    static boolean handlesError() {
        return true;
    }
}
