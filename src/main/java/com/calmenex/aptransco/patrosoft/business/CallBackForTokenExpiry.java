/*
 * Callback base with no-op defaults; callers override only the success or failure cases they
 * handle.
 */
package com.calmenex.aptransco.patrosoft.business;

public class CallBackForTokenExpiry<T> {
    public void callOnSuccess(T onSuccessValue) {
    }

    public void callOnFailureTokenExpiry() {
    }

    public void callOnFailureTowerNotExist() {
    }

    public void callOnFailure() {
    }
}
