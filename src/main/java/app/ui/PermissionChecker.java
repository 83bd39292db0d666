package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * The app's runtime permission requests, made through the screen (an activity, or a fragment's
 * activity): each request emits whether the permissions are granted.
 */
public class PermissionChecker extends RxPermissions {

    public PermissionChecker(FragmentActivity activity) {
        super(activity);
    }

    public PermissionChecker(Fragment fragment) {
        super(fragment);
    }

    /** Asks for one permission; emits true when it is granted. */
    public Observable<Boolean> observePermission(String permission) {
        return request(permission);
    }
}
