/*
 * Robolectric tests of the main screen, run against the ApiServer that ScreenTest starts and signs
 * into for each test. Each test opens MainActivity, waits with settle for the server's replies,
 * then reads texts from the asset, crystal, game and my pages or clicks their views and checks the
 * started intent, dialog or toast. The static helpers find a page's fragment view, lay a
 * RecyclerView out so its rows exist, send a tap as raw touch events and collect what a click
 * starts.
 */
package com.example.newsassets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.newsassets.bean.GetGameListBean;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.ui.WebViewActivity;
import com.example.newsassets.ui.extract.ExtractActivity;
import com.example.newsassets.ui.game.GameActivity;
import com.example.newsassets.ui.game.GameFragment;
import com.example.newsassets.ui.mnemonic.PromptActivity;
import com.example.newsassets.ui.mnemonic.ThePrivateKeyActivity;
import com.example.newsassets.ui.my.InviteFriendsActivity;
import com.example.newsassets.ui.property.BuyCoinsActivity;
import com.example.newsassets.ui.property.CoinsFragment;
import com.example.newsassets.ui.property.ExchangeActivity;
import com.example.newsassets.ui.property.FinanceLogActivity;
import com.example.newsassets.ui.property.MyPropertyFragment;
import com.example.newsassets.ui.recharge.RechargeActivity;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.view.JRJCarouselFlipper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// 界面用 App 的默认语言（中文）
@Config(qualifiers = "+zh-rCN")
public class MainActivityTest extends ScreenTest {

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the id is absent under root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the page (fragment) of that type on the main screen. */
    public static View page(MainActivity activity, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment that is an instance of type, subclasses
        // included.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View row(RecyclerView list, int position) {
        // Measuring at 720 px exact width and at most 2560 px height, then laying out, makes the
        // list bind the rows that fit; findViewByPosition returns null for a position with no
        // laid-out row, such as one past 2560 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void tap(RecyclerView list, int position) {
        touch(list, row(list, position));
    }

    /** A tap on the middle of the row, where it was last laid out. */
    private static void touch(RecyclerView list, View row) {
        // The row's left and top are relative to the list, so this centre is already in the
        // coordinates that dispatchTouchEvent on the list expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, well under the long-press timeout, so
        // the list sees a plain tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String started(ShadowActivity shadow) {
        // Consumes the next started intent; a click that started nothing makes this throw
        // NullPointerException.
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    /** 下拉刷新：调用 SwipeRefreshLayout 上设置的刷新监听 */
    private static void pull(SwipeRefreshLayout srl) throws Exception {
        // Reads the private listener field by reflection and calls onRefresh directly, with no
        // swipe gesture; NoSuchFieldException follows if the class has no field of that name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
    }

    @Test
    public void startShowsTheAssetsAndReloadsOnPull() throws Exception {
        MainActivity activity = open(MainActivity.class);
        // Opening sets the static MainActivity.mainActivity to the new instance.
        assertEquals(activity, MainActivity.mainActivity);
        View assets = page(activity, MyPropertyFragment.class);
        assertEquals("9676.50", text(assets, R.id.total_assets));
        RecyclerView list = assets.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        View usdt = row(list, 0);
        assertEquals("USDT", text(usdt, R.id.tv_type));
        assertEquals("1250.5", text(usdt, R.id.tv_hold));
        assertEquals("≈$1250.50", text(usdt, R.id.tv_usd));

        View coins = page(activity, CoinsFragment.class);
        assertEquals("800", text(coins, R.id.tv_gold_money));
        assertEquals("≈$80.00", text(coins, R.id.tv_gold_money_usdt));
        assertEquals("1龙晶≈0.1USD", text(coins, R.id.tv_right_msg));

        // A change to the second coin's balance in the server's state only shows after a refresh:
        // the pull asks again and settle lets the reply land. The total falls from 9676.50 to
        // 4286.50, so that coin's row counted 5390.00 more before.
        JsonObject eth = server.state.getAsJsonArray("coins").get(1).getAsJsonObject();
        eth.addProperty("balance", 1);
        pull(assets.findViewById(R.id.srl));
        settle();
        assertEquals("4286.50", text(assets, R.id.total_assets));
        assertEquals("1", text(row(list, 1), R.id.tv_hold));
    }

    @Test
    public void theCoinListStaysFilledWhenTheScreenResumes() throws Exception {
        // Built directly rather than through controller(), so ScreenTest does not destroy it and
        // the test does so itself at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        RecyclerView list = page(controller.get(), MyPropertyFragment.class).findViewById(R.id.recyclerView);
        // A pause and resume must leave the 4 rows in place rather than empty or duplicate them.
        controller.pause().resume();
        assertEquals(4, list.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void coinRowsOpenRecordsRechargeWithdrawAndExchange() throws Exception {
        MainActivity activity = open(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        RecyclerView list = page(activity, MyPropertyFragment.class).findViewById(R.id.recyclerView);

        // Each button is found inside a freshly laid-out row and clicked; the record intent
        // carries the coin symbol and a title built from it.
        row(list, 0).findViewById(R.id.tv_record).performClick();
        Intent records = shadow.getNextStartedActivity();
        assertEquals(FinanceLogActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("USDT", records.getStringExtra("coinType"));
        assertEquals("USDT记录", records.getStringExtra("title"));

        row(list, 0).findViewById(R.id.tv_recharge).performClick();
        Intent recharge = shadow.getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("USDT", recharge.getStringExtra("coin_symol"));

        // EOS 的 is_recharge 为 0：不打开充值页
        row(list, 2).findViewById(R.id.tv_recharge).performClick();
        assertNull(shadow.getNextStartedActivity());
        assertEquals("暂未开放充值", ShadowToast.getTextOfLatestToast());

        // The same tv_extract view reads differently per row: it starts ExtractActivity for the
        // second row and ExchangeActivity for the fourth, whose recharge button is hidden.
        View eth = row(list, 1);
        assertEquals("提币", text(eth, R.id.tv_extract));
        eth.findViewById(R.id.tv_extract).performClick();
        Intent extract = shadow.getNextStartedActivity();
        assertEquals(ExtractActivity.class.getName(), extract.getComponent().getClassName());
        assertEquals("ETH", extract.getStringExtra("coin_symol"));

        View akr = row(list, 3);
        assertEquals("兑换", text(akr, R.id.tv_extract));
        assertEquals(View.GONE, akr.findViewById(R.id.tv_recharge).getVisibility());
        akr.findViewById(R.id.tv_extract).performClick();
        assertEquals(ExchangeActivity.class.getName(), started(shadow));
    }

    @Test
    public void crystalPageOpensItsLinks() throws Exception {
        MainActivity activity = open(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        View coins = page(activity, CoinsFragment.class);

        coins.findViewById(R.id.tv_buy).performClick();
        assertEquals(BuyCoinsActivity.class.getName(), started(shadow));
        settle();
        coins.findViewById(R.id.tv_coins_record).performClick();
        Intent records = shadow.getNextStartedActivity();
        assertEquals(FinanceLogActivity.class.getName(), records.getComponent().getClassName());
        // The crystal record screen is opened with coinType "2" rather than a coin symbol.
        assertEquals("2", records.getStringExtra("coinType"));
        settle();
        coins.findViewById(R.id.fragment_conversion_force_selelt_details_tv).performClick();
        Intent details = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), details.getComponent().getClassName());
        // The details link must equal the gold_url value from the server's main object.
        assertEquals(server.state.getAsJsonObject("main").get("gold_url").getAsString(), details.getStringExtra("url"));
        settle();
        coins.findViewById(R.id.fragment_conversion_force_tv).performClick();
        assertEquals(InviteFriendsActivity.class.getName(), started(shadow));
    }

    @Test
    public void gameListOpensAnOpenGameAfterConfirming() throws Exception {
        MainActivity activity = open(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        // There is no settle after this click, so the notices and games checked next must already
        // be loaded.
        activity.findViewById(R.id.main_game_tv).performClick();
        View game = page(activity, GameFragment.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_game_fl).getVisibility());
        JRJCarouselFlipper notices = game.findViewById(R.id.fragment_game_jf);
        assertEquals(2, notices.getChildCount());
        assertEquals("新游戏《龙晶大作战》上线，首周充值返利10%", ((TextView) notices.getChildAt(0)).getText().toString());
        RecyclerView list = game.findViewById(R.id.fragment_game_rl);
        assertEquals(3, list.getAdapter().getItemCount());

        // 第三个游戏未开放（status "0"）：点了没有反应
        tap(list, 2);
        // ShadowDialog.getLatestDialog stays null, so the tap created no dialog of any kind.
        assertNull(ShadowDialog.getLatestDialog());

        tap(list, 0);
        // An open game first asks for confirmation; only the positive button leads on.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否打开游戏？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog delivers button clicks through a message on the main looper, so it is idled
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://game.newsassets.example/dragon", intent.getStringExtra("url"));

        // The fragment view is measured and laid out at 720 × 1280 px so the banner has a size
        // before its first view with a click listener is searched for.
        game.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        game.layout(0, 0, 720, 1280);
        ViewGroup banner = game.findViewById(R.id.fragment_game_bn);
        firstClickable(banner).performClick();
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://help.newsassets.example/game/week", web.getStringExtra("url"));
    }

    // 原生绘图下 Robolectric 才把窗口标为可见，翻动只在可见时进行
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNoticeBarTurnsByItself() throws Exception {
        MainActivity activity = open(MainActivity.class);
        activity.findViewById(R.id.main_game_tv).performClick();
        JRJCarouselFlipper notices = page(activity, GameFragment.class).findViewById(R.id.fragment_game_jf);
        // Flipping has started by the time open() returns.
        assertTrue(notices.isFlipping());
        // 先让界面绘制一帧，再等一个翻动间隔
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The child shown after the first frame must differ after another 3000 ms, which has to
        // cover at least one flip.
        int shown = notices.getDisplayedChild();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNotEquals(shown, notices.getDisplayedChild());
    }

    @Test
    public void eachResumeShowsTheNoticesOnce() throws Exception {
        // controller() does not settle, so the test waits itself and again after the pause and
        // resume; still 2 notices means resuming did not add a second copy of them.
        ActivityController<MainActivity> controller = controller(MainActivity.class);
        settle();
        controller.get().findViewById(R.id.main_game_tv).performClick();
        controller.pause().resume();
        settle();
        assertEquals(2, ((ViewGroup) page(controller.get(), GameFragment.class).findViewById(R.id.fragment_game_jf)).getChildCount());
    }

    @Test
    public void aGameTappedRightAfterAnEmptyListReplyOpensNothing() throws Exception {
        MainActivity activity = open(MainActivity.class);
        activity.findViewById(R.id.main_game_tv).performClick();
        RecyclerView list = page(activity, GameFragment.class).findViewById(R.id.fragment_game_rl);
        // The row is taken before the empty list is posted, so the tap lands where a game was
        // drawn; touch is used instead of tap because tap would look up position 0 again after the
        // list emptied.
        View first = row(list, 0);
        // An empty gamelist is posted straight to the default EventBus, with no server round trip
        // and no settle before the touch.
        EventBus.getDefault().post(new EventList.getGameList(new Gson().fromJson("{\"data\":{\"gamelist\":[]}}", GetGameListBean.class)));
        touch(list, first);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutATokenAGameAsksToLogIn() throws Exception {
        MainActivity activity = open(MainActivity.class);
        // An empty token counts as signed out: the tap shows a toast and opens neither a dialog
        // nor a new screen.
        SharedPreferencesUtil.putData("token", "");
        activity.findViewById(R.id.main_game_tv).performClick();
        tap((RecyclerView) page(activity, GameFragment.class).findViewById(R.id.fragment_game_rl), 0);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** 点一项：其文字、打开的页面（包名之后）与 type */
    private static String entry(MainActivity activity, View view) {
        // Fails if the item is not on screen, and throws if the click starts nothing or the view
        // is not a TextView.
        assertTrue(view.isShown());
        view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String type = intent.getStringExtra("type");
        // getShortClassName drops the app package and keeps the leading dot, so a result reads
        // like "… .ui.dragonNest.DragonNestActivity 1" when a type extra is present.
        return ((TextView) view).getText() + " " + intent.getComponent().getShortClassName() + (type == null ? "" : " " + type);
    }

    @Test
    public void myAndGamePagesOpenTheirScreens() throws Exception {
        MainActivity activity = open(MainActivity.class);
        activity.findViewById(R.id.main_my_tv).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.main_property_ll).getVisibility());
        ViewGroup my = activity.findViewById(R.id.main_my_ll);
        StringBuilder opened = new StringBuilder();
        // 最后三项（签到、导出私钥、导出助记词）打开弹窗
        for (int i = 0; i < my.getChildCount() - 3; i++) {
            // Entries are checked in child order, one line each, so adding, removing or reordering
            // an item changes the expected text.
            opened.append(entry(activity, my.getChildAt(i))).append('\n');
        }
        assertEquals("注册 .ui.RegisterActivity\n修改登录密码 .ui.modifypwd.ModifyPwdActivity\n"
                + "修改交易密码 .ui.modifypwd.TradePasswordActivity\n修改手机号 .ui.modifiyphone.ModifyOldPhoneActivity\n"
                + "语言设置 .ui.my.AboutMyActivity\n个人资料 .ui.my.OtherSettingActivity\n隐私设置 .ui.my.PrivacySettingsActivity\n"
                + "传奇任务 .ui.my.TheInvitationActivity\n我的奖励 .ui.my.MyGetActivity\n每日任务 .ui.my.UserTaskActivity\n"
                + "我的奖励 .ui.my.RewardFragment\n登录日志 .ui.my.LoginLogActivity\n新闻资讯 .ui.my.NewsActivity\n"
                + "我的VIP .ui.buyvip.BuyVipActivity\n社交客服 .ui.customerservice.CustomerServiceActivity\n"
                + "任务列表 .ui.fixedtask.TheTaskListActivity\n龙盒 .ui.treasurebox.TreasureBoxActivity\n超级商城 .ui.mall.MallActivity\n"
                + "其他等级持币奖励 .ui.dragonNest.DragonNestActivity 1\n龙分红预估 .ui.dragonNest.DragonNestActivity 2\n"
                + "其他等级估值 .ui.dragonNest.DragonNestActivity 3\n交易 .ui.transaction.TradingActivity\n"
                + "产币记录 .ui.thespacecraft.AkrRecordActivity 1\n分红记录 .ui.thespacecraft.AkrRecordActivity 2\n"
                + "升级记录 .ui.thespacecraft.AkrRecordActivity 3\n飞船仓库 .ui.thespacecraft.SpacecraftWarehouseActivity\n",
                opened.toString());

        // The game page's two text links are checked the same way.
        activity.findViewById(R.id.main_game_tv).performClick();
        View game = page(activity, GameFragment.class);
        assertEquals("使用EOS玩HASH游戏 .ui.game.GameHxActivity", entry(activity, game.findViewById(R.id.fragment_game_hx_tv)));
        assertEquals("游戏钱包 .ui.game.GameIndexActivity", entry(activity, game.findViewById(R.id.fragment_game_index_tv)));
    }

    /** 我的 → 导出私钥 / 导出助记词：输入交易密码，正确时打开私钥或助记词页并带上 token */
    @Test
    public void exportAsksForTheTradePasswordFirst() throws Exception {
        MainActivity activity = open(MainActivity.class);
        activity.findViewById(R.id.main_my_tv).performClick();
        ViewGroup my = activity.findViewById(R.id.main_my_ll);
        // The three arrays are read in step: round 0 submits nothing, round 1 a wrong password,
        // rounds 2 and 3 the right one, for the private-key item and then the mnemonic item.
        String[] typed = {"", "111111", "654321", "654321"};
        String[] toasts = {"请输入交易密码", "交易密码错误", "验证成功", "验证成功"};
        Class<?>[] screens = {null, null, ThePrivateKeyActivity.class, PromptActivity.class};
        for (int i = 0; i < typed.length; i++) {
            // The export items are the last two children; rounds 0 to 2 use the second to last and
            // round 3 the last.
            View export = my.getChildAt(my.getChildCount() - (i < 3 ? 2 : 1));
            assertEquals(i < 3 ? "导出私钥" : "导出助记词", ((TextView) export).getText().toString());
            export.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_message)).setText(typed[i]);
            dialog.findViewById(R.id.tv_submit).performClick();
            settle();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // Only the empty input keeps the dialog open; a wrong or right password closes it.
            assertEquals(i == 0, dialog.isShowing());
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (screens[i] == null) {
                assertNull(intent);
            } else {
                assertEquals(screens[i].getName(), intent.getComponent().getClassName());
                // The token passed on is the one signIn stored from the server's user.
                assertEquals("stub-token-1001", intent.getStringExtra("token"));
            }
            // Dismissing covers round 0, whose dialog is still showing when the next click opens
            // another.
            dialog.dismiss();
        }
    }

    private static View firstClickable(View view) {
        // Depth-first, parent before children, returning the first view with a click listener, or
        // null when none has one.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
