/*
 * Row holder for the background music list built on BaseRecyclerAdapter. Subclasses give the row
 * layout and fill rows in bindData, and createItemHolder returns an ItemViewHolder with the cover,
 * song name, creator and duration views.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;

import java.util.List;

/**
 * 背景音乐列表：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class MusicListAdapter<T> extends BaseRecyclerAdapter<T, MusicListAdapter.ItemViewHolder> {

    public MusicListAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public TextView tvSongName;
        public TextView tvSongCreate;
        public TextView tvSongTime;

        /**
         * The lookups run once per inflated row, so binds reuse them; an id missing from the
         * layout leaves its field null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvSongName = itemView.findViewById(R.id.tv_song_name);
            tvSongCreate = itemView.findViewById(R.id.tv_song_create);
            tvSongTime = itemView.findViewById(R.id.tv_song_time);
        }
    }
}
