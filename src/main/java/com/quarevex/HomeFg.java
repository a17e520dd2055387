/*
 * Builds the home screen's top bar and its channel tabs with their pages. When the view is
 * created, initView wires the top bar buttons according to Config flags, shows cached hot words
 * and then requests fresh ones, and requests the channel list. A successful channel response sets
 * channelList, which HomePagerAdapter reads to create one HomeItemFg page per channel.
 * initMagicIndicator then builds one title tab per channel, bound to the same ViewPager. onClick
 * routes button taps to other activities, and a retry button runs the channel request again when
 * the network is connected.
 */
package com.quarevex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.DataActivity;
import androidx.activity.DownloadStatusActivity;
import androidx.activity.SearchvodActivity;
import androidx.activity.ViewhistoryActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.BaseApplication;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.administrator.zahbzayxy.yysp.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.http.api.ChannelApi;
import com.http.api.WordsRecommendApi;
import com.http.apibean.NavConf;
import com.http.apibean.OpenStatus;
import com.http.model.HttpData;
import com.widget.ScaleTransitionPagerTitleView;
import com.widget.UpView;

import e.o50.Config;
import e.o50.ListCache;

import h.a.a.a.e.c.a.a_2;
import h.a.a.a.e.c.a.c_2;
import h.a.a.a.e.c.a.d_2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;

//首页标题分类
public class HomeFg extends BaseFg implements View.OnClickListener {


    public static boolean updateHomeHistory = false;

    public UpView xgloupView;
    public List<NavConf> channelList;
    public RelativeLayout rlHomeFg;
    public LinearLayout layoutTop;
    public ViewPager xgloviewPager;


    /**
     * Called from the channel success callback right after the pager gets its adapter, with the
     * same list, so tab index i and page i always refer to the same channel. Each call builds a
     * new navigator, so a retry replaces the old tabs instead of adding to them.
     */
    private void initMagicIndicator(final List<NavConf> navList, View root) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        commonNavigator.setAdapter(new a_2() {

            @Override
            public int a() {
                // The tab count is navList.size(), which matches HomePagerAdapter.getCount()
                // because both read the list stored in channelList.
                return navList.size();
            }

            @Override
            public c_2 b(Context context) {
                BezierPagerIndicator bezierPagerIndicator = new BezierPagerIndicator(context);
                bezierPagerIndicator.setColors(Color.parseColor("#ff4a42"), Color.parseColor("#fcde64"), Color.parseColor("#73e8f4"),
                        Color.parseColor("#76b0ff"), Color.parseColor("#c683fe"));
                return bezierPagerIndicator;
            }

            @Override
            public d_2 c(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setText(navList.get(index).getNav_name());
                scaleTransitionPagerTitleView.setTextSize(20);
                scaleTransitionPagerTitleView.setNormalColor(getResourceColor(R.color.home_tab_normal));
                scaleTransitionPagerTitleView.setSelectedColor(getResourceColor(R.color.home_tab_selected));
                // index is the final parameter of c, so each tab keeps its own position; tapping
                // the third tab (index 2) moves the pager to page 2.
                scaleTransitionPagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return scaleTransitionPagerTitleView;
            }

            private void selectPage(int index, View v) {
                xgloviewPager.setCurrentItem(index);
            }
        });

        MagicIndicator magicIndicator = root.findViewById(R.id.magicIndicator);
        magicIndicator.setNavigator(commonNavigator);

        h.a.a.a.c_2.a(magicIndicator, xgloviewPager);
    }


    private void initView(View root) {
        // Config.INSTANCE holds the switches that decide which top bar controls are shown and
        // wired in the branches below.
        Config config = Config.INSTANCE;
        // When config.isOpen(OpenStatus.SEARCH) is false, the whole top bar is hidden and none of its
        // click listeners are set.
        if (config.isOpen(OpenStatus.SEARCH)) {
            root.findViewById(R.id.xgloivHomeSearch).setOnClickListener(this);
            xgloupView = root.findViewById(R.id.xgloupView);
            xgloupView.setOnClickListener(this);
            // ivInsertShop is hidden unless config.isOpen("15") holds. The same "15" is passed on
            // click.
            if(config.isOpen("15")) {
                root.findViewById(R.id.ivInsertShop).setOnClickListener(this);
            }else {
                root.findViewById(R.id.ivInsertShop).setVisibility(View.GONE);
            }
            root.findViewById(R.id.xgloivDownload).setOnClickListener(this);
            root.findViewById(R.id.xgloivHomeHistory).setOnClickListener(this);
        } else {
            layoutTop = root.findViewById(R.id.layoutTop);
            layoutTop.setVisibility(View.GONE);
        }

        rlHomeFg = root.findViewById(R.id.rlHomeFg);
        // The pager has to be found here, before apiChannel runs below, because the success
        // callback calls setAdapter on it.
        xgloviewPager = root.findViewById(R.id.xgloHomeviewPager);

        // Retry button: with no connection it only shows a toast and returns. With a connection it
        // reruns apiChannel, which on success rebuilds both the adapter and the tabs.
        root.findViewById(R.id.xglotvbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("网络不可用，请检查网络");
                    return;
                }
                apiChannel(root);
            }
        });

        // Both requests start as soon as the view is created and do not depend on each other, so
        // hot words can appear before or after the tabs.
        xgloapiSearchWords();
        apiChannel(root);
    }


    @Override
    public int initResourceid() {
        return R.layout.fg_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs after super.onViewCreated, so every findViewById in it searches the layout
        // that was just created for this fragment.
        initView(view);
    }


    /**
     * 加载热词
     *
     * @param beans
     */
    private void loadHotWords(List<WordsRecommendApi.Bean> beans) {
        // xgloupView is set only when config.isOpen(OpenStatus.SEARCH) is true. Otherwise hot words are
        // still requested but never rendered.
        if (xgloupView != null) {
            List<View> views = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                // Each hot word gets its own TextView inflated from it_hot_word, with no parent,
                // so a list of three beans gives three separate views in the same order.
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.it_hot_word, null);
                tv.setText(beans.get(i).getTitle());
                // The bean is kept as the view's tag so that onClick can read the vod id back from
                // whichever child is displayed.
                tv.setTag(beans.get(i));
                views.add(tv);
            }

            xgloupView.setViews(views);
        }
    }

    /**
     * 搜索关键词
     */
    public void xgloapiSearchWords() {
        // The cached list is shown at once. The response below renders hot words only when this
        // list was empty, so a non-empty first list stays on screen for this view's lifetime even
        // after newer words arrive.
        List<WordsRecommendApi.Bean> cached = ListCache.load(BaseApplication.getInstance(), WordsRecommendApi.Bean.class);
        if (cached.size() > 0) loadHotWords(cached);
        // The request runs even when the cache was already shown, so the saved list stays current
        // for the next time this fragment is created.
        EasyHttp.post(this).api(new WordsRecommendApi())
                .request(new HttpCallbackProxy<HttpData<List<WordsRecommendApi.Bean>>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<List<WordsRecommendApi.Bean>> data) {
                        if (data.isRequestSuccess()) {
                            ListCache.save(BaseApplication.getInstance(), data.getResult());
                            // data.getResult() is saved on every success, but loadHotWords
                            // runs from here only when nothing was shown from `cached`.
                            if (cached.size() == 0) loadHotWords(data.getResult());

                        }
                    }
                });
    }

    /**
     * 首页分类标签
     * @param root
     */
    public void apiChannel(View root) {
        // A failed request shows the no-network layout. A response whose isRequestSuccess is false
        // changes nothing, so the current pages, tabs and layout visibility stay as they were.
        EasyHttp.post(this).api(new ChannelApi())
                .request(new HttpCallbackProxy<HttpData<List<NavConf>>>(this) {
                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        //页面连接失败执行方法
                        root.findViewById(R.id.xglonoNetLayout).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<NavConf>> data) {
                        if (data.isRequestSuccess()) {
                            // channelList has to be set before the adapter is created, because
                            // getCount and getItem read this field each time they are called.
                            channelList = data.getResult();
                            // A new adapter is created on every successful response, so a retry
                            // replaces all the pages. The child fragment manager keeps the page
                            // fragments under this fragment.
                            xgloviewPager.setAdapter(new HomePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT));
                            // The limit equals the channel count, so pages stay in memory once
                            // they have been created. With 6 channels the limit is 6. ViewPager
                            // raises any value below 1 to 1, so an empty list still gets a valid
                            // limit.
                            xgloviewPager.setOffscreenPageLimit(channelList.size());
                            initMagicIndicator(channelList, root);
                            // An empty channel list reuses the no-network layout as the empty
                            // state. Any non-empty list hides that layout again, including after
                            // an earlier failure.
                            if(channelList.size()==0){
                                root.findViewById(R.id.xglonoNetLayout).setVisibility(View.VISIBLE);
                            }else {
                                root.findViewById(R.id.xglonoNetLayout).setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xgloivHomeSearch:
                // This listener is only set when search is open, and that is also the only case
                // where xgloupView is set. When hot words are present, the search icon opens the
                // detail screen for the word currently shown, using the tag set in loadHotWords.
                // Otherwise it falls back to the search screen.
                if (xgloupView.getChildCount() > 0) {
                    WordsRecommendApi.Bean bean = (WordsRecommendApi.Bean) xgloupView.getChildAt(xgloupView.getDisplayedChild()).getTag();
                    DataActivity.invoke(getContext(), bean.getVod_id());
                } else {
                    startActivity(new Intent(getActivity(), SearchvodActivity.class));
                }
                break;
            case R.id.xgloupView:
                //点击搜索
                startActivity(new Intent(getActivity(), SearchvodActivity.class));
                break;
            case R.id.xgloivDownload:
                startActivity(new Intent(getActivity(), DownloadStatusActivity.class));
                break;
            case R.id.xgloivHomeHistory:
                startActivity(new Intent(getActivity(), ViewhistoryActivity.class));
                break;
            case R.id.ivInsertShop:
                e.o50.c_2.g.i(getActivity(), rlHomeFg, "15");
                break;
        }
    }

    /**
     * Reads the enclosing fragment's channelList on every call and does not keep its own copy, so
     * its count and items always follow the most recently assigned list.
     */
    public class HomePagerAdapter extends FragmentStatePagerAdapter {

        public HomePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return channelList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Every position gets a new HomeItemFg whose arguments are the position, the channel's
            // nav_id as channel_id and its nav_name as channel_name. For example, position 0
            // receives the first channel's id and name.
            Fragment fragment = new HomeItemFg();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putInt("channel_id", channelList.get(position).getNav_id());
            bundle.putString("channel_name", channelList.get(position).getNav_name());
            fragment.setArguments(bundle);
            return fragment;
        }
    }


}
