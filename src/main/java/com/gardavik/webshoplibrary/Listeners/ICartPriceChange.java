package com.gardavik.webshoplibrary.Listeners;

/**
 * Told when the cart's items change, so the total is shown again.
 */
public interface ICartPriceChange {

    void cartPriceChange();
}
