/*
 * Read-only result with a nullable Float score, a reason and a status; with no setters or
 * constructor, its fields are filled reflectively, e.g. by Gson, whose SerializedName values map
 * lowercase status strings to CreditStatus constants.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class CreditCheckResult implements Serializable {
  private Float creditScore;
  
  private String reason;
  
  private CreditStatus status;
  
  public final Float getCreditScore() {
    return this.creditScore;
  }
  
  public final String getReason() {
    return this.reason;
  }
  
  public final CreditStatus getStatus() {
    return this.status;
  }
  
  public enum CreditStatus {
    @SerializedName("active")
    ACTIVE,
    @SerializedName("inactive")
    INACTIVE,
    @SerializedName("suspended")
    SUSPENDED,
    @SerializedName("pending")
    PENDING,
    @SerializedName("expired")
    EXPIRED,
    @SerializedName("unknown")
    UNKNOWN
  }
}
