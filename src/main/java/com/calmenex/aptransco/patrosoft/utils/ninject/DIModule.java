/*
 * Dagger module that supplies the application Context and the networking stack. A disk cache and a
 * header interceptor feed the OkHttpClient, which together with a configured Gson feeds the
 * Retrofit instance. Business objects, BaseActivity and ErrorUtils are built with plain
 * constructors, so Dagger does not fill their own fields. Every provider except
 * provideOkHttpClient is @Singleton, and Retrofit, being a singleton, asks for a client only once
 * per component.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import android.content.Context;

import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.business.BaseBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.business.TowerBusiness;
import com.calmenex.aptransco.patrosoft.business.UserBusiness;
import com.calmenex.aptransco.patrosoft.ui.activities.BaseActivity;
import com.calmenex.aptransco.patrosoft.utils.ErrorUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class DIModule {

    /**
     * Set once by the constructor and returned as the Context; provideOkHttpCache also uses it for
     * the cache directory.
     */
    Context mApplication;

    public DIModule(Context application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    BaseBusiness provideBaseBusiness() {
        return new BaseBusiness();
    }

    @Provides
    @Singleton
    IUserBusiness provideUserBusiness() {
        return new UserBusiness();
    }

    @Provides
    @Singleton
    ITowerBusiness provideTowerBusiness() {
        return new TowerBusiness();
    }

    @Provides
    @Singleton
    BaseActivity provideBaseActivity() {
        return new BaseActivity();
    }


    @Provides
    @Singleton
    Cache provideOkHttpCache() {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the size limit of the HTTP response cache.
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(mApplication.getCacheDir(), cacheSize);
        return cache;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The pattern has no time zone and no fractional seconds, so server date strings that
        // carry either do not parse with it.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Gson gson = gsonBuilder.create();
        return gson;
    }

    @Provides
    @Singleton
    HeadInterceptor provideHeadInterceptor() {
        HeadInterceptor headInterceptor = new HeadInterceptor();
        return headInterceptor;
    }

    @Provides
    OkHttpClient provideOkHttpClient(Cache cache, HeadInterceptor interceptor) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.cache(cache);
        httpClient.addInterceptor(interceptor);
        // Connecting may take up to 120 seconds, and each read may wait up to 180 seconds before
        // OkHttp gives up.
        httpClient.connectTimeout(120, TimeUnit.SECONDS);
        httpClient.readTimeout(180, TimeUnit.SECONDS);
        OkHttpClient client = httpClient.build();
        return client;
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Retrofit rejects a base URL that does not end with a slash, so keep the trailing slash
        // if this value changes.
        String baseUrl = "https://api.example/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                // Callbacks on the main thread, as Retrofit does by itself only on a Dalvik/ART VM.
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
        return retrofit;
    }

    @Provides
    @Singleton
    ErrorUtils provideErrorUtils() {
        return new ErrorUtils();
    }


}
