/*
 * Rule that combines a criterion's result with its predecessor's inside CriteriaList.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.query.specification;

import com.calmenex.aptransco.patrosoft.utils.mapping.query.criteria.Criteria;

public interface Specification<T> {

    public boolean match(T object, Criteria<T> front, Criteria<T> back);
}
