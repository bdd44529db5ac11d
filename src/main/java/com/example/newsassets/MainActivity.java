package com.example.newsassets;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.example.newsassets.ui.game.GameFragment;
import com.example.newsassets.ui.property.CoinsFragment;
import com.example.newsassets.ui.property.MyPropertyFragment;
import com.example.newsassets.ui.property.PropertyPagerAdapter;
import com.example.newsassets.ui.property.PropertyRequest;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页：资产（我的资产、龙晶）与游戏两页，底部切换
 */
@NBSInstrumented
public class MainActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    public static MainActivity mainActivity;
    private PropertyRequest propertyRequest;
    private View main_property_ll;
    private View main_game_fl;
    private TextView main_property_tv;
    private TextView main_game_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;
        setBackGONE();
        initToolbar(getResources().getString(R.string.app_name));
        propertyRequest = new PropertyRequest(this);

        //资产：我的资产、龙晶
        MyPropertyFragment myPropertyFragment = MyPropertyFragment.newInstance();
        myPropertyFragment.setOnFragmentRefresh(this::getPropertyData);
        CoinsFragment coinsFragment = CoinsFragment.newInstance();
        coinsFragment.setOnFragmentRefresh(this::getPropertyData);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(myPropertyFragment);
        fragments.add(coinsFragment);
        ViewPager main_property_vp = findViewById(R.id.main_property_vp);
        main_property_vp.setAdapter(new PropertyPagerAdapter(getSupportFragmentManager(), fragments, this));
        TabLayout main_property_tl = findViewById(R.id.main_property_tl);
        main_property_tl.setupWithViewPager(main_property_vp);

        //游戏
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_game_fl, GameFragment.newInstance()).commit();
        }

        main_property_ll = findViewById(R.id.main_property_ll);
        main_game_fl = findViewById(R.id.main_game_fl);
        main_property_tv = findViewById(R.id.main_property_tv);
        main_game_tv = findViewById(R.id.main_game_tv);
        main_property_tv.setOnClickListener(v -> showPage(false));
        main_game_tv.setOnClickListener(v -> showPage(true));
        showPage(false);
        NBSTraceEngine.exitMethod();
    }

    private void showPage(boolean game) {
        main_property_ll.setVisibility(game ? View.GONE : View.VISIBLE);
        main_game_fl.setVisibility(game ? View.VISIBLE : View.GONE);
        main_property_tv.setSelected(!game);
        main_game_tv.setSelected(game);
    }

    private void getPropertyData() {
        propertyRequest.getPropertyData(new HashMap<>());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
