package org.joda.time.a;

import java.io.Serializable;

import org.joda.time.chrono.ISOChronology;
import org.joda.time.convert.InstantConverter;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableDateTime;

public abstract class d_2 extends a_2 implements ReadableDateTime, Serializable {
    /**
     * Both fields are volatile so each write is visible to other threads.
     */
    private volatile org.joda.time.Chronology b;
    private volatile long a;

    public d_2() {
        this(org.joda.time.DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance());
    }

    /**
     * At the two extreme long values the chronology is replaced by its withUTC() form.
     */
    private void f() {
        if (this.a == Long.MIN_VALUE || this.a == Long.MAX_VALUE) {
            this.b = this.b.withUTC();
        }
    }

    protected org.joda.time.Chronology a(org.joda.time.Chronology chrono) {
        return org.joda.time.DateTimeUtils.getChronology(chrono);
    }

    /**
     * A throw from the hook stops the store. The instant is kept as the hook returns it.
     */
    protected void b(long instant) {
        instant = a(instant, this.b);
        this.a = instant;
    }

    @Override
    public long getMillis() {
        return this.a;
    }

    @Override
    public org.joda.time.Chronology getChronology() {
        return this.b;
    }

    public d_2(long instant, DateTimeZone duration) {
        this(instant, ISOChronology.getInstance(duration));
    }

    protected void b(org.joda.time.Chronology chrono) {
        this.b = a(chrono);
    }

    public d_2(long instant, org.joda.time.Chronology chronology) {
        // The chronology is set before the hook so the hook sees it. f() runs last because it
        // reads the stored millis.
        this.b = a(chronology);
        instant = a(instant, this.b);
        this.a = instant;
        f();
    }

    public d_2(Object instant, org.joda.time.Chronology chronology) {
        // The converter is chosen from the object's runtime type and supplies both the chronology
        // and the millis.
        InstantConverter converter = org.joda.time.convert.ConverterManager.getInstance().getInstantConverter(instant);
        this.b = a(converter.getChronology(instant, chronology));
        long instantMillis = converter.getInstantMillis(instant, chronology);
        instantMillis = a(instantMillis, this.b);
        this.a = instantMillis;
        f();
    }

    public d_2(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, org.joda.time.Chronology chronology) {
        this.b = a(chronology);
        // The chronology's getDateTimeMillis(...) turns the seven field values into millis; nothing here checks
        // their ranges.
        long instantMillis = this.b.getDateTimeMillis(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond);
        instantMillis = a(instantMillis, this.b);
        this.a = instantMillis;
        f();
    }

    /**
     * Returns the instant unchanged by default.
     */
    protected long a(long instant, org.joda.time.Chronology chronology) {
        return instant;
    }
}
