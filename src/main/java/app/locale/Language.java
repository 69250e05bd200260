/*
 * Defines languages, each holding its alternative codes in a fixed-size list.
 */
package app.locale;

import java.util.Arrays;
import java.util.List;

public enum Language
{
	BENGALI("beng", "bng2");

	private final List<String> codes;

	Language(final String... codes)
	{
		this.codes = Arrays.asList(codes);
	}
}
