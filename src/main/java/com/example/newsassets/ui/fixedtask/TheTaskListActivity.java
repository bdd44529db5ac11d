/*
 * Loads the task list once, in onCreate, through EventBusLoader and fills the adapter when the
 * EventList.getGeneralizeTaskList event arrives on the main thread. The subscription lasts from
 * onCreate to onDestroy. The stored data bean also supplies the instructions that the toolbar's
 * "说明" button shows in a CommonDialog.
 */
package com.example.newsassets.ui.fixedtask;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.GeneralizeTaskBean;
import com.example.newsassets.dialog.CommonDialog;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.view.SecondActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务列表
 */
public class TheTaskListActivity extends SecondActivity {

    @BindView(R.id.rl_task_list)
    RecyclerView rl_task_list;
    private TheTaskListAdapter theTaskListAdapter;
    private List<GeneralizeTaskBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    /**
     * Null until the response arrives, and until then the instructions button does nothing.
     */
    private GeneralizeTaskBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_task_list);
        ButterKnife.bind(this);

        // The dialog stays up until the list event arrives.
        showProgressDialog(this, "加载中");
        theTaskListAdapter = new TheTaskListAdapter(R.layout.adapter_the_task_list, dataBeanList);
        rl_task_list.setAdapter(theTaskListAdapter);

        // The response is delivered as an event; registering here, before the request, lets it reach
        // this activity even while it is paused.
        EventBus.getDefault().register(this);
        new EventBusLoader("https://api.tasks.example/" + "user/Feedback/generalizeTask", this).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initToolbar("任务列表");
        getActivity_second_record().setText("说明");
        getActivity_second_record().setOnClickListener(view -> {
            if (dataBean != null)
                new CommonDialog(TheTaskListActivity.this, dataBean.getInstructions(), "说明").show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the subscription covers the activity's whole life.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGeneralizeTaskList(EventList.getGeneralizeTaskList getGeneralizeTaskList) {
        dismissProgressDialog();

        // The adapter's data is replaced rather than appended, since the whole list comes from a
        // single request with no paging.
        dataBean = getGeneralizeTaskList.generalizeTaskBean.getData();
        theTaskListAdapter.setNewData(getGeneralizeTaskList.generalizeTaskBean.getData().getList());
    }
}
