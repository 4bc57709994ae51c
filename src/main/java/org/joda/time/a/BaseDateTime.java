package org.joda.time.a;

import java.io.Serializable;

import org.joda.time.chrono.ISOChronology;
import org.joda.time.convert.InstantConverter;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableDateTime;

public abstract class BaseDateTime extends AbstractDateTime implements ReadableDateTime, Serializable {
    /**
     * Both fields are volatile so each write is visible to other threads.
     */
    private volatile org.joda.time.Chronology chronology;
    private volatile long millis;

    public BaseDateTime() {
        this(org.joda.time.DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance());
    }

    /**
     * At the two extreme long values the chronology is replaced by its withUTC() form.
     */
    private void adjustForMinMax() {
        if (this.millis == Long.MIN_VALUE || this.millis == Long.MAX_VALUE) {
            this.chronology = this.chronology.withUTC();
        }
    }

    protected org.joda.time.Chronology checkChronology(org.joda.time.Chronology chrono) {
        return org.joda.time.DateTimeUtils.getChronology(chrono);
    }

    /**
     * A throw from the hook stops the store. The instant is kept as the hook returns it.
     */
    protected void setMillis(long instant) {
        instant = checkInstant(instant, this.chronology);
        this.millis = instant;
    }

    @Override
    public long getMillis() {
        return this.millis;
    }

    @Override
    public org.joda.time.Chronology getChronology() {
        return this.chronology;
    }

    public BaseDateTime(long instant, DateTimeZone zone) {
        this(instant, ISOChronology.getInstance(zone));
    }

    protected void setChronology(org.joda.time.Chronology chrono) {
        this.chronology = checkChronology(chrono);
    }

    public BaseDateTime(long instant, org.joda.time.Chronology chronology) {
        // The chronology is set before the hook so the hook sees it. adjustForMinMax() runs last because it
        // reads the stored millis.
        this.chronology = checkChronology(chronology);
        instant = checkInstant(instant, this.chronology);
        this.millis = instant;
        adjustForMinMax();
    }

    public BaseDateTime(Object instant, org.joda.time.Chronology chronology) {
        // The converter is chosen from the object's runtime type and supplies both the chronology
        // and the millis.
        InstantConverter converter = org.joda.time.convert.ConverterManager.getInstance().getInstantConverter(instant);
        this.chronology = checkChronology(converter.getChronology(instant, chronology));
        long instantMillis = converter.getInstantMillis(instant, chronology);
        instantMillis = checkInstant(instantMillis, this.chronology);
        this.millis = instantMillis;
        adjustForMinMax();
    }

    public BaseDateTime(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, org.joda.time.Chronology chronology) {
        this.chronology = checkChronology(chronology);
        // The chronology's getDateTimeMillis(...) turns the seven field values into millis; nothing here checks
        // their ranges.
        long instantMillis = this.chronology.getDateTimeMillis(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond);
        instantMillis = checkInstant(instantMillis, this.chronology);
        this.millis = instantMillis;
        adjustForMinMax();
    }

    /**
     * Returns the instant unchanged by default.
     */
    protected long checkInstant(long instant, org.joda.time.Chronology chronology) {
        return instant;
    }
}
