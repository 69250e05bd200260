/*
 * Unchecked IllegalArgumentException subtype that carries only a message.
 */
package app.error2;

public class InvalidInputException extends IllegalArgumentException {
	
	public InvalidInputException(String message) {
		super(message);
	}
	
}
