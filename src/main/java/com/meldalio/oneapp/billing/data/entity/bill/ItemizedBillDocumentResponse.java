package com.meldalio.oneapp.billing.data.entity.bill;

/**
 * Where the file of an itemized bill can be downloaded.
 */
public class ItemizedBillDocumentResponse {

    private String url;

    public ItemizedBillDocumentResponse(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
