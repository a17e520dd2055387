// Stand-in for EasyHttp.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.PostRequest;

public class EasyHttp {

    public static String server;

    public static PostRequest post(LifecycleOwner owner) { return new PostRequest(owner); }
}
