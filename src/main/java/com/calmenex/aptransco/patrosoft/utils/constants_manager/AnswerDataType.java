/*
 * Integer codes distinguishing whole-number from decimal-number answer data.
 */
package com.calmenex.aptransco.patrosoft.utils.constants_manager;

public interface AnswerDataType {
    int NumberData = 1;
    int DecimalNumberData = 2;
}
