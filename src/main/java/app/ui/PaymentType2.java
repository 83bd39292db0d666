package app.ui;

import com.google.gson.annotations.SerializedName;

public enum PaymentType2 {
    @SerializedName(value="CompanyBill")
    COMPANY_BILL,
    @SerializedName(value="AdminApproval")
    ADMIN_APPROVAL,
    @SerializedName(value="UpfrontPayment")
    UPFRONT_PAYMENT,
    /**
     * UNKNOWN carries no SerializedName annotation, unlike the other constants.
     */
    UNKNOWN;

}
