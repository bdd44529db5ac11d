/*
 * Builds the mall screen as a tabbed pager of three fragments: a TabLayout takes its tabs from a
 * ViewPager whose adapter holds the buy, dragon-nest and my-products pages, in that order.
 * onCreate inflates the layout and binds the views, then creates the fragments, adapter and tab
 * link. Those views must be bound before the adapter and tabs are attached. onResume sets the
 * toolbar title and turns the record button into a link to RecordActivity. The other lifecycle
 * overrides only report each step to the NBS instrumentation before or after calling super.
 */
package com.example.newsassets.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class MallActivity extends SecondActivity {
    /**
     * Public trace handle kept for the NBS instrumentation; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_mall_tb)
    TabLayout activity_mall_tb;

    @BindView(R.id.activity_mall_vp)
    ViewPager activity_mall_vp;

    /**
     * The order of adds below sets the page order, and through setupWithViewPager the tab order:
     * index 0 buy, 1 dragon nest, 2 my products.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private BuyFragment buyFragment;
    private MallMyFragment mallMyFragment;
    private DragonNestFragment dragonNestFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and exitMethod at the end of the method closes the
        // span, so the whole setup is timed.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);

        //使用butterknife绑定
        ButterKnife.bind(this);

        buyFragment = BuyFragment.newInstance();
        mallMyFragment = MallMyFragment.newInstance();
        dragonNestFragment = DragonNestFragment.newInstance();

        fragments.add(buyFragment);
        fragments.add(dragonNestFragment);
        fragments.add(mallMyFragment);

        // The adapter gets the same list instance filled above, so it sees all three fragments.
        MallAdapter mallAdapter = new MallAdapter(getSupportFragmentManager(), fragments, this);
        activity_mall_vp.setAdapter(mallAdapter);
        // A limit of 3 covers every other page from any position of a three-page pager, so no page
        // is torn down while swiping between tabs.
        activity_mall_vp.setOffscreenPageLimit(3);

        // setupWithViewPager builds one tab per adapter page and keeps tab and page selection in
        // step.
        activity_mall_tb.setupWithViewPager(activity_mall_vp);

        activity_mall_tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches pages without the scroll animation when a tab is tapped.
                activity_mall_vp.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();

        // Title and record button are set on every resume; setOnClickListener replaces the
        // previous listener, so repeated resumes do not stack handlers.
        initToolbar(getResources().getString(R.string.Shopping_Mall));

        getActivity_second_record().setText(getResources().getString(R.string.Records));

        getActivity_second_record().setOnClickListener(view -> {
            startActivity(new Intent(MallActivity.this, RecordActivity.class));
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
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
        // The start is reported to the NBS state monitor before super.onStart; onStop reports the
        // stop the same way.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
