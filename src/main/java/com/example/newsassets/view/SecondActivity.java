/*
 * A base screen that wraps a subclass's layout in a shared frame holding a toolbar, a title, a
 * back icon, a message icon and record text. onCreate inflates that frame, lets the layout run
 * under a transparent status bar on Lollipop and later, locks portrait orientation and looks up
 * the shared views. The setContentView overrides then place later content inside layout_content
 * rather than replacing the frame, so a subclass must call super.onCreate before its own
 * setContentView. The other methods toggle the shared views, set the title, and show or dismiss
 * one reused progress dialog.
 */
package com.example.newsassets.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.newsassets.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class SecondActivity extends AppCompatActivity {
    private TextView activity_second_record;
    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    private ProgressDialog progressDialog;              // 进度条
    private FrameLayout mContentLayout;
    protected Toolbar mToolBar;
    private TextView toolbar_title;


    private ImageView activity_second_iv;
    private ImageView activity_second_back_iv;

    public ImageView getActivity_second_iv() {
        return activity_second_iv;
    }

    public void setActivity_second_iv(ImageView activity_second_iv) {
        this.activity_second_iv = activity_second_iv;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super is called directly because the overridden setContentView only adds to mContentLayout,
        // which is still null at this point.
        super.setContentView(R.layout.activity_second);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE
            // keeps the insets from changing when the system bars do.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }


        activity_second_back_iv =  findViewById(R.id.activity_second_back_iv);
        // The back icon finishes the activity directly, without going through onBackPressed.
        activity_second_back_iv.setOnClickListener(v -> finish());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContentLayout =  findViewById(R.id.layout_content);
        mToolBar =  findViewById(R.id.toolbar);
        activity_second_iv = findViewById(R.id.activity_second_iv);
        activity_second_record = findViewById(R.id.activity_second_record);

    }

    public TextView getActivity_second_record() {
        return activity_second_record;
    }

    public void setActivity_second_record(TextView activity_second_record) {
        this.activity_second_record = activity_second_record;
    }

    /**
     * These toggles use views found in onCreate; called before it they throw a
     * NullPointerException.
     */
    public void setMessageVisible() {
        activity_second_iv.setVisibility(View.VISIBLE);
    }

    public void setMessageGone() {
        activity_second_iv.setVisibility(View.GONE);
    }


    public void setBackVISIBLE() {
        activity_second_back_iv.setVisibility(View.VISIBLE);
    }

    public void setBackGONE() {
        activity_second_back_iv.setVisibility(View.GONE);
    }


    public void setVisibilityGone() {
        mToolBar.setVisibility(View.GONE);
    }

    public void setVisibilityVISIBLE() {
        mToolBar.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the title view on every call and only sets its text; unlike initToolbarIndex, it
     * does not make the toolbar the action bar.
     */
    public Toolbar initToolbar(String title) {
        toolbar_title =  findViewById(R.id.toolbar_title);
        toolbar_title.setText(title);
        return mToolBar;
    }

    public void setmToolBar() {
        mToolBar.setBackgroundResource(R.drawable.shape_gradient_line_vip);
    }


    public Toolbar initToolbarIndex(String title) {
        toolbar_title =  findViewById(R.id.toolbar_title);
        toolbar_title.setText(title);
        // Once the toolbar is the support action bar, taps on its navigation button reach
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(mToolBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // 不显示返回键和标题
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(false);

        }
        return mToolBar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The enter call is paired with an exit on every return path, so a new branch must also
        // call the exit before it returns.
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            // The up button behaves like the system back key, unlike the back icon, which calls
            // finish.
            case android.R.id.home:
                onBackPressed();
                NBSActionInstrumentation.onOptionsItemSelectedExit();
                return true;
        }
        boolean result = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return result;
    }

    /**
     * override the base method,hook it
     */
    @Override
    public void setContentView(int layoutResID) {
        // Subclasses' content is nested inside layout_content; if called before onCreate has set
        // up mContentLayout, the call is silently ignored.
        if (null != mContentLayout) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // inflate with attachToRoot false builds the view without adding it, and addView then
            // applies these MATCH_PARENT params, so the content always fills layout_content
            // whatever its root declares.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            View inflatedView = inflater.inflate(layoutResID, mContentLayout, false);
            mContentLayout.addView(inflatedView, params);
        }
    }

    /**
     * override the base method,hook it
     */
    @Override
    public void setContentView(View view) {
        if (null != mContentLayout) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mContentLayout.addView(view, params);
        }
    }

    /**
     * override the base method,hook it
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (null != mContentLayout) {
            // The caller's params are used as given, unlike the other two overloads.
            mContentLayout.addView(view, params);
        }
    }

    /********************************弹出框********************************/
    /**
     * @param context
     * @param message 描述
     */
    public void showProgressDialog(Context context, String message) {
        // The context is used only on the first call; later calls reuse that dialog and only
        // change its message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * @return 返回ProgressDialog是否存在
     */
    public Boolean dismissProgressDialog() {
        // Returns false when no dialog was ever created or it is already hidden; the dialog object
        // is kept for the next show.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
            return true;
        } else {
            return false;
        }
    }

}
