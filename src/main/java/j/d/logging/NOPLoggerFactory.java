package j.d.logging;

import j.d.a_2;
import j.d.b_2;

/**
 * Logger factory which always returns the unique instance of NOPLogger.
 */
public class NOPLoggerFactory implements a_2 {

    /**
     * Always return the NOPLogger instance.
     */
    @Override
    public b_2 a(String name) {
        // The name is ignored, so every caller gets this same shared instance.
        return NOPLogger.NOP_LOGGER;
    }

}
