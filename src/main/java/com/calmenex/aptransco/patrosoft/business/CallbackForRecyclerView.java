/*
 * Empty-bodied hooks for button, radio and text box events in a list; a subclass overrides only
 * the ones it needs.
 */
package com.calmenex.aptransco.patrosoft.business;

public class CallbackForRecyclerView {
    public void callOnAddBtnClick(int qstnSrno) {
    }

    public void callOnRadioButtonClick(long ansSrno, long condAnsSrno, long qstnSrno) {
    }

    public void callOnTextboxClick(int pos, String currentCat) {
    }

    public void callOnMainTextboxClick(int pos, String txt) {
    }
}
