package com.meldalio.oneapp.core.data.entity;

/**
 * A company (business customer) of the signed-in profile.
 */
public interface ICompany {

    /**
     * The role a party plays for an asset of a company.
     */
    enum Role {
        OWNER,
        ADMIN
    }
}
