package jl;

import timber.log.Timber;

/**
 * Stand-in name for Timber (the logging library, served as timber 4.7.1): the screens log through
 * this class and through its logger object under several names (Log, log, instance, logWriter,
 * writer, logger, root, Companion). Every call hands on to Timber: debug and log lines to Timber.d, info to Timber.i,
 * errors to Timber.e.
 */
public final class AppLogger {
    public static final Forest Log = new Forest();
    public static final Forest log = Log;
    public static final Forest instance = Log;
    public static final Forest logWriter = Log;
    public static final Forest writer = Log;
    public static final Forest logger = Log;
    public static final Forest root = Log;
    public static final Forest Companion = Log;

    private AppLogger() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void logDebug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void write(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void i(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void logError(Throwable t) {
        Timber.e(t);
    }

    /** The logger object the screens reach through the fields above. */
    public static final class Forest {
        public void debug(String message, Object... args) {
            Timber.d(message, args);
        }

        public void log(String message, Object... args) {
            Timber.d(message, args);
        }

        public void d(String message, Object... args) {
            Timber.d(message, args);
        }

        public void logDebug(String message, Object... args) {
            Timber.d(message, args);
        }

        public void print(String message, Object... args) {
            Timber.d(message, args);
        }

        public void info(String message, Object... args) {
            Timber.i(message, args);
        }

        public void e(String message, Object... args) {
            Timber.e(message, args);
        }

        public void error(String message, Object... args) {
            Timber.e(message, args);
        }
    }
}
