package com.selrerel.abt.retailer.model;

import y9.a_2;
import y9.c_2;

/**
 * Carries a delivered quantity per dispatch line id. Both are boxed and null when absent.
 */
public class DeliveryDistributorDispatchOrderDetailModel {

    @a_2
    @c_2("deliveredQuantity")
    public Integer deliveredQuantity;

    @a_2
    @c_2("id")
    public Integer id;

}
