package com.meldalio.oneapp.service.data.entities.profile;

import com.meldalio.oneapp.core.data.entity.ICompany;

import java.io.Serializable;
import java.util.Objects;

/**
 * A party (company or person) related to a service, with its role on it. Parties are equal when
 * their ids are.
 */
public class RelatedParty implements ICompany, Serializable {

    private String id;
    private String name;
    private ICompany.Role role;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ICompany.Role getRole() {
        return role;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RelatedParty && Objects.equals(id, ((RelatedParty) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
