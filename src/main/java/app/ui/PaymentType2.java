package app.ui;

public enum PaymentType2 {
    @ApiValue(value="CompanyBill")
    COMPANY_BILL,
    @ApiValue(value="AdminApproval")
    ADMIN_APPROVAL,
    @ApiValue(value="UpfrontPayment")
    UPFRONT_PAYMENT,
    /**
     * UNKNOWN carries no ApiValue annotation, unlike the other constants.
     */
    UNKNOWN;

}
