/*
 * An install failure that carries a nonzero error code; its message combines the code with the
 * text InstallErrorMessages gives for it.
 */
package app.install;

import common.BaseException;

import errors.InstallErrorMessages;

public class InstallException extends BaseException {

    private final int errorCode;

    public InstallException(int errorCode) {
        super(String.format("Install Error(%d): %s", errorCode,
                InstallErrorMessages.getErrorMessage(errorCode)));
        // Code 0 is rejected, but only after the message has been built.
        if (errorCode == 0)
            throw new IllegalArgumentException("errorCode should not be 0.");
        this.errorCode = errorCode;
    }
}
