// Stand-in for the LivePerson SDK's logout callback (live chat service).
package com.liveperson.messaging.sdk.api.callbacks;

public interface LogoutLivePersonCallback {
    void onLogoutSucceed();

    void onLogoutFailed();
}
