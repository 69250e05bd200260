package text;

import java.util.Locale;

/**
 * Stand-in name for Kotlin's string functions (kotlin.text, served with the stdlib) as the Java
 * adapters call them: equals with ignoreCase, capitalize with a locale.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }

    /** The text with its first letter in upper case for the locale, the rest unchanged. */
    public static String capitalize(String text, Locale locale) {
        if (text == null || text.isEmpty() || !Character.isLowerCase(text.charAt(0))) {
            return text;
        }
        // Kotlin's capitalize uses the title-case form where it differs from upper case; this stub
        // always upper-cases.
        return text.substring(0, 1).toUpperCase(locale) + text.substring(1);
    }
}
