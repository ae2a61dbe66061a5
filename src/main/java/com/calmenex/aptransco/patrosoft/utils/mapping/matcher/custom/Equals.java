package com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom;

import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.Matcher;

/**
 * Passes when the value equals the expected one by equals(), so a Long field needs a Long.
 */
public class Equals implements Matcher {

    private final Object expected;

    public Equals(Object expected) {
        this.expected = expected;
    }

    @Override
    public boolean match(Object value) {
        // A null expected value passes only null. Integer 1 does not equal Long 1L.
        return expected == null ? value == null : expected.equals(value);
    }
}
