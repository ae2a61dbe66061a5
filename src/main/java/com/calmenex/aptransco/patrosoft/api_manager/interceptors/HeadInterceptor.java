/*
 * Rewrites each outgoing OkHttp request before it is sent. The two setters store a base URL and a
 * token in volatile fields. intercept reads each field once into a local, so one request sees a
 * consistent pair even if another thread changes them during the call.
 */
package com.calmenex.aptransco.patrosoft.api_manager.interceptors;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the chosen region URL (in place of the Retrofit placeholder base) and
 * adds the current user's bearer token.
 */
public class HeadInterceptor implements Interceptor {

    /**
     * Stays null until setURLInterceptor gets a parsable URL, because HttpUrl.parse returns null
     * otherwise; while null, requests keep their original host.
     */
    private volatile HttpUrl mBaseUrl;
    private volatile String mAccessToken;

    public void setURLInterceptor(String baseUrl) {
        mBaseUrl = HttpUrl.parse(baseUrl);
    }

    public void setInterceptor(String accessToken) {
        mAccessToken = accessToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        HttpUrl base = mBaseUrl;
        if (base != null) {
            // Joins the paths: base "/api/v1" becomes "/api/v1/", request "/api/towers/all" drops
            // its leading slash, giving "/api/v1/api/towers/all".
            String prefix = base.encodedPath().endsWith("/") ? base.encodedPath() : base.encodedPath() + "/";
            builder.url(request.url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port())
                    .encodedPath(prefix + request.url().encodedPath().substring(1))
                    .build());
        }
        String token = mAccessToken;
        // A null or empty token sends the request with no Authorization header.
        if (token != null && !token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }
}
