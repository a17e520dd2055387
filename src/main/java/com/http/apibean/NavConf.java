/*
 * One channel from the channel answer, filled by Gson: id and display name.
 */
package com.http.apibean;

public class NavConf {
    private int nav_id;
    private String nav_name;

    public int getNav_id() { return nav_id; }

    public String getNav_name() { return nav_name; }
}
