/*
 * Singleton holding one NagTicker; forClass returns it for every class, so all callers share one
 * counter.
 */
package app.logging;

public class TickerFactory {
    private static TickerFactory INSTANCE = new TickerFactory();

    private Ticker ticker;

    private TickerFactory() {
        ticker = new NagTicker();
    }

    public static Ticker forClass(Class<?> clazz) {
        return INSTANCE.ticker.forClass(clazz);
    }
}
