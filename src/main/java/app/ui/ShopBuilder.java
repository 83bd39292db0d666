package app.ui;

/**
 * The web shop feature's builder, as the home shell holds it (lazily, so the shop is built only
 * when it is first opened): EShopIntentFactory, which opens the shop's pages.
 */
public interface ShopBuilder {
}
