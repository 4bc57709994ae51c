package org.joda.time.a;

import java.util.Date;

import org.joda.time.d.h_2;
import org.joda.time.g_2;
import org.joda.time.j_2;
import org.joda.time.l;
import org.joda.time.q;

public abstract class b_2 implements q {
    protected b_2() {
    }

    public g_2 a() {
        return getChronology().k();
    }

    public Date b() {
        return new Date(g());
    }

    public l c() {
        return new l(g(), a());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof q)) {
            return false;
        }
        q other = (q) object;
        // Both the millis and the chronology must match, so the same moment in two chronologies is
        // unequal.
        boolean keep = g() == other.g() && h_2.a(getChronology(), other.getChronology());
        return keep;
    }

    public org.joda.time.b_2 h() {
        return new org.joda.time.b_2(g(), a());
    }

    @Override
    public int hashCode() {
        // XOR of the high and low halves folds the 64-bit millis into an int, then the chronology
        // hash is added. Equal objects get equal hashes.
        return ((int) (g() ^ (g() >>> 32))) + getChronology().hashCode();
    }

    @Override
    public j_2 toInstant() {
        return new j_2(g());
    }

    @Override
    public String toString() {
        return org.joda.time.e.j_2.b().a(this);
    }

    /**
     * True only when this instant is strictly before the given millis. An equal value gives false.
     */
    public boolean a(long millisInstant) {
        return g() < millisInstant;
    }

    @Override
    public int compareTo(q instant) {
        // Orders by millis alone and ignores chronology. It can return 0 where equals is false.
        if (this == instant) {
            return 0;
        }
        long otherMillis = instant.g();
        long thisMillis = g();
        if (thisMillis == otherMillis) {
            return 0;
        }
        if (thisMillis < otherMillis) {
            return -1;
        }
        return 1;
    }

    @Override
    public boolean a(q instant) {
        return a(org.joda.time.e_2.b(instant));
    }
}
