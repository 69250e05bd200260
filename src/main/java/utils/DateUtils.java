package utils;

/**
 * The name some screens use for aj.DateUtils: every method is its.
 */
public class DateUtils extends aj.DateUtils {
}
