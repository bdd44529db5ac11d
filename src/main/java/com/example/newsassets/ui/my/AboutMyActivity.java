/*
 * Lets the user pick the app language from three options. onCreate reads the current locale tag,
 * gives the matching option the highlight colour and makes the other two black. A click on any
 * option finishes the running main screen, switches the language, starts a new main screen and
 * closes this one. The remaining lifecycle overrides report begin and end events to the tracing
 * agent around the base class calls.
 */
package com.example.newsassets.ui.my;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.MainActivity;
import com.example.newsassets.R;
import com.example.newsassets.utils.LanguageUtil;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Locale;

@NBSInstrumented
public class AboutMyActivity extends SecondActivity {
    /**
     * Trace unit read by the tracing agent; no code in this class assigns it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_about_my_ft_tv)
    TextView activity_about_my_ft_tv;
    @BindView(R.id.activity_about_my_english_tv)
    TextView activity_about_my_english_tv;
    @BindView(R.id.activity_about_my_tv)
    TextView activity_about_my_tv;
    private String locale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends at exitMethod, so the traced span covers
        // the layout inflation and binding below.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_my);
        // Binding must follow setContentView; the three TextView fields are null until it runs.
        ButterKnife.bind(this);
        // The tag of the first locale, the one the texts are shown in, e.g. "zh-TW" or "en".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0).toLanguageTag();
        } else {
            // Before API 24 the one locale's text, e.g. "zh_TW", written with a hyphen.
            locale = getResources().getConfiguration().locale.toString().replace('_', '-');
        }
        // Only exact tags match here. "zh-TW" and "zh-HK" highlight the traditional option, and
        // "en" and "en-US" highlight the English one. Any other tag, e.g. "en-GB" or "zh-CN",
        // falls to the last branch and highlights the first option.
        if (locale.equals("zh-TW") || locale.equals("zh-HK")) {
            activity_about_my_tv.setTextColor(getResources().getColor(R.color.black));
            // 0xff7a77ff is an opaque ARGB colour literal used as the highlight; the other options
            // take the black colour resource.
            activity_about_my_ft_tv.setTextColor(0xff7a77ff);
            activity_about_my_english_tv.setTextColor(getResources().getColor(R.color.black));
        } else if (locale.equals("en") || locale.equals("en-US")) {
            activity_about_my_tv.setTextColor(getResources().getColor(R.color.black));
            activity_about_my_ft_tv.setTextColor(getResources().getColor(R.color.black));
            activity_about_my_english_tv.setTextColor(0xff7a77ff);
        } else {
            activity_about_my_tv.setTextColor(0xff7a77ff);
            activity_about_my_ft_tv.setTextColor(getResources().getColor(R.color.black));
            activity_about_my_english_tv.setTextColor(getResources().getColor(R.color.black));
        }
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The toolbar title is set on every resume from the string resource, so it follows the
        // language currently in effect.
        initToolbar(getString(R.string.language));
    }

    @OnClick({R.id.activity_about_my_tv, R.id.activity_about_my_ft_tv, R.id.activity_about_my_english_tv})
    public void onViewClick(View view) {
        // Each option finishes the running main screen (if any), switches the app language, then
        // starts a fresh main screen so its text is loaded in the new language.
        switch (view.getId()) {
            case R.id.activity_about_my_tv:
                // The static main activity reference is null after the process was recreated
                // with this screen on top.
                if (MainActivity.mainActivity != null) MainActivity.mainActivity.finish();
                // Locale.CHINESE has the tag "zh", which matches neither named branch in onCreate,
                // so the first option is highlighted through the last branch.
                LanguageUtil.changeAppLanguage(this, Locale.CHINESE);
                startActivity(new Intent(this, MainActivity.class));
                // Finishing after startActivity removes this screen, so only the new main screen
                // remains from this flow.
                finish();
                break;
            case R.id.activity_about_my_ft_tv:
                if (MainActivity.mainActivity != null) MainActivity.mainActivity.finish();
                // Locale.TAIWAN has the tag "zh-TW", the string the first branch of onCreate
                // compares against.
                LanguageUtil.changeAppLanguage(this, Locale.TAIWAN);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.activity_about_my_english_tv:
                if (MainActivity.mainActivity != null) MainActivity.mainActivity.finish();
                // Locale.ENGLISH has the tag "en", the string the second branch of onCreate
                // compares against.
                LanguageUtil.changeAppLanguage(this, Locale.ENGLISH);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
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
        // Start and stop are reported to the agent's application state monitor under this class's
        // name before the base class runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
