package com.gardavik.webshoplibrary.Models.Input;

/**
 * The logged-in customer's orders (the token tells whose).
 */
public class GetOrdersInput {
}
