package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * A person, such as the account manager of a business customer.
 */
public class Individual implements Serializable {

    private String title;
    private String givenName;
    private String familyName;

    /** The given and family name, without the title; null when the person has no name. */
    public String getFullName() {
        return getFullName(false);
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    /**
     * The given and family name, with the title in front when withTitle is set; null when the
     * person has no name.
     */
    public String getFullName(boolean withTitle) {
        StringBuilder name = new StringBuilder();
        if (withTitle && title != null && !title.isEmpty()) {
            name.append(title);
        }
        for (String part : new String[]{givenName, familyName}) {
            if (part != null && !part.isEmpty()) {
                if (name.length() > 0) {
                    name.append(' ');
                }
                name.append(part);
            }
        }
        return name.length() == 0 ? null : name.toString();
    }
}
