/*
 * Binds each daily task to a list row. The status code picks the receive button's label and
 * colors, and the condition code shows or hides a row section. Title, count, subtitle, reward
 * text, help icon and progress bar are filled from the same item. Tapping the button of a task
 * whose status is "2" shows a progress dialog on the host activity and sends a reward request with
 * the task id; for any other status the tap does nothing.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.UserTaskBean;
import com.example.newsassets.dialog.MessageMyDialog;
import com.example.newsassets.loader.EventBusLoader;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserTaskAdapter extends BaseQuickAdapter<UserTaskBean.DataBean, BaseViewHolder>{
    public UserTaskAdapter(@LayoutRes int layoutResId, @Nullable List<UserTaskBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserTaskBean.DataBean item) {
        if(item!=null){
            TextView tv_name=helper.getView(R.id.tv_name);

            // Holders are reused, so a status other than "1", "2" or "3" leaves the button with
            // whatever text and colors the row last showed; a null status throws here.
            switch (item.getStatus()){
                case "1"://已领取
                    helper.setText(R.id.tv_to_receive,"已领取");
                    helper.setTextColor(R.id.tv_to_receive, mContext.getResources().getColor(R.color.common_text_color_white));
                    helper.setBackgroundRes(R.id.tv_to_receive,R.drawable.bg_2c);
                    break;

                case "2"://待领取
                    helper.setText(R.id.tv_to_receive,"待领取");
                    helper.setBackgroundRes(R.id.tv_to_receive,R.drawable.gh_bg_purple);
                    helper.setTextColor(R.id.tv_to_receive,mContext.getResources().getColor(R.color.black));
                    break;

                case "3"://未完成
                    helper.setText(R.id.tv_to_receive,"未完成");
                    helper.setBackgroundRes(R.id.tv_to_receive,R.drawable.bg_2c);
                    helper.setTextColor(R.id.tv_to_receive, mContext.getResources().getColor(R.color.common_text_color_white));
                    break;
            }

            // setGone(id, true) makes the view visible: condition "0" hides the section, "1" and
            // "2" show it, and any other value keeps the recycled state.
            switch (item.getCondition()){
                    case "0":

                        helper.setGone(R.id.adapter_user_task_rl,false);

                        break;

                    case "1":
                        helper.setGone(R.id.adapter_user_task_rl,true);
                        break;

                    case "2":

                        helper.setGone(R.id.adapter_user_task_rl,true);
                        break;
            }


            tv_name.setText(item.getTitle());
            // Shown as progress over target, e.g. current 3 and num 5 give "3/5".
            helper.setText(R.id.tv_num,item.getCurrent_num()+"/"+item.getNum());
            helper.setText(R.id.tv_remarks,item.getSubtitle());
            helper.setText(R.id.tv_reward_msg,item.getReward_msg());

            /*
            领取按钮
             */
            helper.setOnClickListener(R.id.tv_to_receive, v -> {
                // Only a task waiting to be claimed ("2") sends a request. The cast below requires
                // this adapter to be built with a UserTaskActivity as context, or the tap throws
                // ClassCastException.
                if(item.getStatus().equals("2")){
                    ((UserTaskActivity)mContext).showProgressDialog(mContext,"加载中");
                    Map<String,String> map=new HashMap<>();
                    map.put("type","1");
                    map.put("tid",item.getTid());

                    // The loader sends type 1 with the task id; no result is handled in this
                    // adapter.
                    new EventBusLoader("https://api.task-service.example/daily_reward_get",mContext,map).execute();
                }
            });

            /**
             * 有说明时显示说明图标
             */
            if(TextUtils.isEmpty(item.getHelp())){
                // An empty or null help text hides the info icon, so its click listener below
                // cannot be reached for such rows.
                helper.setGone(R.id.iv_sm,false);

            }else{
                helper.setGone(R.id.iv_sm,true);
            }

            /*
            设置说明
             */

            helper.setOnClickListener(R.id.iv_sm, v -> {
                new MessageMyDialog(mContext, item.getHelp()).show();
            });


            /**
             * 进度值
             */

            BigDecimal proportion =new BigDecimal(item.getProportion());

            // Truncates toward zero before parsing, e.g. "66.67" becomes 66 and "-0.4" becomes 0;
            // a null or non-numeric proportion throws.
            int progress = Integer.valueOf(proportion.setScale(0, BigDecimal.ROUND_DOWN).toPlainString());
            helper.setProgress(R.id.adapter_user_task_pb,progress);

        }
    }
}
