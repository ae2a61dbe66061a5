/*
 * Sorts question details by Ques_SeqNo, smallest first, and returns 0 when reading the fields
 * throws.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.comparator;

import com.calmenex.aptransco.patrosoft.models.QuestionDetails;

import java.util.Comparator;

/**
 * This class is used for designed to give list of Question details in ascending order
 */
public class QuestionDetailSeqNoComparator implements Comparator<QuestionDetails> {
    @Override
    public int compare(QuestionDetails current, QuestionDetails next) {
        // Stays 0 if an exception is caught, such as for a null argument, so such pairs count as
        // equal. For example, current 2 and next 5 gives -1, which places 2 before 5.
        int diff = 0;
        try {
            long diff1 = next.Ques_SeqNo;
            long diff2 = current.Ques_SeqNo;
            if (diff1 > diff2) {
                diff = -1;
            } else if (diff1 < diff2) {
                diff = 1;
            } else if (diff1 == diff2) {
                diff = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff;
    }
}
