// Stand-in for the LivePerson SDK's initialisation callback (live chat service).
package com.liveperson.infra.callbacks;

public interface InitLivePersonCallBack {
    void onInitSucceed();

    void onInitFailed(Exception e);
}
