/*
 * Sets the three @Inject fields of BaseBusiness from providers. The constructor or create stores
 * one Provider per field, and injectMembers asks each provider for a value and assigns it through
 * the static inject methods. Those static setters write the protected fields directly, which
 * compiles because this class is in the same package.
 */
package com.calmenex.aptransco.patrosoft.business;

import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.utils.ErrorUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseBusiness_MembersInjector implements MembersInjector<BaseBusiness> {
    private final Provider<Retrofit> mRetrofitProvider;

    private final Provider<HeadInterceptor> mHeadInterceptorProvider;

    private final Provider<ErrorUtils> mErrorUtilsProvider;

    public BaseBusiness_MembersInjector(
            Provider<Retrofit> mRetrofitProvider,
            Provider<HeadInterceptor> mHeadInterceptorProvider,
            Provider<ErrorUtils> mErrorUtilsProvider) {
        this.mRetrofitProvider = mRetrofitProvider;
        this.mHeadInterceptorProvider = mHeadInterceptorProvider;
        this.mErrorUtilsProvider = mErrorUtilsProvider;
    }

    /**
     * Factory equivalent to the constructor; it returns the injector typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<BaseBusiness> create(
            Provider<Retrofit> mRetrofitProvider,
            Provider<HeadInterceptor> mHeadInterceptorProvider,
            Provider<ErrorUtils> mErrorUtilsProvider) {
        return new BaseBusiness_MembersInjector(
                mRetrofitProvider, mHeadInterceptorProvider, mErrorUtilsProvider);
    }

    /**
     * Calls each provider's get once per instance, in the order Retrofit, HeadInterceptor,
     * ErrorUtils. Whether get returns a shared or a fresh object depends on the provider's
     * binding.
     */
    @Override
    public void injectMembers(BaseBusiness instance) {
        injectMRetrofit(instance, mRetrofitProvider.get());
        injectMHeadInterceptor(instance, mHeadInterceptorProvider.get());
        injectMErrorUtils(instance, mErrorUtilsProvider.get());
    }

    public static void injectMRetrofit(BaseBusiness instance, Retrofit mRetrofit) {
        instance.mRetrofit = mRetrofit;
    }

    public static void injectMHeadInterceptor(
            BaseBusiness instance, HeadInterceptor mHeadInterceptor) {
        instance.mHeadInterceptor = mHeadInterceptor;
    }

    public static void injectMErrorUtils(BaseBusiness instance, ErrorUtils mErrorUtils) {
        instance.mErrorUtils = mErrorUtils;
    }
}
