/*
 * Kinds of login offered; the presenters and the combiner branch on these.
 */
package app.ui;

public enum LoginMethodType {
    MSISDN,
    EMAIL,
    USERNAME,
    SOCIAL_FACEBOOK,
    AUTO_LOGIN
}
