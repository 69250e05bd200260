package util;

/**
 * The name some screens use for app.util.DialogUtils' fragment transactions over the dashboard's
 * homeFragment frame (showFragmentIfAbsent, ...): every method is DialogUtils'.
 */
public class FragmentUtils extends app.util.DialogUtils {
}
