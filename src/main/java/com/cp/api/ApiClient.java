/*
 * Builds one Retrofit instance and one dynamic proxy the first time a getter is called, and hands
 * that proxy out from every getter. A call on the proxy is routed by the interface that declares
 * the method. The first call of each interface creates its Retrofit service, which is kept in a
 * map for later calls.
 */
package com.cp.api;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the business screens. Every getter returns the same service, which offers
 * the calls of all the Api interfaces; each call goes to a Retrofit service of its own interface.
 * The base URL is the system property app.api.baseUrl.
 */
public class ApiClient {

    /**
     * Declares no methods of its own; it only joins the Api interfaces so that one proxy can
     * implement them all.
     */
    public interface Apis extends ApiAddress, ApiCommon, ApiCurrency, ApiGift, ApiMain, ApiMessage, ApiSearch,
            ApiService, ApiShortVideo, ApiUser {
    }

    private static Apis apis;

    /**
     * Synchronized, so parallel first calls still build a single proxy.
     */
    public static synchronized Apis getInstance() {
        if (apis == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("app.api.baseUrl", "https://www.service-host.example/api_web/"))
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            Map<Class<?>, Object> services = new HashMap<>();
            apis = (Apis) Proxy.newProxyInstance(Apis.class.getClassLoader(), new Class<?>[]{Apis.class},
                    (proxy, method, args) -> {
                        Class<?> api = method.getDeclaringClass();
                        // Methods declared by Object, such as toString, equals and hashCode, are
                        // answered by the services map.
                        if (api == Object.class) return method.invoke(services, args);
                        Object service = services.get(api);
                        // A service is created the first time its interface is used and is reused
                        // afterwards.
                        if (service == null) services.put(api, service = retrofit.create(api));
                        return method.invoke(service, args);
                    });
        }
        return apis;
    }

    /**
     * Every getter below returns the same proxy.
     */
    public static Apis getService() { return getInstance(); }
    public static Apis getApi() { return getInstance(); }
    public static Apis getApiService() { return getInstance(); }
    public static Apis getUserApi() { return getInstance(); }
    public static Apis getUserService() { return getInstance(); }
    public static Apis userApi() { return getInstance(); }
    public static Apis getAuthApi() { return getInstance(); }
    public static Apis getMessageService() { return getInstance(); }
    public static Apis getAdService() { return getInstance(); }
    public static Apis getAddressApi() { return getInstance(); }
    public static Apis getCommentService() { return getInstance(); }
    public static Apis getFeedbackService() { return getInstance(); }
    public static Apis getServiceApi() { return getInstance(); }
    public static Apis rewardApi() { return getInstance(); }
    public static Apis shortVideoApi() { return getInstance(); }
    public static Apis getShortVideoApi() { return getInstance(); }
}
