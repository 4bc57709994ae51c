/*
 * Event type that carries the DelegatingLogger it belongs to, readable through getLogger.
 */
package j.d.event;

import j.d.logging.DelegatingLogger;

public class LoggerEvent implements LoggingEvent {

    DelegatingLogger logger;

    public DelegatingLogger getLogger() {
        return logger;
    }
}
