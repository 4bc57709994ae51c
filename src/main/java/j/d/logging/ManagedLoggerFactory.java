/*
 * Hands out one DelegatingLogger per name, and all of them share this factory's event queue. Each
 * logger copies the postInitialization flag at the moment it is created. getLogger, getLoggers and
 * reset lock on the factory, so their access to the map does not race.
 */
package j.d.logging;

import j.d.LoggerFactory;
import j.d.Logger;
import j.d.event.LoggerEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Logger factory returning one {@link DelegatingLogger} instance per name.
 */
public class ManagedLoggerFactory implements LoggerFactory {

    boolean postInitialization = false;

    final Map<String, DelegatingLogger> loggerMap;

    final LinkedBlockingQueue<LoggerEvent> eventQueue;

    public ManagedLoggerFactory() {
        loggerMap = new HashMap<>();
        eventQueue = new LinkedBlockingQueue<>();
    }

    /**
     * Return the {@link DelegatingLogger} for the given name, creating it on first use.
     */
    @Override
    public synchronized Logger getLogger(String name) {

        DelegatingLogger logger = loggerMap.get(name);

        if (logger == null) {
            // For example, getLogger("a"), then enablePostInitialization, then getLogger("b")
            // gives logger a with false and logger b with true.
            logger = new DelegatingLogger(name, eventQueue, postInitialization);
            loggerMap.put(name, logger);
        }

        return logger;
    }

    public LinkedBlockingQueue<LoggerEvent> getEventQueue() {
        return eventQueue;
    }

    public synchronized List<DelegatingLogger> getLoggers() {
        // Returns a copy, so callers can iterate over it while other threads add loggers.
        return new ArrayList<>(loggerMap.values());
    }

    public void enablePostInitialization() {
        postInitialization = true;
    }

    public synchronized void reset() {
        // Loggers handed out earlier stay usable, but the next getLogger call for their name
        // builds a new instance.
        loggerMap.clear();
        eventQueue.clear();
    }

}
