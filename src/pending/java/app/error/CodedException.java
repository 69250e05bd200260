/*
 * Defines a checked exception that carries an integer code; both constructors pass the message
 * through NavigationUtil.requireNonEmpty and then store the code.
 */
package app.error;

import app.common.NavigationUtil;

/**
 * Exception containing an error code.
 */
public class CodedException extends Exception
{
	private final int code;

	public CodedException(final String message, final int code)
	{
		super(NavigationUtil.requireNonEmpty(message, "Provided message must not be empty."));
		this.code = code;
	}

	public CodedException(final String message, final int code, final Throwable cause)
	{
		super(NavigationUtil.requireNonEmpty(message, "Provided message must not be empty."), cause);
		this.code = code;
	}
}
