package app.ui;

/**
 * The customer's roles on a service, named as the services API names them.
 */
public enum UserRoleEnum {
    superAdmin,
    admin,
    powerUser,
    user,
    readOnly,
    owner
}
