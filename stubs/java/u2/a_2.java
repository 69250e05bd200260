package u2;

/**
 * Stand-in for a video compressor library's listener, under the short name the dynamic form screen uses
 * (see m_2): a success, b failure with its message, c progress in percent, d cancelled, e started.
 */
public interface a_2 {
    void a();

    void b(String failureMessage);

    void c(float progressPercent);

    void d();

    void e();
}
