/*
 * Sorts tower details on the IsActive flag, with ties counting as equal.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.comparator;

import com.calmenex.aptransco.patrosoft.models.TowerDetails;

import java.util.Comparator;

/**
 * Orders tower details so that active towers come first
 */
public class TowerDetailsIsActiveComparator implements Comparator<TowerDetails> {
    @Override
    public int compare(TowerDetails current, TowerDetails next) {
        // For two inactive towers no branch matches and diff stays 0, just as for two active ones.
        // Because ties return 0, a stable sort such as Collections.sort keeps their earlier order.
        int diff = 0;
        try {
            boolean diff1 = next.IsActive;
            boolean diff2 = current.IsActive;
            if (diff1 && !diff2) {
                diff = 1;
            } else if (!diff1 && diff2) {
                diff = -1;
            } else if (diff1 && diff2) {
                diff = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff;
    }
}
