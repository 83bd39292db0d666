package app.ui;

/**
 * What a payable item is: a bill, a whole account, a bill found by number or barcode, or device
 * instalments.
 */
public enum BillType {
    BILL,
    ACCOUNT,
    MSISDN,
    BARCODE,
    DEVICEEMI
}
