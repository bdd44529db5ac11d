/*
 * Shows a list of strings as coin cards and hands the tapped one back to the calling screen. Each
 * holder binds its views through ButterKnife when it is created. onBindViewHolder sets the text
 * and a click listener that, inside a SelectCoinActivity, finishes the activity with the chosen
 * string as its result. update replaces the whole list and redraws every row.
 */
package com.example.newsassets.ui.selcoin;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;

import java.util.List;

public class SelectCoinAdapter extends RecyclerView.Adapter<SelectCoinAdapter.ViewHolder> {
    private List<String> data;
    private Activity activity;
    public SelectCoinAdapter(List<String> data, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    /**
     * 更新适配器数据源
     *
     * @param data new data of the list
     */
    public void update(List<String> data) {
        this.data = data;
        // This rebinds every visible row, so their click listeners read positions against the new
        // list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_coin, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.txCoinName.setText(data.get(position));
        viewHolder.cardCoin.setOnClickListener(
                view -> {
                    // A click from a card whose context is not a SelectCoinActivity does nothing.
                    if (SelectCoinActivity.class.isInstance(view.getContext())) {
                        // This returns result code 1 with the extra "coin". For example, tapping
                        // position 2 of ["a","b","c"] returns "c", read from data at click time.
                        activity.setResult(1,new Intent().putExtra("coin",data.get(position)));
                        activity.finish();
                    }
                }
        );
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_coin)
        CardView cardCoin;
        @BindView(R.id.tx_coin_name)
        TextView txCoinName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means each recycled holder finds its views only once, not
            // on every bind.
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
