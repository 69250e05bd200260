package g5;

/** Stand-in for MPAndroidChart 2.x (not served) under the short name the screens use: a bar series, its colour set by A. */
public interface g_2<T extends c_2> {
    void A(int color);
}
