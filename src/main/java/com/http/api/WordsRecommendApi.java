/*
 * Request for recommended words, sent to words_recommend; Gson fills each Bean's title and vod_id
 * from the answer's fields.
 */
package com.http.api;

import com.hjq.http.config.IRequestApi;

public class WordsRecommendApi implements IRequestApi {

    @Override
    public String getApi() { return "words_recommend"; }

    public static class Bean {
        private String title;
        private int vod_id;

        public String getTitle() { return title; }

        public int getVod_id() { return vod_id; }
    }
}
