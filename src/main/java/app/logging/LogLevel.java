/*
 * Five log severity levels, ordered from ERROR down to TRACE.
 */
package app.logging;

public enum LogLevel {
    ERROR, WARN, INFO, DEBUG, TRACE;
}
