package com.gardavik.webshoplibrary.Models.Input;

/**
 * A logout: it names nothing, the stored login is dropped.
 */
public class LogoutInput {
}
