package com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom;

import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.Matcher;

/**
 * Passes when the value is a string equal to the expected one, ignoring case.
 */
public class EqualsIgnoreCase implements Matcher {

    private final String expected;

    public EqualsIgnoreCase(String expected) {
        this.expected = expected;
    }

    @Override
    public boolean match(Object value) {
        // equalsIgnoreCase(null) is false, so a null expected text fails every value. Values that
        // are not strings never pass.
        return value instanceof String && ((String) value).equalsIgnoreCase(expected);
    }
}
