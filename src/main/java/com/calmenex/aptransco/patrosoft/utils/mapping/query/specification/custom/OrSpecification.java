/*
 * Passes when either the criterion or its predecessor matches; because || short-circuits, back is
 * evaluated only when front fails.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.query.specification.custom;

import com.calmenex.aptransco.patrosoft.utils.mapping.query.criteria.Criteria;
import com.calmenex.aptransco.patrosoft.utils.mapping.query.specification.Specification;

public class OrSpecification<T> implements Specification<T> {

    @Override
    public boolean match(T object, Criteria<T> front, Criteria<T> back) {
        return front.match(object) || back.match(object);
    }

}
