package com.selrerel.abt.parts_inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * One problem-found option with an id and a name.
 */
public class ProblemFoundGenusDataListModel {

    @c_2("message")
    @a_2
    public String message;
    @c_2("probId")
    @a_2
    public Integer probId;
    @c_2("probName")
    @a_2
    public String probName;
}
