/*
 * Empty marker interface for events handed to a delegate's reflective log method.
 */
package j.d.event;

public interface LoggingEvent {
}
