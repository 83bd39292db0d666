package com.gardavik.webshoplibrary.Listeners;

/**
 * Told when the user asks to try again a call that found no network.
 */
public interface INoNetworkListener {

    void onClickRefresh();
}
