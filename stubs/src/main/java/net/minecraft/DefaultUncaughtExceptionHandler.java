/* Stand-in for the game's DefaultUncaughtExceptionHandler: logs what a thread throws and does not catch. */
package net.minecraft;

import org.slf4j.Logger;

public class DefaultUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Logger logger;

    public DefaultUncaughtExceptionHandler(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        logger.error("Caught previously unhandled exception :", throwable);
    }
}
