/*
 * Logging contract: per-class lookup, message and error output, level checks.
 */
package app.logging;

public interface Logger {
    public Logger forClass(Class<?> clazz);
    public void logMessage(String message);
    public void logError(String message, Exception ex);
    public boolean isEnabled(LogLevel level);
}
