// Stand-in for the Play services account authorisation request (Google Play services), which the
// copied creator in app.ui builds.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

public class AuthAccountRequest {
    private final int versionCode;
    private final IBinder accountAccessorBinder;
    private final Scope[] scopes;
    private final Integer oauthPolicy;
    private final Integer policyAction;
    private final Account account;

    public AuthAccountRequest(int versionCode, IBinder accountAccessorBinder, Scope[] scopes, Integer oauthPolicy, Integer policyAction, Account account) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.scopes = scopes;
        this.oauthPolicy = oauthPolicy;
        this.policyAction = policyAction;
        this.account = account;
    }
}
