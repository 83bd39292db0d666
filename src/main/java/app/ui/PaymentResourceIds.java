/*
 * Holds Android resource ids in two nested classes, filled in static blocks from the R class when
 * each nested class is first used. Colors has two ids and Strings six; PaymentCard.CardStatus
 * reads them to choose a status colour and label.
 */
package app.ui;

public final class PaymentResourceIds {
  public static final class Colors {
    public static final int activeColor;
    
    public static final int inactiveColor;
    
    static {
      activeColor = R.color.billing_active_card_color;
      // Shared by every card status except ACTIVE.
      inactiveColor = R.color.blue_gray_75;
    }
  }
  
  public static final class Strings {
    public static final int activeString;
    
    public static final int defaultString;
    
    public static final int expiredString;
    
    public static final int inactiveString;
    
    public static final int ineligibleString;
    
    public static final int limitReachedString;
    
    static {
      defaultString = R.string.billing_currency_key;
      ineligibleString = R.string.billing_card_ineligible_status;
      activeString = R.string.billing_card_active_status;
      expiredString = R.string.billing_card_expired_status;
      inactiveString = R.string.billing_card_inactive_status;
      limitReachedString = R.string.billing_card_limit_reached_status;
    }
  }
}
