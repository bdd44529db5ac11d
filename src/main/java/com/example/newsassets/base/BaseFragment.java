/*
 * Base fragment that calls subclass loading code each time the fragment's user-visible hint
 * becomes true, and reports lifecycle events to the NBS instrumentation library.
 * setUserVisibleHint routes to onVisible or onInvisible and records the result in isVisible.
 * onCreate starts a trace, and onStart and onPause open and close a fragment session, each keyed
 * by the runtime subclass name.
 */
package com.example.newsassets.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * @description 封装的Fragment，实现懒加载
 */
@NBSInstrumented
public abstract class BaseFragment extends Fragment{

    public NBSTraceUnit _nbs_trace;
    /**
     * Holds the most recent user-visible hint. It is only set in setUserVisibleHint, so it stays
     * false until the host first sends a hint.
     */
    protected boolean isVisible;

    /**
     * Runs on every change to visible, not just the first one, so subclasses must guard against
     * reloading themselves.
     */
    protected abstract void lazyLoad();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads back the stored hint rather than the argument, so the branch follows whatever
        // super recorded.
        if(getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible(){
        lazyLoad();
    }
    protected void onInvisible(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate so the trace also covers the framework's creation
        // work.
        NBSTraceEngine.startTracingInFragment(BaseFragment.this.getClass().getName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // isVisible() here is Fragment's own method, not the isVisible field above.
        NBSFragmentSession.getInstance().fragmentSessionStopped (BaseFragment.this.getClass().getName(),isVisible());
        super.onPause();

    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted (BaseFragment.this.getClass().getName());
        super.onStart();

    }


}
