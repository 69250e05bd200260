/*
 * An empty final class with no fields or methods, and no subclasses allowed.
 */
package com.selrerel.abt.beans;

public final class JsonKey {
}
