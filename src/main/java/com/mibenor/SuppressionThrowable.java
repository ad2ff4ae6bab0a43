package com.mibenor;

/**
 * A lightweight, stackless Throwable used purely as a control-flow signal to
 * abort a neighbor/block update.
 *
 * <ul>
 *   <li>{@code fillInStackTrace()} is overridden to be a no-op, so
 *       constructing it never walks the stack.</li>
 *   <li>A single instance is reused across every suppressed update (see
 *       {@link SuppressionState#THROWABLE}).</li>
 * </ul>
 */
public class SuppressionThrowable extends RuntimeException {

    public SuppressionThrowable(String message) {
        super(message);
    }

    /**
     * One instance is thrown many times, so a recorded stack trace would be meaningless; with no
     * trace, construction and throwing stay cheap.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        // Intentionally skips stack walking.
        return this;
    }
}
