/*
 * Static entry point for the in-memory query helpers: from wraps a collection in a Query, and the
 * other methods build Matcher objects that Query.where, and and or pair with a property name.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping;

import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.Matcher;
import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom.Contains;
import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom.Equals;
import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom.EqualsIgnoreCase;
import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom.GreaterThan;
import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom.IsNull;
import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom.LessThan;
import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.custom.Not;
import com.calmenex.aptransco.patrosoft.utils.mapping.query.Query;

import java.util.Collection;

public class Coollection {

    /**
     * Query keeps this collection by reference, so all and first read its contents when they run,
     * not when from is called.
     */
    public static <T> Query<T> from(Collection<T> collection) {
        return new Query<T>(collection);
    }

    public static Matcher eq(Object value) {
        return new Equals(value);
    }


    public static Matcher contains(String value) {
        return new Contains(value);
    }

    public static Matcher eqIgnoreCase(String value) {
        return new EqualsIgnoreCase(value);
    }

    public static Matcher not(Matcher value) {
        return new Not(value);
    }

    public static Matcher greaterThan(Number value) {
        return new GreaterThan(value);
    }

    public static Matcher lessThan(Number value) {
        return new LessThan(value);
    }
    /**
     * Takes no argument because IsNull accepts only a null value.
     */
    public static Matcher isNull() {
        return new IsNull();
    }

}
