// Stand-in for the Facebook login access token (sign-in service): no Facebook account can sign in
// here, so there is never a current token.
package com.facebook;

public final class AccessToken {
    private AccessToken() {
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
