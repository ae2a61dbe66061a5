/*
 * Negates another matcher: match returns the opposite of the wrapped matcher's result for the same
 * value, so any condition can be inverted.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom;

import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.Matcher;

/**
 * Passes exactly when the wrapped matcher fails.
 */
public class Not implements Matcher {

    private final Matcher matcher;

    public Not(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean match(Object value) {
        return !matcher.match(value);
    }
}
