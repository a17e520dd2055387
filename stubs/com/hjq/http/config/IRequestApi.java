// Stand-in for EasyHttp's api path.
package com.hjq.http.config;

public interface IRequestApi {
    String getApi();
}
