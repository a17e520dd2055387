/*
 * Request for the channel list, sent to the channel path.
 */
package com.http.api;

import com.hjq.http.config.IRequestApi;

public class ChannelApi implements IRequestApi {

    @Override
    public String getApi() { return "channel"; }
}
