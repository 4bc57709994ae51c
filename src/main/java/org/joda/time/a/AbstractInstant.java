/*
 * Builds the shared behaviour of an instant from the two values subclasses supply, getMillis and
 * getChronology: conversions, equality, hashing, ordering and text form.
 */
package org.joda.time.a;

import java.util.Date;

import org.joda.time.field.FieldUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.MutableDateTime;
import org.joda.time.ReadableInstant;

public abstract class AbstractInstant implements ReadableInstant {
    protected AbstractInstant() {
    }

    public DateTimeZone getZone() {
        return getChronology().getZone();
    }

    public Date toDate() {
        return new Date(getMillis());
    }

    /**
     * Both this conversion and toDateTime pass only the millis and the zone, so the result's
     * chronology is chosen by those constructors rather than copied from this instant.
     */
    public MutableDateTime toMutableDateTime() {
        return new MutableDateTime(getMillis(), getZone());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReadableInstant)) {
            return false;
        }
        ReadableInstant other = (ReadableInstant) object;
        // Equality needs the same millis and an equal chronology, yet compareTo looks only at
        // millis, so two instants can compare as 0 while not being equal.
        boolean keep = getMillis() == other.getMillis() && FieldUtils.equals(getChronology(), other.getChronology());
        return keep;
    }

    public org.joda.time.DateTime toDateTime() {
        return new org.joda.time.DateTime(getMillis(), getZone());
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit millis into an int by XORing its two halves: 0x1_0000_0005 gives 5 XOR
        // 1 = 4. The chronology hash is then added.
        return ((int) (getMillis() ^ (getMillis() >>> 32))) + getChronology().hashCode();
    }

    @Override
    public Instant toInstant() {
        return new Instant(getMillis());
    }

    @Override
    public String toString() {
        return org.joda.time.format.ISODateTimeFormat.dateTime().print(this);
    }

    public boolean isBefore(long millisInstant) {
        return getMillis() < millisInstant;
    }

    @Override
    public int compareTo(ReadableInstant instant) {
        if (this == instant) {
            return 0;
        }
        long otherMillis = instant.getMillis();
        long thisMillis = getMillis();
        if (thisMillis == otherMillis) {
            return 0;
        }
        if (thisMillis < otherMillis) {
            return -1;
        }
        return 1;
    }

    @Override
    public boolean isBefore(ReadableInstant instant) {
        return isBefore(org.joda.time.DateTimeUtils.getInstantMillis(instant));
    }
}
