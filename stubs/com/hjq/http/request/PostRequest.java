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

    private final LifecycleOwner owner;
    private IRequestApi api;

    public PostRequest(LifecycleOwner owner) { this.owner = owner; }

    public PostRequest api(IRequestApi api) {
        this.api = api;
        return this;
    }

    public void request(OnHttpListener listener) {
        Type type = ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Request request = new Request.Builder().url(EasyHttp.server + api.getApi()).post(RequestBody.create(null, "")).build();
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(request).execute()) {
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
