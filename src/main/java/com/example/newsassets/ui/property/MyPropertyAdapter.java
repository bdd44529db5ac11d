/*
 * Lists a user's coin holdings, one row per coin, and each row offers record, deposit and
 * withdraw-or-exchange actions that start other activities. The host hands in the list through
 * setCoin_list and must call a notify method afterwards, since the setter only swaps the
 * reference. onBindViewHolder writes the texts and hides or shows the deposit action for the
 * symbol "AKr". It also attaches fresh click listeners that capture that row's entry, so a
 * recycled row acts on the coin it currently shows.
 */
package com.example.newsassets.ui.property;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.PropertyBean;
import com.example.newsassets.ui.extract.ExtractActivity;
import com.example.newsassets.ui.recharge.RechargeActivity;

import java.util.List;

public class MyPropertyAdapter extends RecyclerView.Adapter<MyPropertyAdapter.ViewHolder> {

    private Context context;
    private List<PropertyBean.DataBean.AssetBean.CoinListBean> coin_list;
    /**
     * Written on every record click and read only inside that same click.
     */
    private String locale;

    public List<PropertyBean.DataBean.AssetBean.CoinListBean> getCoin_list() {
        return coin_list;
    }

    public void setCoin_list(List<PropertyBean.DataBean.AssetBean.CoinListBean> coin_list) {
        this.coin_list = coin_list;
    }

    public MyPropertyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_property, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // coin_list is non-null here, because getItemCount reports zero rows while it is null.
        PropertyBean.DataBean.AssetBean.CoinListBean coinListBean = coin_list.get(position);
        holder.tvType.setText(coinListBean.getCoin_symbol());
        holder.tvHold.setText(coinListBean.getMoney());
        holder.tvUsd.setText(coinListBean.getAbout_usd());

        // The "AKr" row has no deposit action, and its second button gets the label literal that
        // the click handler below maps to ExchangeActivity. Every other symbol restores both views
        // and the other label, which a recycled row needs.
        if ("AKr".equals(coinListBean.getCoin_symbol())) {
            holder.tvRecharge.setVisibility(View.GONE);
            holder.rechargeDivider.setVisibility(View.GONE);
            holder.tvExtract.setText("兑换");
        } else {
            holder.rechargeDivider.setVisibility(View.VISIBLE);
            holder.tvExtract.setText("提币");
            holder.tvRecharge.setVisibility(View.VISIBLE);
        }

        holder.tvRecord.setOnClickListener(view -> {
            Intent intent = new Intent(context, FinanceLogActivity.class).putExtra("coinType", coinListBean.getCoin_symbol());//资产类型
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上获取语言的方法
                locale = context.getResources().getConfiguration().getLocales().toLanguageTags();
            } else {
                locale = context.getResources().getConfiguration().toString();
            }
            // Only the English tags put a space between the symbol and the title text: for "en-US"
            // the title is the symbol, a space, then R.string.Records. The traditional-Chinese
            // branch and the fallback branch build the same unspaced string.
            if (locale.equals("zh-TW") || locale.equals("zh-HK")) {//繁体
                intent.putExtra("title", coinListBean.getCoin_symbol() + context
                        .getResources().getString(R.string.Records));
            } else if (locale.equals("en") || locale.equals("en-US")) {//英文
                intent.putExtra("title", coinListBean.getCoin_symbol() + " " + context.getResources().getString(R.string.Records));
            } else {//其他语言
                intent.putExtra("title", coinListBean.getCoin_symbol() + context
                        .getResources().getString(R.string.Records));
            }
            context.startActivity(intent);
        });
        holder.tvRecharge.setOnClickListener(view -> {
            // An is_recharge of 1 opens RechargeActivity with the symbol under the extra key
            // "coin_symol"; any other value shows the deposit-closed toast.
            if (coinListBean.getIs_recharge() == 1) {
                Intent intent = new Intent(context, RechargeActivity.class);
                intent.putExtra("coin_symol", coinListBean.getCoin_symbol());
                context.startActivity(intent);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.Deposit_closed_temporarily), Toast.LENGTH_SHORT).show();
            }
        });
        holder.tvExtract.setOnClickListener(view -> {
            // The branch is chosen from the label text set in onBindViewHolder, so both literals
            // must stay identical in the two places or the click does nothing.
            if ("提币".equals(holder.tvExtract.getText().toString())) {
                if (coinListBean.getIs_withdraw() == 1) {
                    Intent intent = new Intent(context, ExtractActivity.class);
                    intent.putExtra("coin_symol", coinListBean.getCoin_symbol());
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.Withdrawal_closed_temporarily), Toast.LENGTH_SHORT).show();
                }

            } else if ("兑换".equals(holder.tvExtract.getText().toString())) {

                // ExchangeActivity is started without extras, unlike the other two actions.
                context.startActivity(new Intent(context, ExchangeActivity.class));


            }

        });
    }

    @Override
    public int getItemCount() {
        return coin_list == null ? 0 : coin_list.size();
    }

    /**
     * Holds the row views; the ButterKnife bind in the constructor must run before
     * onBindViewHolder touches any field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_hold)
        TextView tvHold;
        @BindView(R.id.tv_usd)
        TextView tvUsd;
        @BindView(R.id.tv_recharge)
        TextView tvRecharge;
        @BindView(R.id.tv_extract)
        TextView tvExtract;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.view2)
        View rechargeDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
