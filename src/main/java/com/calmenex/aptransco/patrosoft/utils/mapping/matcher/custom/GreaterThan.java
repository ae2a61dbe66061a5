package com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom;

import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.Matcher;

/**
 * Passes when the value is a number greater than the given one; numbers of any type are compared
 * by value, and null never passes.
 */
public class GreaterThan implements Matcher {

    private final Number limit;

    public GreaterThan(Number limit) {
        this.limit = limit;
    }

    @Override
    public boolean match(Object value) {
        // The limit must not be null. Longs above 2^53 lose precision, so 9007199254740993L is not
        // greater than 9007199254740992L.
        return value instanceof Number && Double.compare(((Number) value).doubleValue(), limit.doubleValue()) > 0;
    }
}
