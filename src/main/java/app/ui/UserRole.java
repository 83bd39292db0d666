package app.ui;

/**
 * Each ApiValue string equals the UserRoleEnum name that toRoleName returns.
 */
public enum UserRole {
    @ApiValue(value="superAdmin")
    SUPER_ADMIN,
    @ApiValue(value="admin")
    ADMIN,
    @ApiValue(value="powerUser")
    POWER_USER,
    @ApiValue(value="user")
    USER,
    @ApiValue(value="readOnly")
    READ_ONLY,
    @ApiValue(value="owner")
    OWNER;

}
