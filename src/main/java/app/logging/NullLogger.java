/*
 * Logger that discards every message and error, reports every level as disabled and returns itself
 * for any class.
 */
package app.logging;

public final class NullLogger implements Logger {
    @Override
    public Logger forClass(Class<?> clazz) {
        return this;
    }

    @Override
    public void logMessage(String message) {
    }

    @Override
    public void logError(String message, Exception ex) {
    }

    @Override
    public boolean isEnabled(LogLevel level) {
        return false;
    }
}
