/*
 * An empty final class with no fields, methods or state of its own.
 */
package com.selrerel.abt.fragments.template_9.beans;

public final class TempNineBeanStub {

}
