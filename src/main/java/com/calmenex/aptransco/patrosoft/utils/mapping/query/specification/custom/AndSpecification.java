/*
 * Passes only when both the criterion and its predecessor match the object; && skips back when
 * front already fails.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.query.specification.custom;

import com.calmenex.aptransco.patrosoft.utils.mapping.query.criteria.Criteria;
import com.calmenex.aptransco.patrosoft.utils.mapping.query.specification.Specification;

public class AndSpecification<T> implements Specification<T> {

    @Override
    public boolean match(T object, Criteria<T> front, Criteria<T> back) {
        return front.match(object) && back.match(object);
    }

}
