package com.meldalio.oneapp.payment.api.request;

import java.io.Serializable;

/**
 * A party a payment method is stored for (for example the company of a business card).
 */
public class RelatedParty implements Serializable {

    private String id;
    private String role;

    public RelatedParty(String id, String role) {
        this.id = id;
        this.role = role;
    }

    public String getId() {
        return id;
    }

    public String getRole() {
        return role;
    }
}
