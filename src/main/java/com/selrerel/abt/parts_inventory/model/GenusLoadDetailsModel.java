/*
 * Plain holder for one load entry with type, quantity and total wattage; it has no Gson
 * annotations, and all fields start null.
 */
package com.selrerel.abt.parts_inventory.model;

public class GenusLoadDetailsModel {
    public String typeOfLoad;
    public Integer quantity;
    public Integer totalLoadWattage;
}
