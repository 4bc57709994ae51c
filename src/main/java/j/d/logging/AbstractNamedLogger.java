package j.d.logging;

import j.d.b_2;

import java.io.Serializable;

/**
 * Base class for loggers that carry a name.
 */
abstract class AbstractNamedLogger implements b_2, Serializable {

    /**
     * Not assigned here; subclasses set it, as FallbackLogger does in its constructor.
     */
    protected String name;

    public String getName2() {
        return name;
    }

}
