package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * How to reach the administrator of a company's services (shown when the user lacks the right for
 * an action): the name, phone number and e-mail address.
 */
public class AdminContactInformation implements Serializable {

    private String firstName;
    private String lastName;
    private String number;
    private String emailAdress;
    private Individual individual;

    /**
     * The full name; family name first when reverse is set.
     */
    public String getName(boolean reverse) {
        String first = firstName != null ? firstName : "";
        String last = lastName != null ? lastName : "";
        String name = reverse ? last + " " + first : first + " " + last;
        return name.trim();
    }

    /**
     * The administrator as a person (title, given and family name); null when not sent.
     */
    public Individual getIndividual() {
        return individual;
    }

    /**
     * The phone number; empty when there is none.
     */
    public String getNumber() {
        return number != null ? number : "";
    }

    /**
     * The e-mail address; empty when there is none.
     */
    public String getEmailAdress() {
        return emailAdress != null ? emailAdress : "";
    }
}
