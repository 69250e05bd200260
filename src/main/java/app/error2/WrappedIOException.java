/*
 * IOException that stores its own cause and returns it from getCause; the cause is null when built
 * with only a message.
 */
package app.error2;

import java.io.IOException;

public class WrappedIOException extends IOException {
	
	private final Throwable cause;
	
	public WrappedIOException(String message) {
		this(message, null);
	}
	
	public WrappedIOException(String message, Throwable cause) {
		super(message);
		this.cause = cause;
	}
	
	@Override
	public Throwable getCause() {
		return cause;
	}

}
