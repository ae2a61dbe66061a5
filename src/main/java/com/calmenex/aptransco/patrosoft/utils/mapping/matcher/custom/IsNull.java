/*
 * Matcher that accepts only the null value and rejects any non-null object.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom;

import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.Matcher;

public class IsNull implements Matcher {

    @Override
    public boolean match(Object value) {
        return null == value;
    }
}
