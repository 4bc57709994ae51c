package j.d.logging;

import j.d.b_2;

public abstract class AbstractLogger extends AbstractNamedLogger implements b_2 {

    @Override
    public String toString() {
        // Class name plus logger name, e.g. "j.d.logging.NOPLogger(NOP)"; a null name prints as
        // "null".
        return getClass().getName() + "(" + getName2() + ")";
    }

}
