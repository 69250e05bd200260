/*
 * Unchecked exception that stores its own cause and returns it from getCause; the cause is null
 * when built with only a message.
 */
package app.error2;

public class WrappedRuntimeException extends RuntimeException {
	
	private final Throwable cause;
	
	public WrappedRuntimeException(String message) {
		this(message, null);
	}
	
	public WrappedRuntimeException(String message, Throwable cause) {
		super(message);
		this.cause = cause;
	}
	
	@Override
	public Throwable getCause() {
		return cause;
	}

}
