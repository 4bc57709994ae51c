/*
 * Base logger that prints as its runtime class name followed by the logger name in parentheses.
 */
package j.d.logging;

import j.d.Logger;

public abstract class AbstractLogger extends AbstractNamedLogger implements Logger {

    @Override
    public String toString() {
        return getClass().getName() + "(" + getName() + ")";
    }

}
