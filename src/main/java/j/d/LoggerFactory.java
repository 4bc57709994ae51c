/*
 * Declares one lookup that returns a Logger for a given name.
 */
package j.d;

public interface LoggerFactory {

    Logger getLogger(String name);

}
