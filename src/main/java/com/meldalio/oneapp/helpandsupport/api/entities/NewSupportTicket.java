/*
 * Holds a ticket being filed: the category, subject and description every ticket needs are fixed
 * when it is built, and the service, billing and attachment fields stay null until a setter fills
 * them. A caller builds the ticket first and then sets only the fields that apply.
 */
package com.meldalio.oneapp.helpandsupport.api.entities;

/**
 * A ticket the customer files through the support form. The billing fields are set only for a
 * billing complaint.
 */
public class NewSupportTicket {

    private String categoryId;
    private String subject;
    private String description;
    private String serviceId;
    private String billingAccountId;
    private String billId;
    private String billItemId;
    /**
     * A ticket carries at most one file, and setting it again replaces the earlier one.
     */
    private Attachment attachment;

    public NewSupportTicket(String categoryId, String subject, String description) {
        this.categoryId = categoryId;
        this.subject = subject;
        this.description = description;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setBillingAccountId(String billingAccountId) {
        this.billingAccountId = billingAccountId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillItemId(String billItemId) {
        this.billItemId = billItemId;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }
}
