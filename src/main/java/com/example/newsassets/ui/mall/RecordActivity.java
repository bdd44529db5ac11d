/*
 * Shows a records screen made of a TabLayout tied to a ViewPager, whose pages come from the
 * fragments list through RecordAdapter. onCreate builds the fragments and wires the pager and tabs
 * together. The other lifecycle overrides report each transition to the tracing agent around the
 * superclass call. The toolbar title is set in onResume, so it is applied again each time the
 * screen comes back to the front.
 */
package com.example.newsassets.ui.mall;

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
public class RecordActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.activity_record_tb)
    TabLayout activity_record_tb;
    @BindView(R.id.activity_record_vp)
    ViewPager activity_record_vp;
    private BuyRecondFragment buyRecordFragment;
    private MallMyRecordFragment mallMyRecordFragment;
    /**
     * Backing list handed to RecordAdapter; onCreate adds only buyRecordFragment to it before the
     * adapter is built.
     */
    private List<Fragment> fragments = new ArrayList<>();
    public static String recordType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        // Binding must come after setContentView so that the annotated tab and pager fields are
        // filled before the code below uses them.
        ButterKnife.bind(this);
        buyRecordFragment = BuyRecondFragment.newInstance();
        mallMyRecordFragment = MallMyRecordFragment.newInstance();
        fragments.add(buyRecordFragment);
        RecordAdapter adapter = new RecordAdapter(getSupportFragmentManager(), fragments, this);
        activity_record_vp.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, so it is not recreated when it
        // scrolls out of view.
        activity_record_vp.setOffscreenPageLimit(1);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first.
        activity_record_tb.setupWithViewPager(activity_record_vp);
        activity_record_tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page without the sliding animation.
                activity_record_vp.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Closes the trace opened at the top of onCreate, so the two calls bracket the whole
        // setup.
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar(getResources().getString(R.string.Records));
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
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
