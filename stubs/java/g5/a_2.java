package g5;

import com.github.mikephil.charting.data.BarData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 2.x (not served) under the short name the screens use: bar data built from the x labels,
 * to which series are added with a.
 */
public class a_2 extends BarData {
    private final List<String> xLabels;

    public a_2(List<String> xLabels) {
        super(new ArrayList<>());
        this.xLabels = xLabels;
    }

    public void a(g_2<? extends c_2> dataSet) {
        getDataSets().add(dataSet);
    }

    public List<String> getXLabels() {
        return xLabels;
    }
}
