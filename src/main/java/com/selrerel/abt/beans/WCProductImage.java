package com.selrerel.abt.beans;

/**
 * One image of a product model in the models-by-brand answer. No screen reads its members.
 */
public class WCProductImage {
}
