/*
 * Builds the home screen with three pages (assets, game and a column of entry rows) and switches
 * between them from three bottom labels. The asset page is a ViewPager with two fragments whose
 * refresh callbacks both call getPropertyData, which sends a request through PropertyRequest. The
 * game page hosts a GameFragment that is added only on a fresh start. The entry page maps each
 * child of main_my_ll, by index, to a screen Intent or a dialog. showPage keeps one page visible
 * and its label selected, and it needs all six view fields assigned before its first call; the
 * lifecycle overrides only report to the NBS classes and then delegate to super.
 */
package com.example.newsassets;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.newsassets.dialog.ExportDialog;
import com.example.newsassets.dialog.SignInDiglog;
import com.example.newsassets.ui.RegisterActivity;
import com.example.newsassets.ui.buyvip.BuyVipActivity;
import com.example.newsassets.ui.customerservice.CustomerServiceActivity;
import com.example.newsassets.ui.dragonNest.DragonNestActivity;
import com.example.newsassets.ui.fixedtask.TheTaskListActivity;
import com.example.newsassets.ui.game.GameFragment;
import com.example.newsassets.ui.mall.MallActivity;
import com.example.newsassets.ui.modifiyphone.ModifyOldPhoneActivity;
import com.example.newsassets.ui.modifypwd.ModifyPwdActivity;
import com.example.newsassets.ui.modifypwd.TradePasswordActivity;
import com.example.newsassets.ui.my.AboutMyActivity;
import com.example.newsassets.ui.my.LoginLogActivity;
import com.example.newsassets.ui.my.MyGetActivity;
import com.example.newsassets.ui.my.NewsActivity;
import com.example.newsassets.ui.my.OtherSettingActivity;
import com.example.newsassets.ui.my.PrivacySettingsActivity;
import com.example.newsassets.ui.my.RewardFragment;
import com.example.newsassets.ui.my.TheInvitationActivity;
import com.example.newsassets.ui.my.UserTaskActivity;
import com.example.newsassets.ui.property.CoinsFragment;
import com.example.newsassets.ui.property.MyPropertyFragment;
import com.example.newsassets.ui.property.PropertyPagerAdapter;
import com.example.newsassets.ui.property.PropertyRequest;
import com.example.newsassets.ui.thespacecraft.AkrRecordActivity;
import com.example.newsassets.ui.thespacecraft.SpacecraftWarehouseActivity;
import com.example.newsassets.ui.transaction.TradingActivity;
import com.example.newsassets.ui.treasurebox.TreasureBoxActivity;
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
 * 首页：资产（我的资产、龙晶）、游戏与我的三页，底部切换
 */
@NBSInstrumented
public class MainActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * Set to the newest instance on every onCreate, so after a rotation it refers to the recreated
     * activity.
     */
    public static MainActivity mainActivity;
    private PropertyRequest propertyRequest;
    /**
     * Page containers; showPage makes one of them VISIBLE and sets the other two to GONE.
     */
    private View main_property_ll;
    private View main_game_fl;
    private View main_my_sv;
    /**
     * Bottom labels; showPage sets each label's selected state to follow its own page.
     */
    private TextView main_property_tv;
    private TextView main_game_tv;
    private TextView main_my_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens a trace for this class before super.onCreate, and exitMethod at the end of
        // onCreate closes it, so an early return added in between would leave the trace open.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;
        setBackGONE();
        initToolbar(getResources().getString(R.string.app_name));
        // Created before the fragments receive their callback, so any refresh they trigger finds
        // this field already assigned.
        propertyRequest = new PropertyRequest(this);

        //资产：我的资产、龙晶
        MyPropertyFragment myPropertyFragment = MyPropertyFragment.newInstance();
        // Both asset pages share one callback, so a refresh on either page reloads the same
        // property data.
        myPropertyFragment.setOnFragmentRefresh(this::getPropertyData);
        CoinsFragment coinsFragment = CoinsFragment.newInstance();
        coinsFragment.setOnFragmentRefresh(this::getPropertyData);
        // List order is tab order: position 0 is the asset fragment and position 1 is the coins
        // fragment.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(myPropertyFragment);
        fragments.add(coinsFragment);
        ViewPager main_property_vp = findViewById(R.id.main_property_vp);
        main_property_vp.setAdapter(new PropertyPagerAdapter(getSupportFragmentManager(), fragments, this));
        TabLayout main_property_tl = findViewById(R.id.main_property_tl);
        // Builds the tabs from the adapter's pages and keeps tab and page selection in step.
        main_property_tl.setupWithViewPager(main_property_vp);

        //游戏
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_game_fl, GameFragment.newInstance()).commit();
        }

        //我的：各页面的入口，与布局中的顺序一致；其后是签到、导出私钥、导出助记词
        Intent[] myEntries = {
                new Intent(this, RegisterActivity.class),
                new Intent(this, ModifyPwdActivity.class),
                new Intent(this, TradePasswordActivity.class),
                new Intent(this, ModifyOldPhoneActivity.class),
                new Intent(this, AboutMyActivity.class),
                new Intent(this, OtherSettingActivity.class),
                new Intent(this, PrivacySettingsActivity.class),
                new Intent(this, TheInvitationActivity.class),
                new Intent(this, MyGetActivity.class),
                new Intent(this, UserTaskActivity.class),
                new Intent(this, RewardFragment.class),
                new Intent(this, LoginLogActivity.class),
                new Intent(this, NewsActivity.class),
                new Intent(this, BuyVipActivity.class),
                new Intent(this, CustomerServiceActivity.class),
                new Intent(this, TheTaskListActivity.class),
                new Intent(this, TreasureBoxActivity.class),
                new Intent(this, MallActivity.class),
                new Intent(this, DragonNestActivity.class).putExtra("type", "1"),
                new Intent(this, DragonNestActivity.class).putExtra("type", "2"),
                new Intent(this, DragonNestActivity.class).putExtra("type", "3"),
                new Intent(this, TradingActivity.class),
                new Intent(this, AkrRecordActivity.class).putExtra("type", "1"),
                new Intent(this, AkrRecordActivity.class).putExtra("type", "2"),
                new Intent(this, AkrRecordActivity.class).putExtra("type", "3"),
                new Intent(this, SpacecraftWarehouseActivity.class)
        };
        LinearLayout main_my_ll = findViewById(R.id.main_my_ll);
        // Child i of main_my_ll opens myEntries[i], so inserting a row in the layout or an entry
        // in the array shifts every later mapping. Each lambda captures its own Intent object and
        // reuses it on every click.
        for (int i = 0; i < myEntries.length; i++) {
            Intent intent = myEntries[i];
            main_my_ll.getChildAt(i).setOnClickListener(v -> startActivity(intent));
        }
        // The 26 Intent rows are followed by three dialog rows at children 26, 27 and 28. With
        // fewer than 29 children, getChildAt returns null and this line throws a
        // NullPointerException.
        main_my_ll.getChildAt(myEntries.length).setOnClickListener(v -> new SignInDiglog(this, "", "").show());
        main_my_ll.getChildAt(myEntries.length + 1).setOnClickListener(v -> new ExportDialog(this, "1").show());
        main_my_ll.getChildAt(myEntries.length + 2).setOnClickListener(v -> new ExportDialog(this, "2").show());

        // All six fields must be set here before the first showPage call below, because that call
        // reads every one of them.
        main_property_ll = findViewById(R.id.main_property_ll);
        main_game_fl = findViewById(R.id.main_game_fl);
        main_my_sv = findViewById(R.id.main_my_sv);
        main_property_tv = findViewById(R.id.main_property_tv);
        main_game_tv = findViewById(R.id.main_game_tv);
        main_my_tv = findViewById(R.id.main_my_tv);
        main_property_tv.setOnClickListener(v -> showPage(main_property_ll));
        main_game_tv.setOnClickListener(v -> showPage(main_game_fl));
        main_my_tv.setOnClickListener(v -> showPage(main_my_sv));
        // Start on the asset page with its label selected.
        showPage(main_property_ll);
        NBSTraceEngine.exitMethod();
    }

    /**
     * Compares by reference, and each page is shown only when it is the argument. Passing a view
     * other than the three hides every page and deselects every label.
     */
    private void showPage(View page) {
        main_property_ll.setVisibility(page == main_property_ll ? View.VISIBLE : View.GONE);
        main_game_fl.setVisibility(page == main_game_fl ? View.VISIBLE : View.GONE);
        main_my_sv.setVisibility(page == main_my_sv ? View.VISIBLE : View.GONE);
        main_property_tv.setSelected(page == main_property_ll);
        main_game_tv.setSelected(page == main_game_fl);
        main_my_tv.setSelected(page == main_my_sv);
    }

    /**
     * Passes a new empty HashMap on each call, so the request carries no parameters from this
     * side.
     */
    private void getPropertyData() {
        propertyRequest.getPropertyData(new HashMap<>());
    }

    /**
     * Each lifecycle override reports the class name to the NBS hooks and then calls super;
     * onRestart also reports the end once super returns.
     */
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
