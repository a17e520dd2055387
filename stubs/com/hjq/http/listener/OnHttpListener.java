// Stand-in for EasyHttp's callback.
package com.hjq.http.listener;

public interface OnHttpListener<T> {
    default void onHttpSuccess(T result) {
    }

    default void onHttpFail(Throwable e) {
    }
}
