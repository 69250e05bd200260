/*
 * Each group pairs a type name with a list of values, and each value keeps its own checked flag,
 * so a filter screen can read which values are ticked in each group. The list starts empty, so a
 * new group reports an empty list rather than null until setGenericFilterList replaces it.
 */
package com.selrerel.abt.retailer_module.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the product filter (its type, such as "Categories" or "Sizes") with the values that
 * can be checked in it.
 */
public class RetailerGenericFilter {

    private String type;
    private List<GenericFilter> genericFilterList = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GenericFilter> getGenericFilterList() {
        return genericFilterList;
    }

    public void setGenericFilterList(List<GenericFilter> genericFilterList) {
        // Replaces the list by reference, and a null passed in makes the getter return null.
        this.genericFilterList = genericFilterList;
    }

    /** One value of a filter group; checked while the user has it ticked. */
    public static class GenericFilter {

        private String filtertype;
        private Integer id;
        private String name;
        /**
         * Starts false, so every value begins unticked.
         */
        private boolean checked;

        public void setFiltertype(String filtertype) {
            this.filtertype = filtertype;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
