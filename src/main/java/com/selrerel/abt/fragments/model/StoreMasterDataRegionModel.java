/*
 * Holds an id, a name and a selection flag; equality and hash use only id and name.
 */
package com.selrerel.abt.fragments.model;

import java.util.Objects;

/**
 * One id and name picked out of the store master data (a region, state, city, brand or product)
 * for a spinner or a selection list. The screens collect them in sets, so two with the same id and
 * name are one entry.
 */
public class StoreMasterDataRegionModel {

    private Integer id;
    private String name;
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoreMasterDataRegionModel)) return false;
        StoreMasterDataRegionModel other = (StoreMasterDataRegionModel) o;
        // Selected is ignored, so a ticked id 3 "North" equals an unticked id 3 "North", while id
        // 3 "South" is a separate entry; null ids or names compare equal through Objects.equals.
        return Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Changing the id or name of an entry already in a hash set leaves it filed under its old
        // hash.
        return Objects.hash(id, name);
    }
}
