package utils;

/**
 * The name some screens use for aj.DatePickerUtils: every method is its.
 */
public class DatePickerUtils extends aj.DatePickerUtils {
}
