/*
 * Snapshots the concurrent permission set and requests all of those permissions through
 * RxPermissions. Each result is mapped to a PermissionResult and pushed into permissionSubject.
 * Errors are only logged, both in doOnError and in the subscribe error handler.
 */
package app.ui;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.PublishSubject;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Collects permissions and requests them all at once. Results are emitted on permissionSubject,
 * one per permission.
 */
public class PermissionRequester {
    /**
     * Receives onNext only. Errors and completion of a request never reach it, so observers stay
     * subscribed across repeated requests.
     */
    public final PublishSubject<PermissionResult> permissionSubject = PublishSubject.create();
    /**
     * A concurrent set, so permissions can be added or removed while a snapshot is taken, and a
     * permission listed twice is requested once. Nothing here clears it after a request.
     */
    public Set<String> permissions = Collections.newSetFromMap(new ConcurrentHashMap<>());

    @SuppressLint({"CheckResult"})
    public final void requestPermissions(FragmentActivity fragmentActivity) {
        String[] permissionArray = this.permissions.toArray(new String[this.permissions.size()]);
        // An empty set starts no request at all. The subscription is not kept, and the
        // SuppressLint annotation silences the warning about the ignored result.
        if (permissionArray.length != 0) {
            new RxPermissions(fragmentActivity).requestEach(permissionArray).map(PermissionResult::of).doOnError(PermissionRequestFallbackConsumer.INSTANCE).subscribe(new PermissionResultConsumer(this.permissionSubject), SubscribeRequestFallbackConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    /** Leaves the permission out of the next requests. */
    public final void removePermission(String permission) {
        this.permissions.remove(permission);
    }
}
