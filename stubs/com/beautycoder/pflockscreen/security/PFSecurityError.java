// Stand-in for com.beautycoder.pflockscreen, which no registry here serves: why a pin code
// operation failed.
package com.beautycoder.pflockscreen.security;

public class PFSecurityError {

    static final int CODE_KEY_STORE = 100101;
    static final int CODE_ENCODE = 100102;
    static final int CODE_DECODE = 100103;

    private final String message;
    private final int code;

    public PFSecurityError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() { return message; }

    public int getCode() { return code; }
}
