/*
 * Singleton whose held logger is a NullLogger, so forClass returns that one no-op logger for every
 * class.
 */
package app.logging;

public class LoggerFactory {
    private static LoggerFactory INSTANCE = new LoggerFactory();

    private Logger logger;

    private LoggerFactory() {
        logger = new NullLogger();
    }

    public static Logger forClass(Class<?> clazz) {
        return INSTANCE.logger.forClass(clazz);
    }
}
