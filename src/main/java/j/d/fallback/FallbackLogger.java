package j.d.fallback;

import j.d.logging.AbstractLogger;

/**
 * A fallback logger
 *
 */
class FallbackLogger extends AbstractLogger {

    FallbackLogger(String name) {
        // Sets the name inherited from AbstractNamedLogger, which getName and toString report.
        this.name = name;
    }

}
