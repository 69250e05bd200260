package utils;

/**
 * The name some screens use for aj.FilePathUtils: every method is its.
 */
public class FilePathUtils extends aj.FilePathUtils {
}
