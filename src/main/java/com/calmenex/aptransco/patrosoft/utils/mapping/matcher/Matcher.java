/*
 * Tests one value; the Coollection factories return implementations of it.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.matcher;

public interface Matcher {
    public boolean match(Object value);
}
