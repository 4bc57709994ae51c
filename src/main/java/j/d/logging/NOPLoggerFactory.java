package j.d.logging;

import j.d.LoggerFactory;
import j.d.Logger;

/**
 * Logger factory which always returns the unique instance of NOPLogger.
 */
public class NOPLoggerFactory implements LoggerFactory {

    /**
     * Always return the NOPLogger instance.
     */
    @Override
    public Logger getLogger(String name) {
        // The name is ignored, so every caller gets this same shared instance.
        return NOPLogger.NOP_LOGGER;
    }

}
