/*
 * Serializable card record with an id, description, one-time-use reference, status and
 * BankCardDetails. Only details and the reference have setters; the other fields stay as the
 * five-argument constructor or deserialization sets them. The nested CardStatus maps each JSON
 * status string to a constant that supplies a colour and a string resource id from
 * PaymentResourceIds.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.meldalio.oneapp.core.data.entity.BankCardDetails;

import java.io.Serializable;

public class PaymentCard implements Serializable {
  private BankCardDetails details;
  
  private String description;
  
  private String id;
  
  private String oneTimeUseReference;
  
  private CardStatus status;
  
  /**
   * Leaves every field null until it is set reflectively or through one of the two setters.
   */
  public PaymentCard() {}
  
  /**
   * Arguments in order: id, description, oneTimeUseReference, status, details.
   */
  public PaymentCard(String paramString1, String paramString2, String paramString3, CardStatus paramCardStatus, BankCardDetails paramBankCardDetails) {
    this.id = paramString1;
    this.description = paramString2;
    this.oneTimeUseReference = paramString3;
    this.status = paramCardStatus;
    this.details = paramBankCardDetails;
  }
  
  public BankCardDetails getDetails() {
    return this.details;
  }
  
  public String getDescription() {
    return this.description;
  }
  
  public String getId() {
    return this.id;
  }
  
  public String getOneTimeUseReference() {
    return this.oneTimeUseReference;
  }
  
  public CardStatus getStatus() {
    return this.status;
  }
  
  public void setDetails(BankCardDetails paramBankCardDetails) {
    this.details = paramBankCardDetails;
  }
  
  public void setOneTimeUseReference(String paramString) {
    this.oneTimeUseReference = paramString;
  }
  
  /**
   * With Gson, a status string matching none of these names deserializes to null, so getStatus()
   * may return null and callers must check it before calling the resource methods.
   */
  public enum CardStatus {
    @SerializedName("active")
    ACTIVE {
      @Override
      public final int getTextColorResId() {
        return PaymentResourceIds.Colors.activeColor;
      }
      
      @Override
      public final int getTranslationStringResId() {
        return PaymentResourceIds.Strings.activeString;
      }
    },
    @SerializedName("inactive")
    INACTIVE {
      @Override
      public final int getTextColorResId() {
        return PaymentResourceIds.Colors.inactiveColor;
      }
      
      @Override
      public final int getTranslationStringResId() {
        return PaymentResourceIds.Strings.inactiveString;
      }
    },
    /**
     * Only ACTIVE uses activeColor; this state and the other three share inactiveColor and differ
     * only in their text.
     */
    @SerializedName("limitReached")
    LIMIT_REACHED {
      @Override
      public final int getTextColorResId() {
        return PaymentResourceIds.Colors.inactiveColor;
      }
      
      @Override
      public final int getTranslationStringResId() {
        return PaymentResourceIds.Strings.limitReachedString;
      }
    },
    @SerializedName("expired")
    EXPIRED {
      @Override
      public final int getTextColorResId() {
        return PaymentResourceIds.Colors.inactiveColor;
      }
      
      @Override
      public final int getTranslationStringResId() {
        return PaymentResourceIds.Strings.expiredString;
      }
    },
    @SerializedName("ineligible")
    INELIGIBLE {
      @Override
      public final int getTextColorResId() {
        return PaymentResourceIds.Colors.inactiveColor;
      }
      
      @Override
      public final int getTranslationStringResId() {
        return PaymentResourceIds.Strings.ineligibleString;
      }
    };
    
    public abstract int getTextColorResId();
    
    public abstract int getTranslationStringResId();
  }
}
