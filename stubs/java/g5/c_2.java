package g5;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart 2.x (not served) under the short name the screens use: a bar entry, its value and the
 * index of its x label (2.x's BarEntry(value, xIndex)).
 */
public class c_2 extends Entry {
    public c_2(float value, int xIndex) {
        super(xIndex, value);
    }
}
