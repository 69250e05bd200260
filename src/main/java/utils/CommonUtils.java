package utils;

/**
 * The name a screen uses for util.AppUtils (preferences, snackbar): every method is its.
 */
public class CommonUtils extends util.AppUtils {
}
