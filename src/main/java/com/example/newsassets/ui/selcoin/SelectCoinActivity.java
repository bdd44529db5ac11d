/*
 * Shows a searchable list of coin names with an A–Z side index. Names arrive in the getCoins event
 * handler and fill three lists: data holds every name, dataSearch holds the names the adapter
 * shows, and dataIndex holds the uppercase first letter of each shown name at the same position.
 * Typing in the search box rebuilds dataSearch and dataIndex. Letter taps, the cancel button and
 * list scrolling look up a position in those lists, scroll there, and flash the letter in a card
 * that a one-second timer hides. Events reach the activity only while it is registered, between
 * onResume and onPause.
 */
package com.example.newsassets.ui.selcoin;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.bean.SelectCoinBean;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class SelectCoinActivity extends SecondActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.list_coin)
    RecyclerView listCoin;

    @BindView(R.id.tab_a)
    TextView tabA;
    @BindView(R.id.tab_b)
    TextView tabB;
    @BindView(R.id.tab_c)
    TextView tabC;
    @BindView(R.id.tab_d)
    TextView tabD;
    @BindView(R.id.tab_e)
    TextView tabE;
    @BindView(R.id.tab_f)
    TextView tabF;
    @BindView(R.id.tab_g)
    TextView tabG;
    @BindView(R.id.tab_h)
    TextView tabH;
    @BindView(R.id.tab_i)
    TextView tabI;
    @BindView(R.id.tab_j)
    TextView tabJ;
    @BindView(R.id.tab_k)
    TextView tabK;
    @BindView(R.id.tab_l)
    TextView tabL;
    @BindView(R.id.tab_m)
    TextView tabM;
    @BindView(R.id.tab_n)
    TextView tabN;
    @BindView(R.id.tab_o)
    TextView tabO;
    @BindView(R.id.tab_p)
    TextView tabP;
    @BindView(R.id.tab_q)
    TextView tabQ;
    @BindView(R.id.tab_r)
    TextView tabR;
    @BindView(R.id.tab_s)
    TextView tabS;
    @BindView(R.id.tab_t)
    TextView tabT;
    @BindView(R.id.tab_u)
    TextView tabU;
    @BindView(R.id.tab_v)
    TextView tabV;
    @BindView(R.id.tab_w)
    TextView tabW;
    @BindView(R.id.tab_x)
    TextView tabX;
    @BindView(R.id.tab_y)
    TextView tabY;
    @BindView(R.id.tab_z)
    TextView tabZ;

    @BindView(R.id.label_point)
    TextView labelPoint;
    @BindView(R.id.card_point)
    CardView cardPoint;
    @BindView(R.id.slide_bar)
    LinearLayout slideBar;

    @BindView(R.id.tx_point)
    TextView txPoint;

    SelectCoinAdapter adapter;
    /**
     * Kept as a field so scrollTo can move the list and the scroll listener can read the first
     * visible position.
     */
    LinearLayoutManager linearManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);

    /**
     * Every name received, in arrival order and never filtered. Each getCoins event appends to it
     * rather than replacing it.
     */
    List<String>data = new ArrayList<>();
    /**
     * Runs parallel to dataSearch, so indexOf returns the first shown position for a letter. For
     * example, dataSearch ["btc","Bch","eth"] gives ["B","B","E"], and indexOf("E") is 2.
     */
    List<String>dataIndex = new ArrayList<>();

    /**
     * This same instance is given to the adapter. It is cleared and refilled in place, never
     * replaced.
     */
    List<String>dataSearch = new ArrayList<>();

    private SelectCoinBean selectCoinBean;

    int pointTime = 1000;

    /**
     * The duration is read from pointTime once, when the timer is built, so it is always 1000 ms.
     * Later changes to pointTime do not lengthen it.
     */
    CountDownTimer pointTimer = new CountDownTimer(pointTime,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            pointTime --;
        }

        @Override
        public void onFinish() {
            // INVISIBLE keeps the card's layout space, so the surrounding views do not shift.
            cardPoint.setVisibility(View.INVISIBLE);
            pointTime = 1000;
        }
    };

    @OnClick(R.id.btn_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.btn_cancel)
    public void cancel(){
        // setText runs afterTextChanged before returning, so dataSearch again holds every name and
        // dataIndex is rebuilt. The guard therefore means the list is non-empty, and the scroll
        // lands on position 0, since the first name's letter first occurs there.
        etSearch.setText("");
        if(dataIndex.size()>0)
        scrollTo(dataIndex.indexOf(dataSearch.get(0).trim().substring(0,1).toUpperCase(Locale.ENGLISH)),dataSearch.get(0).trim().substring(0,1).toUpperCase(Locale.ENGLISH));
    }

    /**
     * One handler serves all 26 tabs. A letter with no shown names gives indexOf -1, which
     * scrollTo ignores.
     */
    @OnClick({R.id.tab_a,R.id.tab_b,R.id.tab_c,R.id.tab_d,R.id.tab_e,R.id.tab_f,R.id.tab_g,R.id.tab_h,R.id.tab_i,R.id.tab_j,R.id.tab_k,R.id.tab_l,R.id.tab_m,R.id.tab_n,R.id.tab_o,R.id.tab_p,R.id.tab_q,R.id.tab_r,R.id.tab_s,R.id.tab_t,R.id.tab_u,R.id.tab_v,R.id.tab_w,R.id.tab_x,R.id.tab_y,R.id.tab_z})
    public void tabOnClick(TextView tv){
        switch (tv.getId()){
            case R.id.tab_a:scrollTo(dataIndex.indexOf("A"),"A");break;
            case R.id.tab_b:scrollTo(dataIndex.indexOf("B"),"B");break;
            case R.id.tab_c:scrollTo(dataIndex.indexOf("C"),"C");break;
            case R.id.tab_d:scrollTo(dataIndex.indexOf("D"),"D");break;
            case R.id.tab_e:scrollTo(dataIndex.indexOf("E"),"E");break;
            case R.id.tab_f:scrollTo(dataIndex.indexOf("F"),"F");break;
            case R.id.tab_g:scrollTo(dataIndex.indexOf("G"),"G");break;
            case R.id.tab_h:scrollTo(dataIndex.indexOf("H"),"H");break;
            case R.id.tab_i:scrollTo(dataIndex.indexOf("I"),"I");break;
            case R.id.tab_j:scrollTo(dataIndex.indexOf("J"),"J");break;
            case R.id.tab_k:scrollTo(dataIndex.indexOf("K"),"K");break;
            case R.id.tab_l:scrollTo(dataIndex.indexOf("L"),"L");break;
            case R.id.tab_m:scrollTo(dataIndex.indexOf("M"),"M");break;
            case R.id.tab_n:scrollTo(dataIndex.indexOf("N"),"N");break;
            case R.id.tab_o:scrollTo(dataIndex.indexOf("O"),"O");break;
            case R.id.tab_p:scrollTo(dataIndex.indexOf("P"),"P");break;
            case R.id.tab_q:scrollTo(dataIndex.indexOf("Q"),"Q");break;
            case R.id.tab_r:scrollTo(dataIndex.indexOf("R"),"R");break;
            case R.id.tab_s:scrollTo(dataIndex.indexOf("S"),"S");break;
            case R.id.tab_t:scrollTo(dataIndex.indexOf("T"),"T");break;
            case R.id.tab_u:scrollTo(dataIndex.indexOf("U"),"U");break;
            case R.id.tab_v:scrollTo(dataIndex.indexOf("V"),"V");break;
            case R.id.tab_w:scrollTo(dataIndex.indexOf("W"),"W");break;
            case R.id.tab_x:scrollTo(dataIndex.indexOf("X"),"X");break;
            case R.id.tab_y:scrollTo(dataIndex.indexOf("Y"),"Y");break;
            case R.id.tab_z:scrollTo(dataIndex.indexOf("Z"),"Z");break;
        }
    }

    /**
     * 橱窗展示
     * @param tag
     */
    private void pointDown(String tag) {
        // The same letter goes to both views before the card is shown.
        txPoint.setText(tag);
        labelPoint.setText(tag);
        cardPoint.setVisibility(View.VISIBLE);
        // Cancelling before restarting means rapid calls keep the card up until one second after
        // the last call.
        pointTimer.cancel();
        pointTime = 1000;
        pointTimer.start();
    }

    private void scrollTo(int index, String tag){
        if(index != -1) {
            // An offset of 0 puts the item at the top edge. Plain scrollToPosition would only make
            // it visible somewhere on screen.
            linearManager.scrollToPositionWithOffset(index, 0);
            pointDown(tag);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
            super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_coin);
        ButterKnife.bind(this);

        initToolbar("币种选择");

        // The adapter shares dataSearch, so later update calls pass that same list back.
        adapter = new SelectCoinAdapter(dataSearch,this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both the query and each name are uppercased with Locale.ENGLISH, so matching
                // ignores case the same way whatever the device language is.
                String search = etSearch.getText().toString().toUpperCase(Locale.ENGLISH);
                dataSearch.clear();
                // An empty query shows every name. Otherwise a name is kept if it contains the
                // query anywhere, not just at the start.
                if(!search.equals("")){
                    for (int j=0;j<data.size();j++){
                        if(data.get(j).toUpperCase(Locale.ENGLISH).contains(search)){
                            dataSearch.add(data.get(j));
                        }
                    }
                }else {
                    for (int j=0;j<data.size();j++){
                        dataSearch.add(data.get(j));
                    }
                }
                adapter.update(dataSearch);
                // Rebuilt after every edit so positions stay aligned with dataSearch. Each name
                // needs a non-space character, since substring(0,1) on an empty trimmed string
                // throws.
                dataIndex.clear();
                for (int i=0;i<dataSearch.size();i++){
                    dataIndex.add(dataSearch.get(i).trim().substring(0,1).toUpperCase(Locale.ENGLISH));
                }
            }
        });

        listCoin.setLayoutManager(linearManager);
        // View.setOnScrollChangeListener needs API 23, so older devices show no letter card while
        // scrolling.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            listCoin.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // RecyclerView returns -1 when no item is visible, for example while the list is
                // empty.
                int index = linearManager.findFirstVisibleItemPosition();
                if(index != -1)
                pointDown(dataSearch.get(index).trim().substring(0,1).toUpperCase(Locale.ENGLISH));
            });
        }
        listCoin.setAdapter(adapter);
        // The list stays empty until getCoins below receives its event.
        new SelectCoinRequest(this).getCoins();


        // Closes the trace opened by startTracing at the top of onCreate.
        NBSTraceEngine.exitMethod();
    }

    @Override
    public void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registering and unregistering in this pair matters because EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs this on the UI thread, the same thread as the text watcher, so the shared
     * lists are not touched concurrently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCoins(SelectCoinEventList.getCoins coins){
        selectCoinBean = coins.selectCoinBean;
        // Only each item's name is kept; the rest of the bean stays in selectCoinBean.
        for (int j=0;j<selectCoinBean.getData().size();j++){
            data.add(selectCoinBean.getData().get(j).getName());
        }
        // Fills the shown list with the full list, ignoring any search text typed before the data
        // arrived.
        for (int j = 0;j < data.size();j++){
            dataSearch.add(data.get(j));
        }
        for (int i=0;i<dataSearch.size();i++){
            dataIndex.add(dataSearch.get(i).trim().substring(0,1).toUpperCase(Locale.ENGLISH));
        }
        // The adapter is refreshed after dataIndex is built, so a tap right after the refresh
        // finds matching positions.
        adapter.update(dataSearch);
    }


    /**
     * This and the lifecycle overrides below report each step to the performance monitor around
     * the super call, without changing behaviour.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
            super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
            super.onPostResume();
    }

    @Override
    protected void onRestart() {
        // onRestart brackets super with begin and end calls, so the monitor can time the restart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
            super.onRestart();
            NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
            super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
            super.onStop();
    }

}
