package org.joda.time.a;

import java.io.Serializable;

import org.joda.time.b.u;
import org.joda.time.c.h_2;
import org.joda.time.g_2;
import org.joda.time.o;

public abstract class d_2 extends a_2 implements o, Serializable {
    /**
     * Both fields are volatile so each write is visible to other threads.
     */
    private volatile org.joda.time.a_2 b;
    private volatile long a;

    public d_2() {
        this(org.joda.time.e_2.a(), u.N());
    }

    /**
     * At the two extreme long values the chronology is replaced by its G() form.
     */
    private void f() {
        if (this.a == Long.MIN_VALUE || this.a == Long.MAX_VALUE) {
            this.b = this.b.G();
        }
    }

    protected org.joda.time.a_2 a(org.joda.time.a_2 chrono) {
        return org.joda.time.e_2.a(chrono);
    }

    /**
     * A throw from the hook stops the store. Its return value is ignored, so the instant is kept
     * exactly as passed.
     */
    protected void b(long instant) {
        a(instant, this.b);
        this.a = instant;
    }

    @Override
    public long g() {
        return this.a;
    }

    @Override
    public org.joda.time.a_2 getChronology() {
        return this.b;
    }

    public d_2(long instant, g_2 duration) {
        this(instant, u.b(duration));
    }

    protected void b(org.joda.time.a_2 chrono) {
        this.b = a(chrono);
    }

    public d_2(long instant, org.joda.time.a_2 chronology) {
        // The chronology is set before the hook so the hook sees it. f() runs last because it
        // reads the stored millis.
        this.b = a(chronology);
        a(instant, this.b);
        this.a = instant;
        f();
    }

    public d_2(Object instant, org.joda.time.a_2 chronology) {
        // The converter is chosen from the object's runtime type and supplies both the chronology
        // and the millis.
        h_2 converter = org.joda.time.c.d_2.a().a(instant);
        this.b = a(converter.b(instant, chronology));
        long instantMillis = converter.a(instant, chronology);
        a(instantMillis, this.b);
        this.a = instantMillis;
        f();
    }

    public d_2(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, org.joda.time.a_2 chronology) {
        this.b = a(chronology);
        // The chronology's a(...) turns the seven field values into millis; nothing here checks
        // their ranges.
        long instantMillis = this.b.a(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond);
        a(instantMillis, this.b);
        this.a = instantMillis;
        f();
    }

    /**
     * Returns the instant unchanged by default.
     */
    protected long a(long instant, org.joda.time.a_2 chronology) {
        return instant;
    }
}
