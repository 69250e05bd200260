/*
 * WrappedIOException built from a message alone, so getCause returns null.
 */
package app.error2;

public class IoFailureException extends WrappedIOException {
	
	public IoFailureException(String message) {
		super(message);
	}

}
