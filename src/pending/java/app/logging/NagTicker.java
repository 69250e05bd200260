/*
 * Ticker that counts tick calls and, after long enough runs, prints a fixed message to standard
 * output, firing sooner after each print. It ignores the tick id and returns itself for every
 * class, so all callers share one counter.
 */
package app.logging;

import app.codec.Base64Decoder;
import app.runtime.RuntimeChecks;

public class NagTicker implements Ticker {
    /**
     * Decoded once when the class loads, then printed as-is using the platform default charset.
     */
    private static byte[] message = Base64Decoder
            .decode("DQoNCllvdSBhcmUgdXNpbmcgaVRleHQgdW5kZXIgdGhlIEFHUEwuDQoNCklmIHRoaXMgaXMgeW91ciBpbnRlbnRpb24sIHlvdSBoYXZlIHB1Ymxpc2hlZCB5b3VyIG93biBzb3VyY2UgY29kZSBhcyBBR1BMIHNvZnR3YXJlIHRvby4NClBsZWFzZSBsZXQgdXMga25vdyB3aGVyZSB0byBmaW5kIHlvdXIgc291cmNlIGNvZGUgYnkgc2VuZGluZyBhIG1haWwgdG8gYWdwbEBpdGV4dHBkZi5jb20NCldlJ2QgYmUgaG9ub3JlZCB0byBhZGQgaXQgdG8gb3VyIGxpc3Qgb2YgQUdQTCBwcm9qZWN0cyBidWlsdCBvbiB0b3Agb2YgaVRleHQgb3IgaVRleHRTaGFycA0KYW5kIHdlJ2xsIGV4cGxhaW4gaG93IHRvIHJlbW92ZSB0aGlzIG1lc3NhZ2UgZnJvbSB5b3VyIGVycm9yIGxvZ3MuDQoNCklmIHRoaXMgd2Fzbid0IHlvdXIgaW50ZW50aW9uLCB5b3UgYXJlIHByb2JhYmx5IHVzaW5nIGlUZXh0IGluIGEgbm9uLWZyZWUgZW52aXJvbm1lbnQuDQpJbiB0aGlzIGNhc2UsIHBsZWFzZSBjb250YWN0IHVzIGJ5IGZpbGxpbmcgb3V0IHRoaXMgZm9ybTogaHR0cDovL2l0ZXh0cGRmLmNvbS9zYWxlcw0KSWYgeW91IGFyZSBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIGhvdyB0byBpbnN0YWxsIHlvdXIgbGljZW5zZSBrZXkgdG8gYXZvaWQgdGhpcyBtZXNzYWdlLg0KSWYgeW91J3JlIG5vdCBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIHRoZSBiZW5lZml0cyBvZiBiZWNvbWluZyBhIGN1c3RvbWVyLg0KDQo=");

    private int callCount = 0;
    private int nagCount = 0;

    /**
     * Gap before the first print, before the second, and then before every later one.
     */
    private final int[] thresholds = {10000, 5000, 1000};
    private int threshold = thresholds[0];

    // After each printed message the interval until the next one gets shorter.
    private void remind() {
        // The post-increment compares the old count, so with threshold 10000 the check passes on
        // the 10002nd call. The counter resets either way, even when shouldNotify() declines and
        // nothing prints.
        if (callCount++ > threshold) {

            if (RuntimeChecks.shouldNotify()) {
                nagCount++;
                threshold = 1 == nagCount ? thresholds[1] : thresholds[2];
                System.out.println(new String(message));
            }
            callCount = 0;
        }
    }

    @Override
    public Ticker forClass(Class<?> clazz) {
        return this;
    }

    @Override
    public void tick(long id) {
        remind();
    }
}
