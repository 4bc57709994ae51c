/*
 * Singleton logger exposed as NOP_LOGGER, whose getName returns "NOP" regardless of the inherited
 * name field.
 */
package j.d.logging;

public class NOPLogger extends AbstractLogger {

    public static final NOPLogger NOP_LOGGER = new NOPLogger();

    protected NOPLogger() {
    }

    /**
     * Always return the string "NOP".
     */
    @Override
    public String getName() {
        return "NOP";
    }

}
