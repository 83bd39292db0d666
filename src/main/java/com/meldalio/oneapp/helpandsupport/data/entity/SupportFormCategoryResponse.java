package com.meldalio.oneapp.helpandsupport.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories a support ticket can be filed under. A billing category asks for the billing
 * account, bill and bill item as well.
 */
public class SupportFormCategoryResponse {

    private List<FormCategory> categories = new ArrayList<>();

    public List<FormCategory> getCategories() {
        return categories;
    }

    public static class FormCategory {
        private String id;
        private String name;
        private boolean billing;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isBilling() {
            return billing;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
