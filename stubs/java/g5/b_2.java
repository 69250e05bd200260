package g5;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 2.x (not served) under the short name the screens use: a bar series of entries under a
 * label; A sets the bars' colour, F the colour its values are written in.
 */
public class b_2 extends DataSet<c_2> implements g_2<c_2> {
    private int valueTextColor;

    public b_2(List<c_2> entries, String label) {
        super(entries, label);
    }

    @Override
    public void A(int color) {
        setColor(color);
    }

    public void F(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
