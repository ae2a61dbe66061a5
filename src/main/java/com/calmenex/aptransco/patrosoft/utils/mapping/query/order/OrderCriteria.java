package com.calmenex.aptransco.patrosoft.utils.mapping.query.order;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts a list in place by the named field, ascending or descending, and returns it.
 */
public class OrderCriteria<T> {

    private final String property;

    private final Order order;

    public OrderCriteria(String property, Order order) {
        this.property = property;
        this.order = order;
    }

    public List<T> sort(List<T> list) {
        Comparator<T> comparator = new OrderComparator<T>(property);
        // Collections.sort is stable, so elements with equal keys keep their list order in both
        // directions. The list must be modifiable.
        Collections.sort(list, order == Order.DESC ? Collections.reverseOrder(comparator) : comparator);
        return list;
    }
}
