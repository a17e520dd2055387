/*
 * One channel page that shows its channel_name argument as its only text.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.zahbzayxy.yysp.R;

public class HomeItemFg extends BaseFg {

    @Override
    public int initResourceid() { return R.layout.it_hot_word; }

    /**
     * The layout root must be a TextView, as the view is cast to one, and requireArguments throws
     * when the fragment was made without arguments.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view).setText(requireArguments().getString("channel_name"));
    }
}
