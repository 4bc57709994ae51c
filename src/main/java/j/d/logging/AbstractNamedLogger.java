package j.d.logging;

import j.d.Logger;

import java.io.Serializable;

/**
 * Base class for loggers that carry a name.
 */
abstract class AbstractNamedLogger implements Logger, Serializable {

    /**
     * Not assigned here; subclasses set it, as FallbackLogger does in its constructor.
     */
    protected String name;

    public String getName() {
        return name;
    }

}
