package utils;

/**
 * The name some screens use for aj.ViewUtils (the date pickers, snackbar and preferences): every
 * method is aj.ViewUtils'.
 */
public class ViewUtils extends aj.ViewUtils {
}
