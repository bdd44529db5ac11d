/*
 * A game home screen made of a RecyclerView of game posters, an image banner and a flipper of
 * one-line notices, all filled from one list reply. Each onResume registers with EventBus and
 * starts a loader for the game list. The reply comes back as an event on the main thread, and
 * getGameList rebuilds the adapter, banner and notices from it. onPause unregisters, so only
 * replies delivered while the screen is resumed are handled. Clicks on a game, a banner or a
 * notice read the data of the latest reply, and two text views open the HX and index game screens.
 */
package com.example.newsassets.ui.game;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.base.BaseFragment;
import com.example.newsassets.bean.GetGameListBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.ui.WebViewActivity;
import com.example.newsassets.utils.GlideImageLoader;
import com.example.newsassets.utils.RecyclerItemClickListener;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.view.JRJCarouselFlipper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class GameFragment extends BaseFragment {

    @BindView(R.id.fragment_game_rl)
    RecyclerView fragment_game_rl;
    @BindView(R.id.fragment_game_bn)
    Banner fragment_game_bn;
    @BindView(R.id.fragment_game_jf)
    JRJCarouselFlipper fragment_game_jf;
    /**
     * Set from the game-address event's JSON; it stays empty until such an event parses.
     */
    private String url = "";
    private GameAdapter gameAdapter;
    /**
     * Starts empty and is replaced by the reply's own list in getGameList; the item click listener
     * reads it by position, so it must match the rows the adapter shows.
     */
    private List<GetGameListBean.DataBean.GamelistBean> getGameList = new ArrayList<>();
    /**
     * Rebuilt on each list reply from the banner entries' image addresses, in entry order, so a
     * banner click position maps back to its entry.
     */
    private List<String> bannerUrls=new ArrayList<>();


    public static GameFragment newInstance() {
        GameFragment fragment = new GameFragment();
        return fragment;
    }

    /**
     * Left empty; loading is driven from onResume instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, container, false);
        ButterKnife.bind(this, view);
        // The image loader is set once here, before any reply can reach setImages in getGameList.
        fragment_game_bn.setImageLoader(new GlideImageLoader());
        fragment_game_rl.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), fragment_game_rl, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {
                        // Only games whose status is the string "1" react to a tap, and "1".equals
                        // also takes a null status without throwing. An empty stored token means
                        // not logged in, which shows a toast instead of the dialog.
                        if ("1".equals(getGameList.get(position).getStatus())) {
                            if (TextUtils.isEmpty(SharedPreferencesUtil.getData("token", "").toString())) {
                                Toast.makeText(getActivity(), getResources().getString(R.string.please_login), Toast.LENGTH_SHORT).show();
                            } else {
                                // When pressed, Yes reads the url of the item at the tapped
                                // position from the list current at that moment and opens
                                // GameActivity with it; No just closes the dialog.
                                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setMessage(getResources().getString(R.string.Whether_to_open_the_game))
                                        .setPositiveButton(getResources().getString(R.string.Yes), (dialog, which) -> startActivity(new Intent(getActivity(), GameActivity.class).putExtra("url", getGameList.get(position).getUrl())))
                                        .setNegativeButton(getResources().getString(R.string.No), null)
                                        .create();
                                alertDialog.show();
                                // getButton is called after show() because the dialog's buttons
                                // only exist once it is shown.
                                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text9));
                            }
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
        fragment_game_rl.setNestedScrollingEnabled(false);//禁止滚动
        fragment_game_rl.setHasFixedSize(true);//不让RecyclerView跟随item大小变化
        fragment_game_rl.setFocusable(false);   //取消默认获取焦点
        // Both text views only launch other screens; no data from this fragment goes with them.
        view.findViewById(R.id.fragment_game_hx_tv).setOnClickListener(v -> startActivity(new Intent(getActivity(), GameHxActivity.class)));
        view.findViewById(R.id.fragment_game_index_tv).setOnClickListener(v -> startActivity(new Intent(getActivity(), GameIndexActivity.class)));

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGameAddr(EventList.getGameAddr getGameAddr) {
        // fotOutDetail is JSON text and the url is read from its data object. A missing key or
        // malformed text throws JSONException, which is printed and leaves url as it was.
        String fotOutDetail = getGameAddr.fotOutDetail;
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(fotOutDetail);
            JSONObject data = jsonObject.getJSONObject("data");
            url = data.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGameList(EventList.getGameList getGameList) {
        this.getGameList.clear();
        // bannerUrls is reused across replies, so it is emptied before new entries are added.
        bannerUrls.clear();
        GetGameListBean gameList = getGameList.getGameListBean;
        // The field now refers to the reply's own list object, not a copy of it.
        this.getGameList = gameList.getData().getGamelist();
        // An empty game list returns early, so the banner and notices are not refreshed either; the
        // cleared list is the one the shown adapter holds, so the adapter is told of it first.
        if (this.getGameList.size() <= 0) {
            if (gameAdapter != null) {
                gameAdapter.notifyDataSetChanged();
            }
            return;
        }
        //游戏列表
        gameAdapter = new GameAdapter(getActivity(), this.getGameList);
        fragment_game_rl.setAdapter(gameAdapter);
        gameAdapter.notifyDataSetChanged();

        //轮播
        for (int i = 0; i <gameList.getData().getBannar().size(); i++) {
            bannerUrls.add(gameList.getData().getBannar().get(i).getBannar_url());
        }
        fragment_game_bn.setImages(bannerUrls);//设置图片资源
        fragment_game_bn.start();

        fragment_game_bn.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes the banner entries of this reply, which the listener
                // captures; an entry with an empty link does nothing.
                if (!TextUtils.isEmpty(gameList.getData().getBannar().get(position).getLink())) {
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", gameList.getData().getBannar().get(position).getLink()));
                }
            }
        });

        //通知
        if (gameList.getData().getNotice().size() <= 1) {
            // Zero or one notice gives nothing to flip between, so flipping stops.
            fragment_game_jf.stopFlipping();
        }
        // The notices of an earlier reply make way for this reply's.
        fragment_game_jf.removeAllViews();
        for (int i = 0; i < gameList.getData().getNotice().size(); i++) {
            GetGameListBean.DataBean.NoticeBean noticeBean = gameList.getData().getNotice().get(i);
            // One single-line TextView per notice, cut with an ending ellipsis, so a child's index
            // equals its notice's index.
            TextView textView = new TextView(getActivity());
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(14);
            textView.setTextColor(0xffCEB6FF);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(noticeBean.getAdvert());
            fragment_game_jf.addView(textView);
        }

        // The listener captures this reply's gameList, whose notices are the ones just added as
        // children.
        fragment_game_jf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flipper holds one child per notice, since each list event removes the old
                // ones first. Should a child index still lie past the notices, each subtraction
                // maps it back into the notice range, up to three extra copies. Example: 3
                // notices, child 7 gives 7 - 3 = 4, then 4 - 3 = 1, so notice 1 opens. Beyond
                // four copies the click is ignored.
                if (fragment_game_jf.getDisplayedChild() >= gameList.getData().getNotice().size()) {
                    int i = fragment_game_jf.getDisplayedChild() - gameList.getData().getNotice().size();
                    if (i >= gameList.getData().getNotice().size()) {
                        i = i - gameList.getData().getNotice().size();
                        if (i >= gameList.getData().getNotice().size()) {
                            i = i - gameList.getData().getNotice().size();
                            if (i >= gameList.getData().getNotice().size()) {
                                return;
                            } else {
                                startWeb(i,gameList);
                            }
                        } else {
                            startWeb(i,gameList);
                        }
                    } else {
                        startWeb(i,gameList);
                    }
                    // After an out-of-range child is mapped back, the flipper returns to its first
                    // child; the early return above skips this.
                    fragment_game_jf.setDisplayedChild(0);
                } else {
                    startWeb(fragment_game_jf.getDisplayedChild(),gameList);
                }

            }
        });

    }
/**
 * Opens the web screen for one notice, passing its url and, as title, its advert text; position
 * must lie within the notice list.
 */
private void startWeb(int position,GetGameListBean gameList){
    GetGameListBean.DataBean.NoticeBean notice = gameList.getData().getNotice().get(position);
    Intent intent = new Intent(getActivity(), WebViewActivity.class);
    intent.putExtra("url", notice.getUrl());
    intent.putExtra("title", notice.getAdvert());
    startActivity(intent);
}
    /**
     * Rounds dp to the nearest pixel: density 2.0 and 10 dp give 10 * 2 + 0.5 = 20.5, cast to 20;
     * density 1.5 and 3 dp give 4.5 + 0.5 = 5.0, cast to 5.
     */
    public int dip2px(float dpValue) {
        final float scale = getActivity().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registering before the loader starts means a reply cannot come back before the fragment
        // subscribes. Every resume sends a fresh request, so returning to the screen reloads the
        // list.
        EventBus.getDefault().register(this);
        new EventBusLoader("https://api.sample-host.example/getGameList", getActivity()).execute();
    }


    @Override
    public void onPause() {
        super.onPause();
        // From here until the next onResume, list and address events are not delivered to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
