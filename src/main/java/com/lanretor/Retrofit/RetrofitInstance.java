package com.lanretor.Retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance of the app: Gson for the bodies, RxJava 2 for the login Observable.
 */
public class RetrofitInstance {

    /**
     * The server the app talks to is a setting: the system property lanretor.base_url, read when
     * the instance is first built. It must end with '/', as the ApiService paths are relative.
     */
    public static final String BASE_URL_PROPERTY = "lanretor.base_url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8085/";

    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
