/*
 * Sort direction for Query.orderBy, which uses ASC by default.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.query.order;

public enum Order {
    ASC, DESC;
}
