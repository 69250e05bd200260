/*
 * Contract for per-class tickers that record a tick by id.
 */
package app.logging;

public interface Ticker {
    public Ticker forClass(Class<?> clazz);

    public void tick(long id);
}
