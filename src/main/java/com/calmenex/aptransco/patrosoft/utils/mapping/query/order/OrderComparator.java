/*
 * Compares two objects by the value of a named field, which Phanton reads through reflection.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.query.order;

import com.calmenex.aptransco.patrosoft.utils.mapping.reflection.Phanton;

import java.util.Comparator;

public class OrderComparator<T> implements Comparator<T> {

    private final String method;

    public OrderComparator(String method) {
        this.method = method;
    }

    @Override
    public int compare(T lhs, T rhs) {
        Object lhsValue = Phanton.from(lhs).call(method);
        Object rhsValue = Phanton.from(rhs).call(method);
        // A null on either side, or a value that is not Comparable, counts as equal, so a stable
        // sort leaves those elements where they were.
        if (lhsValue != null && rhsValue != null) {
            if (lhsValue instanceof Comparable) {
                Comparable<Object> comparable = (Comparable<Object>) lhsValue;
                return comparable.compareTo(rhsValue);
            }
            return 0;
        }
        return 0;
    }

}
