// Stand-in for the maker's base library com.viterbi.common: GET requests over OkHttp; "wallpaper.static.url" redirects the static host.
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.viterbi.common.entitys.APIException;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiWrapper {
    private static final String STATIC_HOST = "https://wallpaper-static.example";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public Observable<Object> commonRequest_get_object(final String url) {
        return Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                try (ResponseBody body = get(url)) {
                    return new Gson().fromJson(body.string(), Object.class);
                }
            }
        });
    }

    public Observable<ResponseBody> commonRequest_get_responseBody(final String url) {
        return Observable.fromCallable(new Callable<ResponseBody>() {
            @Override
            public ResponseBody call() throws Exception {
                // Read here, off the main thread; the caller gets the bytes in memory.
                try (ResponseBody body = get(url)) {
                    return ResponseBody.create(body.bytes(), body.contentType());
                }
            }
        });
    }

    private static ResponseBody get(String url) throws Exception {
        String base = System.getProperty("wallpaper.static.url");
        if (base != null && url.startsWith(STATIC_HOST)) url = base + url.substring(STATIC_HOST.length());
        Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new APIException(response.code(), "请求失败 " + response.code());
        }
        return response.body();
    }
}
