/*
 * An empty interface that declares no methods, only a logger type.
 */
package j.d;

public interface Logger {
}
