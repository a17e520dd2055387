// Stand-in for EasyHttp's POST, over OkHttp and Gson.
package com.hjq.http.request;

import android.os.*;

import androidx.lifecycle.*;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.*;

import okhttp3.*;

public class PostRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final LifecycleOwner owner;
    private Request request;

    public PostRequest(LifecycleOwner owner) { this.owner = owner; }

    public PostRequest api(IRequestApi api) {
        // The body is always empty, so the api object's fields are never sent, unlike EasyHttp,
        // which sends them as request parameters.
        request = new Request.Builder().url(EasyHttp.server + api.getApi()).post(RequestBody.create(null, "")).build();
        return this;
    }

    public void request(OnHttpListener listener) {
        Type type = ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        new Thread(() -> {
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                Object result = new Gson().fromJson(response.body().string(), type);
                post(() -> listener.onHttpSuccess(result));
            } catch (Exception e) {
                post(() -> listener.onHttpFail(e));
            }
        }).start();
    }

    private void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) callback.run();
        });
    }
}
