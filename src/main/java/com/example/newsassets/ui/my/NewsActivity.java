/*
 * Shows a paged news list under an image banner, with pull-to-refresh and scroll-to-load-more.
 * Every load goes through init, whether it is the first load, a refresh or the next page. init
 * shows a progress dialog and sends page and size to the article list endpoint. The reply arrives
 * as an EventList.getNews event, which getNews handles on the main thread. getNews adds the items
 * to listBeanList for click lookups, passes the page to setData for the adapter and paging state,
 * and rebuilds the banner, using isLoadRe and page to decide whether to replace or append.
 */
package com.example.newsassets.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.NewsBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.ui.WebViewActivity;
import com.example.newsassets.utils.GlideImageLoader;
import com.example.newsassets.utils.RecyclerItemClickListener;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class NewsActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.activity_news_bn)
    Banner activity_news_bn;
    @BindView(R.id.activity_news_srl)
    SwipeRefreshLayout activity_news_srl;
    @BindView(R.id.activity_news_rl)
    RecyclerView activity_news_rl;
    private LinearLayoutManager mLayoutManager;
    /**
     * The next page to request: it starts at 1, setData advances it once per handled reply, and a
     * refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Page size sent to the server; setData also uses it as the threshold that decides whether
     * more pages may exist.
     */
    private int size = 10;
    private NewsAdapter newsAdapter;
    private List<NewsBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private List<String> bannerUrls  = new ArrayList<>();
    private NewsBean newsBean;
    /**
     * Every item received since the last refresh, in arrival order; item clicks look up the
     * article URL here by adapter position.
     */
    private List<NewsBean.DataBean.ListBean> listBeanList= new ArrayList<>();
    /**
     * True after a pull-to-refresh and false after a load-more; getNews reads it to choose between
     * replacing the list and stopping the refresh spinner, or the normal page logic.
     */
    private boolean isLoadRe;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);


        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activity_news_rl.setLayoutManager(mLayoutManager);
        // A row click opens its article in WebViewActivity under the "url" extra; any exception
        // from the lookup or the launch is caught and printed, so a click never crashes the
        // screen.
        activity_news_rl.addOnItemTouchListener(new RecyclerItemClickListener(NewsActivity.this, activity_news_rl, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    if (position<=listBeanList.size()){
                        startActivity(new Intent(NewsActivity.this,WebViewActivity.class).putExtra("url", listBeanList.get(position).getArticle_url()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        activity_news_bn.setImageLoader(new GlideImageLoader());

        // The first page is requested here, before the adapter exists; the activity is registered
        // with EventBus from here to onDestroy, so getNews receives the reply even while paused.
        EventBus.getDefault().register(this);
        init(page, size);
        newsAdapter = new NewsAdapter(R.layout.adapter_news,dataBeanList);
        activity_news_rl.setAdapter(newsAdapter);
        // Load-more requests the current value of page, which setData has already moved past the
        // last page received; for example, after the first reply page is 2.
        newsAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;

            init(page, size);
        });

        // A refresh clears the click-lookup list and restarts from page 1, so getNews replaces the
        // list instead of appending to it. Load-more is switched back on in case an earlier short
        // page ended it.
        activity_news_srl.setOnRefreshListener(() -> {
            isLoadRe  = true;
            listBeanList.clear();
            page = 1;
            init(page, size);
            newsAdapter.setEnableLoadMore(true);
        });
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar(getResources().getString(R.string.News));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * The parameters shadow the fields, and callers pass the fields' current values. Each call
     * opens a progress dialog that only getNews dismisses.
     */
    private void init(int page, int size){
        showProgressDialog(this,getResources().getString(R.string.loading));
        Map<String,String> map = new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("size",String.valueOf(size));

        new EventBusLoader("https://api.newsfeed.example/articleList", NewsActivity.this, map).execute();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNews(EventList.getNews news) {
        dismissProgressDialog();
        newsBean = news.newsBean;
        // Items are added to listBeanList on every reply; only the refresh listener clears it.
        for (int i = 0; i <newsBean.getData().getList().size() ; i++) {
            listBeanList.add(newsBean.getData().getList().get(i));
        }
        // After a refresh the page always replaces the adapter data. Otherwise it replaces only
        // while page is still 1, which is the very first load, and appends for later pages.
        if (isLoadRe ){
            setData(true,newsBean.getData().getList());
            newsAdapter.setEnableLoadMore(true);
            activity_news_srl.setRefreshing(false);
        }else {
            setData(page == 1, newsBean.getData().getList());
        }

        // The banner is rebuilt from every reply, load-more pages included, so it always shows the
        // banners of the latest response.
        bannerUrls.clear();
        for (int i = 0; i <newsBean.getData().getBannar().size() ; i++) {
            bannerUrls.add(newsBean.getData().getBannar().get(i).getBannar_url());
        }
        activity_news_bn.setImages(bannerUrls);
        activity_news_bn.start();
        // A banner position indexes the latest reply's banner list, the same list the images came
        // from; a click on an entry with an empty link is ignored.
        activity_news_bn.setOnBannerListener(position -> {
            if (!TextUtils.isEmpty(newsBean.getData().getBannar().get(position).getLink())){
                startActivity(new Intent(NewsActivity.this,WebViewActivity.class).putExtra("url",newsBean.getData().getBannar().get(position).getLink()));
            }
        });
    }

    /**
     * Advances page for the next request, puts data into the adapter, then sets the load-more
     * state. A short page, such as 7 items when size is 10, ends loading; a full page completes it
     * and allows another load.
     */
    private void setData(boolean isRefresh, List data) {
        page++;

        // A null list counts as zero items, which always ends load-more.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            newsAdapter.setNewData(data);
        } else {
            if (size> 0) {
                newsAdapter.addData(data);
            }
        }


        if (size < this.size) {
            //第一页如果不够一页就不显示没有更多数据布局
            newsAdapter.loadMoreEnd(isRefresh);
        } else {
            newsAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
