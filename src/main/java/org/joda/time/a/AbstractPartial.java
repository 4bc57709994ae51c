/*
 * Supplies ordering, equality and hashing for partial date-time values, built on size, getValue,
 * getChronology and the per-index field from getField. Field types are checked by reference in
 * both compareTo and equals.
 */
package org.joda.time.a;

import org.joda.time.field.FieldUtils;
import org.joda.time.ReadablePartial;

public abstract class AbstractPartial implements ReadablePartial, Comparable<ReadablePartial> {
    protected AbstractPartial() {
    }

    public int compareTo(ReadablePartial partial) {
        if (this == partial) {
            return 0;
        }
        // Both partials must hold the same field types in the same order; otherwise
        // ClassCastException is thrown before any value is compared.
        if (size() != partial.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }
        int i = 0;
        int j = size();
        while (i < j) {
            if (getFieldType(i) != partial.getFieldType(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
            i++;
        }
        // Values are compared index by index and the first difference decides, so index 0 is most
        // significant: values (7,3) against (7,5) give -1. Chronology plays no part in this
        // ordering.
        i = 0;
        j = size();
        while (i < j) {
            if (getValue(i) > partial.getValue(i)) {
                return 1;
            }
            if (getValue(i) < partial.getValue(i)) {
                return -1;
            }
            i++;
        }
        return 0;
    }

    @Override
    public org.joda.time.DateTimeFieldType getFieldType(int index) {
        return getField(index, getChronology()).getType();
    }

    @Override
    public boolean equals(Object partial) {
        if (this == partial) {
            return true;
        }
        if (!(partial instanceof ReadablePartial)) {
            return false;
        }
        ReadablePartial other = (ReadablePartial) partial;
        if (size() != other.size()) {
            return false;
        }
        int i = 0;
        int j = size();
        while (i < j) {
            if (getValue(i) != other.getValue(i) || getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
            i++;
        }
        boolean keep = FieldUtils.equals(getChronology(), other.getChronology());
        return keep;
    }

    @Override
    public int hashCode() {
        int size = size();
        int total = 157;
        for (int i = 0; i < size; i++) {
            // Starting at 157, one field with value 2 gives ((157*23)+2)*23 = 83099, plus the
            // field type's hash. Int overflow simply wraps.
            total = ((total * 23) + getValue(i)) * 23 + getFieldType(i).hashCode();
        }
        return total + getChronology().hashCode();
    }

    /**
     * Subclasses supply the field for each index; getFieldType(index) reads the type from it.
     */
    protected abstract org.joda.time.DateTimeField getField(int index, org.joda.time.Chronology chrono);
}
