/*
 * Holds an error's status code and message, readable through status() and message().
 */
package com.calmenex.aptransco.patrosoft.models;

public class APIError {

  private int statusCode;
  private String text;
  private String Message;

  public int status() {
    return statusCode;
  }

  public String message() {
    return Message;
  }
}
