/*
 * An IOException for AAC decoding failures that carries a fatal flag. The message-only and cause
 * constructors leave it false, and isFatal is visible only within the package.
 */
package com.draradex.r2s_Radio.audio.aac;

import java.io.IOException;

public class DecodeException
        extends IOException {
    
    private final boolean fatal;
    
    public DecodeException(String msg) {
        this(msg, false);
    }
    
    public DecodeException(String msg, boolean fatal) {
        super(msg);
        
        this.fatal = fatal;
    }
    
    public DecodeException(Throwable cause) {
        super(cause);
        
        this.fatal = false;
    }
    
    boolean isFatal() {
        return this.fatal;
    }
    
}
