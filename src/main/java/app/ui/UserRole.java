package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Each SerializedName value equals the UserRoleEnum name that toRoleName returns.
 */
public enum UserRole {
    @SerializedName(value="superAdmin")
    SUPER_ADMIN,
    @SerializedName(value="admin")
    ADMIN,
    @SerializedName(value="powerUser")
    POWER_USER,
    @SerializedName(value="user")
    USER,
    @SerializedName(value="readOnly")
    READ_ONLY,
    @SerializedName(value="owner")
    OWNER;

}
