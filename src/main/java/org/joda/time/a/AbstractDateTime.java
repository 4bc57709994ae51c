package org.joda.time.a;

import org.joda.time.ReadableDateTime;

public abstract class AbstractDateTime extends AbstractInstant implements ReadableDateTime {
    protected AbstractDateTime() {
    }

    /**
     * Both methods read a chronology field at this object's instant getMillis().
     */
    public int getWeekyear() {
        return getChronology().weekyear().get(getMillis());
    }

    public int getYear() {
        return getChronology().year().get(getMillis());
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
