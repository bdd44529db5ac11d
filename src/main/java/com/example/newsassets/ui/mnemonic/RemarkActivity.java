/*
 * Shows the word list for the user to write down, then leads on to the confirmation screen.
 * onCreate stores the instance in a static field and requests the words with type "0". The
 * EventBus subscriber, active between onResume and onPause, splits the reply on commas and adds
 * one styled view per word to the flow layout. The next button opens a dialog whose button starts
 * ConfirmMnemonicActivity with the same token.
 */
package com.example.newsassets.ui.mnemonic;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.bean.GetUserKeyWord;
import com.example.newsassets.dialog.CheckUserKeyWordDialog;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.view.SecondActivity;
import com.example.newsassets.view.XCFlowLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class RemarkActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.activity_remark_xl)
    XCFlowLayout activity_remark_xl;

    /**
     * Assigned in onCreate; each new instance replaces the previous one here.
     */
    public static RemarkActivity remarkActivity;
    private GetUserKeyWord getUserKeyWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark);
        ButterKnife.bind(this);
        remarkActivity = RemarkActivity.this;

        // The same request the confirmation screen sends, but with type "0" instead of "1"; the
        // token comes from the launching intent.
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "0");
        map.put("token", getIntent().getStringExtra("token"));
        new EventBusLoader("https://api.sample-host.example/getUserKeyWord", this, map).execute();
        NBSTraceEngine.exitMethod();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserKeyWord(EventList.getUserKeyWord getUserKeyWord) {
        this.getUserKeyWord = getUserKeyWord.getUserKeyWord;
        // Words are added in the order of the reply, so "x,y,z" becomes three views.
        String[] words = this.getUserKeyWord.getData().getKeyword().split(",");
        //此处实现初始化布局以及内部控件边距
        ViewGroup.MarginLayoutParams lp =new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.leftMargin = 10;
        lp.rightMargin = 15;
        lp.topMargin = 10;
        lp.bottomMargin = 15;
        // Views are appended, so a second event adds its words after the ones already shown.
        for (int i = 0; i < words.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(words[i]);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.textview_bg);
            activity_remark_xl.addView(textView,lp);
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar("备注助记词");
        // Paired with unregister in onPause, so events posted while the screen is paused never
        // reach this subscriber.
        EventBus.getDefault().register(this);//注册EventBus
    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                CheckUserKeyWordDialog dialog = new CheckUserKeyWordDialog(RemarkActivity.this);
                // The button handler starts the confirmation screen with the same token and
                // dismisses the dialog; this screen stays open beneath it.
                dialog.setNegativeButton("请您妥善保管助记词，如果忘记或者丢失\n将永远无法找回您的资产", (dialog1, which) -> {
                    startActivity(new Intent(RemarkActivity.this, ConfirmMnemonicActivity.class).putExtra("token",getIntent().getStringExtra("token")));
                    dialog.dismiss();
                });
                dialog.show();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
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
