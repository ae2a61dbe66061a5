/*
 * Filters an in-memory collection. where, and and or append criteria to one shared CriteriaList,
 * orderBy stores a single sort key, and all or first run the query. Builder calls return this, so
 * they chain and change the same Query, and a later all sees criteria added since the last run.
 * Criteria from where carry no specification, while and and or attach AndSpecification or
 * OrSpecification, which CriteriaList uses to combine each criterion with the one before it.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.query;

import com.calmenex.aptransco.patrosoft.utils.mapping.matcher.Matcher;
import com.calmenex.aptransco.patrosoft.utils.mapping.query.criteria.Criteria;
import com.calmenex.aptransco.patrosoft.utils.mapping.query.criteria.CriteriaList;
import com.calmenex.aptransco.patrosoft.utils.mapping.query.order.Order;
import com.calmenex.aptransco.patrosoft.utils.mapping.query.order.OrderCriteria;
import com.calmenex.aptransco.patrosoft.utils.mapping.query.specification.custom.AndSpecification;
import com.calmenex.aptransco.patrosoft.utils.mapping.query.specification.custom.OrSpecification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Query<T> {

    private final Collection<T> collection;

    /**
     * Kept in the order added; the order matters because CriteriaList pairs each criterion with
     * its predecessor.
     */
    private CriteriaList<T> criterias;

    /**
     * Null until orderBy is called; all and first skip sorting while it is null.
     */
    private OrderCriteria<T> orderCriteria;

    public Query(Collection<T> collection) {
        this.collection = collection;
        this.criterias = new CriteriaList<T>();
    }

    /**
     * Leaves the specification unset. A lone criterion is decided by its own match, but beyond the
     * first position CriteriaList uses each criterion's specification.
     */
    public Query<T> where(String property, Matcher value) {
        Criteria<T> criteria = new Criteria<T>(property, value);
        this.criterias.add(criteria);
        return this;
    }

    public Query<T> and(String property, Matcher value) {
        Criteria<T> criteria = new Criteria<T>(property, value);
        criteria.setSpecification(new AndSpecification<T>());
        this.criterias.add(criteria);
        return this;
    }

    public Query<T> or(String property, Matcher value) {
        Criteria<T> criteria = new Criteria<T>(property, value);
        criteria.setSpecification(new OrSpecification<T>());
        this.criterias.add(criteria);
        return this;
    }

    /**
     * Replaces any earlier orderBy, so only the last sort key applies.
     */
    public Query<T> orderBy(String property, Order order) {
        this.orderCriteria = new OrderCriteria<T>(property, order);
        return this;
    }

    public Query<T> orderBy(String property) {
        return this.orderBy(property, Order.ASC);
    }

    /**
     * Filters before sorting, so only matching elements reach sort. An empty collection or no
     * match gives an empty list, not null.
     */
    public List<T> all() {
        List<T> result = new ArrayList<T>();
        for (T element : this.collection) {
            if (this.criterias.match(element)) {
                result.add(element);
            }
        }
        if (orderCriteria != null) {
            return orderCriteria.sort(result);
        }

        return result;
    }

    public T first() {
        /*
         * Works on a copy of the collection, sorted when an order is set,
         * and returns the first element matching the criteria
         */
        List<T> clonedCollection = this.cloneCollection(collection);
        List<T> collection = orderCriteria != null ? orderCriteria.sort(clonedCollection) : clonedCollection;
        for (T element : collection) {
            if (this.criterias.match(element)) {
                return element;
            }
        }
        // Null when no element matches, including when the collection is empty.
        return null;
    }

    /**
     * Copies element by element into a new ArrayList, so the caller's collection itself is never
     * passed to sort.
     */
    private List<T> cloneCollection(Collection<T> collection) {
        List<T> newList = new ArrayList<T>();
        for (T object : collection) {
            newList.add(object);
        }
        return newList;
    }

}
