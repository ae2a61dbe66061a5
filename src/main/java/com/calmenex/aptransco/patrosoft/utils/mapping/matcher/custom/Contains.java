package com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom;

import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.Matcher;

/**
 * Passes when the value is a string containing the expected text.
 */
public class Contains implements Matcher {

    private final String expected;

    public Contains(String expected) {
        this.expected = expected;
    }

    @Override
    public boolean match(Object value) {
        // Values that are not strings, null included, never pass. A null expected text fails every
        // value.
        return value instanceof String && expected != null && ((String) value).contains(expected);
    }
}
