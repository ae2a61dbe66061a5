/*
 * Turns the error body of a failed Retrofit response into an APIError or TokenErrorResponse model.
 * The constructor asks the app's dependency component to inject the shared Retrofit instance. Each
 * parser then gets a body converter from it for the model class it needs.
 */
package com.calmenex.aptransco.patrosoft.utils;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.models.APIError;
import com.calmenex.aptransco.patrosoft.models.TokenErrorResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ErrorUtils {

    @Inject
    HeadInterceptor mHEAD_INTERCEPTOR;
    @Inject
    Retrofit retrofit;

    public ErrorUtils() {
        App mAPP = (App) App.getContext();
        // The fields stay null until this returns, so both parse methods depend on it having run.
        App.getDependencyComponent().inject(this);
    }

    public APIError parseError(Response<?> response) {
        Converter<ResponseBody, APIError> converter = retrofit.responseBodyConverter(APIError.class, new Annotation[0]);
        APIError error;
        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            // An IOException is swallowed, and an empty APIError is returned instead.
            return new APIError();
        }
        return error;
    }
    public TokenErrorResponse parseTokenAPIError(Response<?> response) {

        Converter<ResponseBody, TokenErrorResponse> converter =
                retrofit.responseBodyConverter(TokenErrorResponse.class, new Annotation[0]);
        TokenErrorResponse mTokenErrorResponse;
        try {
            mTokenErrorResponse = converter.convert(response.errorBody());
        } catch (IOException e) {
            return new TokenErrorResponse();
        }
        return mTokenErrorResponse;
    }
}
