package org.joda.time.a;

import org.joda.time.o;

public abstract class a_2 extends b_2 implements o {
    protected a_2() {
    }

    /**
     * Both methods read a chronology field at this object's instant g().
     */
    public int d() {
        return getChronology().D().a(g());
    }

    public int e() {
        return getChronology().H().a(g());
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
