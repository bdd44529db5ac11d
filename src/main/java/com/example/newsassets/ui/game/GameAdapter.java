/*
 * Shows game posters in a RecyclerView. Each row inflates the adapter_game layout, and its view
 * holder keeps that row's ImageView so binding only has to load a poster. The list is held by
 * reference, so the caller can change it and then call notifyDataSetChanged, and the row count is
 * read from that same list.
 */
package com.example.newsassets.ui.game;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.newsassets.R;
import com.example.newsassets.bean.GetGameListBean;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<GetGameListBean.DataBean.GamelistBean> gameList;
    public GameAdapter(Context context, List<GetGameListBean.DataBean.GamelistBean> gameList) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.gameList = gameList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_game, parent, false);
        return new GameAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GameAdapterViewHolder) {
            // When the list is null or empty nothing is bound and the row keeps what it showed
            // before.
            if (gameList != null && !gameList.isEmpty()) {
                GetGameListBean.DataBean.GamelistBean data = gameList.get(position);
                GameAdapterViewHolder viewHolder = (GameAdapterViewHolder) holder;

                RequestOptions options = new RequestOptions();
                // Glide shows headimg while the poster loads (placeholder) and also when the
                // poster address is null (fallback).
                options.placeholder(R.mipmap.headimg);
                options.fallback(R.mipmap.headimg);
                // into() on the same ImageView replaces any earlier request for it, so a recycled
                // row does not end up with the previous game's poster.
                Glide.with(mContext).load(data.getPoster()).apply(options).into(viewHolder.imageView);
            }
        }
    }


    /**
     * The class is static, so it keeps no reference to the adapter; the ImageView is looked up
     * once per inflated row, not on every bind.
     */
    public static final class GameAdapterViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public GameAdapterViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.adapter_game_image);
        }
    }


    @Override
    public int getItemCount() {
        return gameList.size();
    }
}
