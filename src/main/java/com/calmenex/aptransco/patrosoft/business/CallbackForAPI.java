/*
 * No-op API result callback; the callOnFailure overloads carry nothing, a position, a code with a
 * message, or a Throwable.
 */
package com.calmenex.aptransco.patrosoft.business;

public class CallbackForAPI<T> {
    public void callOnSuccess(T onSuccessValue) {
    }

    public void callOnFailure() {
    }

    public void callOnFailure(int pos) {
    }

    public void callOnFailure(int code, String message) {
    }

    public void callOnFailure(Throwable throwable) {
    }
}
