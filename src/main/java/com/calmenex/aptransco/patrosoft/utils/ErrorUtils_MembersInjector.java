/*
 * Sets the two injected fields of an ErrorUtils from providers. injectMembers takes a value from
 * each provider on every call and assigns it through the static setters. Those setters write the
 * package-private fields directly, so this class must stay in the same package as ErrorUtils.
 */
package com.calmenex.aptransco.patrosoft.utils;

import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ErrorUtils_MembersInjector implements MembersInjector<ErrorUtils> {
    private final Provider<HeadInterceptor> mHEAD_INTERCEPTORProvider;
    private final Provider<Retrofit> retrofitProvider;

    public ErrorUtils_MembersInjector(Provider<HeadInterceptor> mHEAD_INTERCEPTORProvider, Provider<Retrofit> retrofitProvider) {
        this.mHEAD_INTERCEPTORProvider = mHEAD_INTERCEPTORProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<ErrorUtils> create(Provider<HeadInterceptor> mHEAD_INTERCEPTORProvider, Provider<Retrofit> retrofitProvider) {
        return new ErrorUtils_MembersInjector(mHEAD_INTERCEPTORProvider, retrofitProvider);
    }

    @Override
    public void injectMembers(ErrorUtils instance) {
        // The header interceptor is set first, then Retrofit. Provider.get runs on every
        // injection, so the provider's scoping decides whether instances are shared.
        injectMHEAD_INTERCEPTOR(instance, mHEAD_INTERCEPTORProvider.get());
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectMHEAD_INTERCEPTOR(ErrorUtils instance, HeadInterceptor mHEAD_INTERCEPTOR) {
        instance.mHEAD_INTERCEPTOR = mHEAD_INTERCEPTOR;
    }

    public static void injectRetrofit(ErrorUtils instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
