/*
 * Application that makes itself reachable through getInstance and, at startup, readies the utils
 * library and sets the EasyHttp server from the api_host string. getInstance stays null until
 * onCreate runs, and Config reads preferences through it.
 */
package com;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.example.administrator.zahbzayxy.yysp.R;
import com.hjq.http.EasyHttp;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() { return instance; }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        EasyHttp.server = getString(R.string.api_host);
    }
}
