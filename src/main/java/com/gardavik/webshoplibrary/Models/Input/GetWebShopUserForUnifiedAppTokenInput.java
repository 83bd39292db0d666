package com.gardavik.webshoplibrary.Models.Input;

/**
 * The shop account of the app's own session.
 */
public class GetWebShopUserForUnifiedAppTokenInput {
}
