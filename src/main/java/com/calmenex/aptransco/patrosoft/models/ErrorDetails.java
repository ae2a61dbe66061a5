/*
 * Plain holder of four strings describing one upload result, filled through setters. Only
 * statusCode and submitStatus can be read back through getters.
 */
package com.calmenex.aptransco.patrosoft.models;

/**
 * Outcome of the last report upload, attached to UserScheduleCache.errorDetails; not stored in
 * the database.
 */
public class ErrorDetails {

    /**
     * A String, not an int, so callers compare it as text, for example "500" rather than 500.
     */
    private String statusCode;
    private String errorMessage;
    private String submitStatus;
    private String errorDate;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getSubmitStatus() {
        return submitStatus;
    }

    public void setSubmitStatus(String submitStatus) {
        this.submitStatus = submitStatus;
    }

    public void setErrorDate(String errorDate) {
        this.errorDate = errorDate;
    }
}
