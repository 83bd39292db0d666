package app.ui;

import com.tbruyelle.rxpermissions2.Permission;

/**
 * The user's answer for one runtime permission, as {@link PermissionRequester} emits it.
 */
public final class PermissionResult {

    /** The permission's name, e.g. android.permission.READ_CONTACTS. */
    public final String permission;
    public final boolean granted;

    public PermissionResult(String permission, boolean granted) {
        this.permission = permission;
        this.granted = granted;
    }

    public static PermissionResult of(Permission permission) {
        return new PermissionResult(permission.name, permission.granted);
    }
}
