/*
 * Holds no members, and being final the class cannot be extended.
 */
package com.selrerel.abt.beans;

public final class FieldExposed {
}
