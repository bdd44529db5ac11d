/*
 * Lets the user confirm a word list by tapping the words into order. onCreate requests the list
 * with type "1", and the EventBus subscriber splits the reply on commas and fills the pool row,
 * activity_confirm_xl_two, with one tappable word view per entry. Tapping a pool word moves a copy
 * into the answer row, activity_confirm_xl, and tapping an answer word sends it back to the pool.
 * The next button joins the answer words in their row order into one comma-separated string and
 * posts it for checking, together with the token from the launching intent.
 */
package com.example.newsassets.ui.mnemonic;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.bean.GetUserKeyWord;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.view.SecondActivity;
import com.example.newsassets.view.XCFlowLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class ConfirmMnemonicActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.activity_confirm_xl)
    XCFlowLayout activity_confirm_xl;
    @BindView(R.id.activity_confirm_xl_two)
    XCFlowLayout activity_confirm_xl_two;
    /**
     * Built once in onCreate and passed to every addView call that places a word, so all word
     * views get the same margins.
     */
    ViewGroup.MarginLayoutParams lp;
    /**
     * Reset to empty on each next-button press and then rebuilt from the answer row.
     */
    private String keyword = "";
    private GetUserKeyWord getUserKeyWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_frompt);
        ButterKnife.bind(this);
        //此处实现初始化布局以及内部控件边距
        lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.leftMargin = 10;
        lp.rightMargin = 15;
        lp.topMargin = 10;
        lp.bottomMargin = 15;

        // Parameters for fetching the word list; the token comes from the intent that started this
        // screen, and the reply arrives later as an EventBus event.
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "1");
        map.put("token", getIntent().getStringExtra("token"));
        new EventBusLoader("https://api.sample-host.example/getUserKeyWord", this, map).execute();
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar("确认助记词");
        // Paired with unregister in onPause, so the subscriber only receives events while the
        // screen is in the foreground.
        EventBus.getDefault().register(this);//注册EventBus
    }

    @Override
    protected void onPause() {
        super.onPause();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Moves a pool word into the answer row. A fresh TextView with the same text and style is
     * appended to the answer row, the tapped original is removed from the pool, and the copy gets
     * onClickListener so that a tap sends it back.
     */
    private void moveToAnswer(TextView view){
        TextView textView = new TextView(this);
        textView.setText(view.getText().toString());
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.drawable.textview_bg);
        activity_confirm_xl.addView(textView, lp);
        activity_confirm_xl_two.removeView(view);
        textView.setOnClickListener(onClickListener);
    }

    /**
     * Returns a tapped answer word to the end of the pool, then resets every pool child's listener
     * to moveToAnswer, because the moved view still carries this listener. Example: with answer
     * [a, b] and pool [c], tapping b gives answer [a] and pool [c, b].
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            activity_confirm_xl.removeView(v);
            activity_confirm_xl_two.addView(v);
            for (int i = 0; i < activity_confirm_xl_two.getChildCount(); i++) {
                TextView textView = (TextView) activity_confirm_xl_two.getChildAt(i);
                textView.setOnClickListener(v1 -> moveToAnswer(textView));
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                keyword = "";
                // Appends every answer word followed by a comma; answer [a, b] gives "a,b,".
                for (int i = 0; i < activity_confirm_xl.getChildCount(); i++) {
                    TextView textView = (TextView) activity_confirm_xl.getChildAt(i);
                    keyword += textView.getText().toString() + ",";
                }

                // Empty only when the answer row has no children, because each word adds at least
                // a comma.
                if (TextUtils.isEmpty(keyword)) {
                    Toast.makeText(ConfirmMnemonicActivity.this, "请按顺序输入助记词", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> map = new HashMap<>();
                    // Drops the trailing comma, so "a,b," becomes "a,b".
                    keyword = keyword.substring(0, keyword.length() - 1);
                    map.put("keyword", keyword);
                    map.put("type", "");
                    map.put("token", getIntent().getStringExtra("token"));
                    new EventBusLoader("https://api.sample-host.example/checkUserKeyWord", this, map).execute();
                }
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserKeyWord(EventList.getUserKeyWord getUserKeyWord) {
        this.getUserKeyWord = getUserKeyWord.getUserKeyWord;
        // Each comma-separated entry becomes one view; for example, "x,y,z" adds three views to
        // the pool.
        String[] words = this.getUserKeyWord.getData().getKeyword().split(",");
        for (int i = 0; i < words.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(words[i]);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.textview_bg);
            activity_confirm_xl_two.addView(textView, lp);
        }
        // Listeners are wired after all the words are added, and each one moves its own view to
        // the answer row.
        for (int i = 0; i < activity_confirm_xl_two.getChildCount(); i++) {
            TextView textView = (TextView) activity_confirm_xl_two.getChildAt(i);
            textView.setOnClickListener(v1 -> moveToAnswer(textView));
        }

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
