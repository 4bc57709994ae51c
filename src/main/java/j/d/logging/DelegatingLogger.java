/*
 * Logger handle whose real target is supplied later through setDelegate and can be replaced at any
 * time. logEvent forwards an event only when the delegate's class has a public log(LoggingEvent)
 * method. That method is found once by reflection and then remembered. Two instances are equal
 * exactly when both are this exact class and share a name, which keeps equality consistent with
 * the name-based hashCode.
 */
package j.d.logging;

import j.d.Logger;
import j.d.event.LoggerEvent;
import j.d.event.LoggingEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

/**
 * Wraps a logger whose delegate can be bound later.
 */
public class DelegatingLogger implements Logger {

    private final String name;

    /**
     * Volatile so that a delegate set on one thread is seen by other threads logging through this
     * wrapper.
     */
    private volatile Logger delegate;

    private Method logMethod;

    /**
     * Null until the first isLogMethodAvailable call, then TRUE or FALSE; logMethod is set only in
     * the TRUE case.
     */
    private Boolean logMethodAvailable;

    private Queue<LoggerEvent> eventQueue;

    private final boolean queueEnabled;

    public DelegatingLogger(String name, Queue<LoggerEvent> eventQueue, boolean queueEnabled) {

        this.name = name;
        this.eventQueue = eventQueue;
        this.queueEnabled = queueEnabled;

    }

    public String getName() {
        return name;
    }

    public boolean isLogMethodAvailable() {

        final Boolean available = logMethodAvailable;

        if (available != null) {
            return available.booleanValue();
        }

        try {
            // Finds a public log(LoggingEvent) on the delegate's runtime class, inherited ones
            // included; the cached answer reflects the delegate present at this first call.
            logMethod = delegate.getClass().getMethod("log", LoggingEvent.class);
            logMethodAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException ex) {
            logMethodAvailable = Boolean.FALSE;
        }

        return logMethodAvailable;

    }

    public boolean isDelegateNOP() {
        return delegate instanceof NOPLogger;
    }

    public boolean isDelegateNull() {
        return delegate == null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {

            final Class<?> c = o.getClass();

            // Requires an exact class match, so a subclass instance is never equal to a
            // DelegatingLogger.
            if (DelegatingLogger.class != c) {
                return false;
            }

            final DelegatingLogger other = (DelegatingLogger) o;
            if (!name.equals(other.name)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public void setDelegate(Logger logger) {
        this.delegate = logger;
    }

    /**
     * Invokes the remembered log method reflectively on the current delegate; when no such method
     * exists, the event is dropped.
     */
    public void logEvent(LoggingEvent event) {
        if (isLogMethodAvailable()) {
            try {
                logMethod.invoke(delegate, event);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            }
        }

    }

}
