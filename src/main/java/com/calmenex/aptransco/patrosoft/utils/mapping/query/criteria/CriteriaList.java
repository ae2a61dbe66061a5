/*
 * Holds query criteria in insertion order and decides whether one object passes them together.
 * With no criteria every object passes, and a single criterion is decided by its own match.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.query.criteria;

import java.util.ArrayList;
import java.util.List;

public class CriteriaList<T> {

    private List<Criteria<T>> criterias = new ArrayList<Criteria<T>>();

    public void add(Criteria<T> criteria) {
        this.criterias.add(criteria);
    }

    public boolean match(T object) {
        if (this.criterias.size() == 0) {
            return true;
        } else if (this.criterias.size() == 1) {
            Criteria<T> criteria = this.criterias.get(0);
            return criteria.match(object);
        } else {
            // Goes from the last criterion down to the second. Each is checked through its own
            // specification against itself and its predecessor, and after the first failure match
            // stays false and further specifications are skipped. For where(a).and(b).or(c), i=2
            // checks c||b and i=1 checks b&&a, giving (c||b)&&(b&&a).
            int i = this.criterias.size() - 1;
            boolean match = true;
            while (i > 0) {
                Criteria<T> current;
                Criteria<T> back;
                current = criterias.get(i);
                back = criterias.get(i - 1);
                if (match && current.specification().match(object, current, back)) {
                    match = true;
                } else {
                    match = false;
                }
                i--;
            }
            return match;
        }
    }
}
