/*
 * Read-only card view: brand, issuing country, nonce and reference strings, and two flags.
 */
package app.ui;

public interface BankCard {
  BillingAddress getBrainTreeBillingAddress();
  
  String getBrand();
  
  String getCountryOfIssuance();
  
  String getCvvNonce();
  
  String getId();
  
  String getOneTimeUseReference();
  
  boolean isNewCard();
  
  boolean isSaveForFuturePayment();
}
