package com.gardavik.webshoplibrary.Services.Wrappers;

/**
 * Every answer of the shop's server: whether the call succeeded, its data, and the message to
 * show when it did not.
 */
public class GlobalWrapper<T> {

    public boolean Success;
    public String Message;
    public T Data;
}
