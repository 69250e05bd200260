package app.util;

/**
 * The screens' name for DialogUtils (the date and time pickers that fill an input, and the
 * fragment transactions over the dashboard's homeFragment frame): every method is DialogUtils'.
 */
public class DateTimePickers extends DialogUtils {
}
