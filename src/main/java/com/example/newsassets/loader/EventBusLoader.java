/*
 * Sends one form POST and turns its reply into an EventBus event picked by request path. key()
 * reduces the URL to a path that indexes the static EVENTS table; execute() resolves the event
 * class before sending, and its callback parses the reply once as ResultBean to decide which
 * dialogs dismiss() closes. A mapped class is then built reflectively, with parse() reading its
 * bean; an unmapped path shows the data and lets next() open a follow-up screen.
 */
package com.example.newsassets.loader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.example.newsassets.bean.ResultBean;
import com.example.newsassets.ui.mnemonic.PromptActivity;
import com.example.newsassets.ui.mnemonic.ThePrivateKeyActivity;
import com.example.newsassets.ui.my.ResetPwdActivity;
import com.example.newsassets.utils.HttpUtils;
import com.example.newsassets.utils.MyStringCallback;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.view.SecondActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * 通用请求：按接口路径把返回结果包装成对应的 EventList 事件发出。
 * 事件构造参数是 String 的传原始返回文本，否则用 Gson 解析成该 bean（只在 success 为 0 时发出）。
 * 没有页面接收结果的接口，成功时把 data 提示给用户，验证类接口再打开下一步的页面（见 next）。
 * 网络错误或无法解析的返回发出 OnHttpError。
 */
public class EventBusLoader<T> {
    /**
     * Keys are paths without the leading slash, matched case-sensitively, so
     * "user/feedback/feedDedatil" and "user/Feedback/feedList" must keep their exact case; a path
     * with no entry goes to the toast branch in execute.
     */
    private static final Map<String, Class<?>> EVENTS = new HashMap<>();

    static {
        EVENTS.put("uservipdetail", EventList.uservipdetail.class);
        EVENTS.put("sociallist", EventList.Sociallist.class);
        EVENTS.put("getContact", EventList.getContact.class);
        // These keys are not real paths: key() appends the request's type, so a getParameter call
        // with type 2 becomes getParameter2.
        EVENTS.put("getParameter1", EventList.getParameterOne.class);
        EVENTS.put("getParameter2", EventList.getParameterTwo.class);
        EVENTS.put("getParameter3", EventList.getParameterThree.class);
        EVENTS.put("product", EventList.getBuyList.class);
        EVENTS.put("productRecord", EventList.getProductRecord.class);
        EVENTS.put("myProduct", EventList.getMyProduct.class);
        EVENTS.put("loongList", EventList.getBuyLoongList.class);
        EVENTS.put("entryUpAirShipDetail", EventList.getEntryUpAirShip.class);
        // Same type suffix here: types 1 and 2 share one event class, while type 3 posts a
        // different one.
        EVENTS.put("getAirshipUpList1", EventList.GetAirshipUpList.class);
        EVENTS.put("getAirshipUpList2", EventList.GetAirshipUpList.class);
        EVENTS.put("getAirshipUpList3", EventList.getLevelRecord.class);
        EVENTS.put("getGameList", EventList.getGameList.class);
        EVENTS.put("getHXGameList", EventList.getXh.class);
        EVENTS.put("ywDetails", EventList.getLyDetails.class);
        EVENTS.put("ywIntegral", EventList.getLyIntegral.class);
        EVENTS.put("ywlogin", EventList.getLyLogin.class);
        EVENTS.put("getGameAddr", EventList.getGameAddr.class);
        EVENTS.put("user/Feedback/generalizeTask", EventList.getGeneralizeTaskList.class);
        EVENTS.put("user/Feedback/feedList", EventList.getFeedList.class);
        EVENTS.put("user/feedback/feedDedatil", EventList.getFeedDetatil.class);
        EVENTS.put("luck/random", EventList.getRandom.class);
        EVENTS.put("luck/myLuck", EventList.getMyLuck.class);
        EVENTS.put("luck/buy", EventList.getBuy.class);
        EVENTS.put("luck/luck_draw", EventList.getLucDraw.class);
        EVENTS.put("luck/record", EventList.getTreasureBoxRecord.class);
        EVENTS.put("getWithdrawLog", EventList.getExtractRecord.class);
        EVENTS.put("getRechargeLog", EventList.getRechargeRecord.class);
        EVENTS.put("buy_gold", EventList.getBuyGold.class);
        EVENTS.put("getSellAkrPageInfo", EventList.GetSellAkrPageInfo.class);
        EVENTS.put("sfinance_log", EventList.getFinanceLog.class);
        EVENTS.put("user/Mcny/changeInfo", EventList.getChangeInfo.class);
        EVENTS.put("user/Mcny/mcnyOrderList", EventList.getTradingAll.class);
        EVENTS.put("user/Mcny/purchaseInfo", EventList.getPurchaseInfo.class);
        EVENTS.put("user/Mcny/showBankCard", EventList.getShowBankCard.class);
        EVENTS.put("getUserKeyWord", EventList.getUserKeyWord.class);
        EVENTS.put("getUserSecretKey", EventList.getUserSecretKey.class);
        EVENTS.put("invite", EventList.getInvite.class);
        EVENTS.put("recommend", EventList.getRecommend.class);
        // Two paths may post the same event class, as here and with getPutTask, so a receiver
        // cannot tell them apart by event type.
        EVENTS.put("firstReward", EventList.getInviteReward.class);
        EVENTS.put("expendReward", EventList.getInviteReward.class);
        EVENTS.put("earningsReward", EventList.getReward.class);
        EVENTS.put("user/Invite/statistics", EventList.getStatistics.class);
        EVENTS.put("user/Invite/upStatistics", EventList.getUpStatistics.class);
        EVENTS.put("user/Invite/addAkr", EventList.getPutTask.class);
        EVENTS.put("user/Invite/receiveList", EventList.getReceiveList.class);
        EVENTS.put("daily_reward", EventList.getUserTask.class);
        EVENTS.put("daily_reward_get", EventList.getPutTask.class);
        EVENTS.put("daily_reward_get_list", EventList.getDailyRewardList.class);
        EVENTS.put("user/Person/userLog", EventList.getLoginLog.class);
        EVENTS.put("articleList", EventList.getNews.class);
        EVENTS.put("Upload/basic", EventList.getUpload.class);
    }

    private final String url;
    private final Context context;
    /**
     * next() calls map.get without a null check, so it needs a non-null map; the shortest
     * constructor supplies an empty HashMap.
     */
    private final Map<String, String> map;
    /**
     * Optional caller-owned dialog; null with the shorter constructors, and dismiss() then skips
     * it.
     */
    private final ProgressDialog progressDialog;

    public EventBusLoader(String url, Context context) {
        this(url, context, new HashMap<>());
    }

    public EventBusLoader(String url, Context context, Map<String, String> map) {
        this(url, context, map, null);
    }

    public EventBusLoader(String url, Context context, Map<String, String> map, ProgressDialog progressDialog) {
        this.url = url;
        this.context = context;
        this.map = map;
        this.progressDialog = progressDialog;
    }

    /** 请求的路径（去掉空格与开头的 /）；getParameter、getAirshipUpList 按请求的 type 区分事件 */
    static String key(String url, Map<String, String> map) {
        // HttpUrl.get throws IllegalArgumentException on an unparseable URL; encodedPath starts
        // with a slash that substring(1) drops, so a URL whose path is /luck/buy gives luck/buy,
        // and the query string never takes part.
        String path = HttpUrl.get(url.trim()).encodedPath().substring(1);
        if (path.equals("getParameter") || path.equals("getAirshipUpList")) {
            // With no map or no type the text "null" is appended, giving getParameternull, which
            // matches no EVENTS key.
            path += map == null ? null : map.get("type");
        }
        return path;
    }

    public void execute() {
        final String path = key(url, map);
        final Class<?> eventClass = EVENTS.get(path);
        HttpUtils.getInstance().post(url, map, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // No result will arrive after a network error, so both the caller's dialog and the
                // page's dialog are closed before the shared error handling.
                dismiss(true);
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // Parsed only to read success and data; Gson returns null for an empty reply,
                // which is handled like unparseable text.
                ResultBean resultBean = parse(gson, response, ResultBean.class);
                // 结果没有页面接收（无事件、失败或无法解析）时连页面自己的进度条一起关闭
                dismiss(eventClass == null || resultBean == null || resultBean.getSuccess() != SUCCESS);
                if (resultBean == null) {
                    EventBus.getDefault().post(new EventList.OnHttpError());
                    return;
                }
                super.onResponse(response, id);
                if (eventClass == null) {
                    // The toast and follow-up need success, non-null data and a context; a failed
                    // reply shows nothing in this branch.
                    if (resultBean.getSuccess() == SUCCESS && resultBean.getData() != null && context != null) {
                        Toast.makeText(context, String.valueOf(resultBean.getData()), Toast.LENGTH_SHORT).show();
                        next(path);
                    }
                    return;
                }
                try {
                    // Event classes need exactly one public constructor: getConstructors has no
                    // set order, and that constructor's first parameter type picks the branch
                    // below.
                    Constructor<?> constructor = eventClass.getConstructors()[0];
                    Class<?> type = constructor.getParameterTypes()[0];
                    // A String parameter receives the raw reply whether or not success matched, so
                    // its receiver must check it.
                    if (type == String.class) {
                        EventBus.getDefault().post(constructor.newInstance(response));
                    } else if (resultBean.getSuccess() == SUCCESS) {
                        Object bean = parse(gson, response, type);
                        // The reply is parsed a second time as the constructor's bean type; if
                        // that fails, OnHttpError is posted instead.
                        EventBus.getDefault().post(bean == null ? new EventList.OnHttpError() : constructor.newInstance(bean));
                    }
                } catch (ReflectiveOperationException e) {
                    // Reflection failures, such as a constructor that throws, surface as an
                    // unchecked exception from onResponse.
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /**
     * 验证通过后的下一步：交易密码验证后导出私钥（type 1）或助记词（type 2）；
     * 验证私钥或助记词（type 1，忘记密码）后去重置密码，并关闭验证页
     */
    private void next(String path) {
        // After the payment password check, type "1" opens ThePrivateKeyActivity and any other
        // type, none included, opens PromptActivity; the stored token, or "" when absent, goes
        // along as the token extra.
        if (path.equals("payPassword")) {
            Class<?> screen = "1".equals(map.get("type")) ? ThePrivateKeyActivity.class : PromptActivity.class;
            context.startActivity(new Intent(context, screen).putExtra("token", SharedPreferencesUtil.getData("token", "").toString()));
        } else if (path.equals("checkUserSecretKey") || (path.equals("checkUserKeyWord") && "1".equals(map.get("type")))) {
            // checkUserSecretKey always leads here, checkUserKeyWord only with type "1"; context
            // must be an Activity, since it is cast to finish the verify page after the new one
            // starts.
            context.startActivity(new Intent(context, ResetPwdActivity.class));
            ((Activity) context).finish();
        }
    }

    /** 返回文本解析成 type，无法解析时为 null */
    private static <B> B parse(Gson gson, String response, Class<B> type) {
        // Only JsonParseException is caught, covering malformed JSON and type mismatches; the
        // whole reply is logged with it.
        try {
            return gson.fromJson(response, type);
        } catch (JsonParseException e) {
            Log.e(EventBusLoader.class.getSimpleName(), "Json转换异常：" + response, e);
            return null;
        }
    }

    /** 关闭传入的进度条；screen 为 true 时也关闭页面（SecondActivity）自己的进度条 */
    private void dismiss(boolean screen) {
        // isShowing guards against dismissing a dialog that was never shown or is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The page's own dialog is closed only when screen is true and the context is a
        // SecondActivity; otherwise it stays open here.
        if (screen && context instanceof SecondActivity) {
            ((SecondActivity) context).dismissProgressDialog();
        }
    }
}
