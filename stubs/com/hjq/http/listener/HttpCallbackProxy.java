// Stand-in for EasyHttp's callback, forwarding to its source.
package com.hjq.http.listener;

public class HttpCallbackProxy<T> implements OnHttpListener<T> {

    private final OnHttpListener source;

    public HttpCallbackProxy(OnHttpListener source) { this.source = source; }

    @Override
    public void onHttpSuccess(T result) { source.onHttpSuccess(result); }

    @Override
    public void onHttpFail(Throwable e) { source.onHttpFail(e); }
}
