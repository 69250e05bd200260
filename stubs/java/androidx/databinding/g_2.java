// Stand-in for the data-binding runtime: the shrunk name under which some callers reach DataBindingUtil.
package androidx.databinding;

public class g_2 extends DataBindingUtil {
}
