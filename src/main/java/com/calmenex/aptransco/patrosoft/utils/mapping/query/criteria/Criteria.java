package com.calmenex.aptransco.patrosoft.utils.mapping.query.criteria;

import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.Matcher;
import com.calmenex.aptransco.patrosoft.utils.mapping.query.specification.Specification;
import com.calmenex.aptransco.patrosoft.utils.mapping.reflection.Phanton;

/**
 * One condition: the named field of an element, read through Phanton, must pass the matcher. The
 * specification links it to the condition before it (unset for the first one).
 */
public class Criteria<T> {

    private final String property;

    private final Matcher matcher;

    /**
     * Null for the first condition of a query. Each later condition holds the and/or link to the
     * condition before it.
     */
    private Specification<T> specification;

    public Criteria(String property, Matcher matcher) {
        this.property = property;
        this.matcher = matcher;
    }

    public boolean match(T object) {
        // The matcher gets the field value as Phanton returns it. The matcher's expected type must
        // fit that value, as with Equals.
        return matcher.match(Phanton.from(object).call(property));
    }

    public Specification<T> specification() {
        return specification;
    }

    public void setSpecification(Specification<T> specification) {
        this.specification = specification;
    }
}
