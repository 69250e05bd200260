package utils;

/**
 * The name some screens use for aj.AppConstants: every key is its.
 */
public class AppConstants extends aj.AppConstants {
}
