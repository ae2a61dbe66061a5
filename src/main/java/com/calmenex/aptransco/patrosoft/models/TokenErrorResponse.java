/*
 * Holds the error and error_description strings as public fields.
 */
package com.calmenex.aptransco.patrosoft.models;

public class TokenErrorResponse {

    public String error;
    public String error_description;
}
