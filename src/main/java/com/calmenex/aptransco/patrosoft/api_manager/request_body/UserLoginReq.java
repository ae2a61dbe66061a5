/*
 * Holds a login request: the caller's username and password, with grant_type fixed at "password".
 */
package com.calmenex.aptransco.patrosoft.api_manager.request_body;

public class UserLoginReq {

    public String grant_type="password";
    public String username;
    public String password;

    public UserLoginReq(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
