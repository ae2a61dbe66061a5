package com.calmenex.aptransco.patrosoft.models;

/**
 * OAuth token returned by the token call; row model of TokenDao (no key column).
 */
public class Token {

    /**
     * The bare token. HeadInterceptor adds the "Bearer " prefix itself.
     */
    public String access_token;
    public String token_type;
    /**
     * Kept as a string, so it must be parsed before any expiry arithmetic.
     */
    public String expires_in;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TokenDao myDao;

    /**
     * TokenDao has no key column, so a stored token can only be matched by query, not by key.
     */
    public Token(String access_token, String token_type, String expires_in) {
        this.access_token = access_token;
        this.token_type = token_type;
        this.expires_in = expires_in;
    }

    /**
     * No-argument constructor for code that fills the public fields afterwards.
     */
    public Token() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTokenDao() : null;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }
}
