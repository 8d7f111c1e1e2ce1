/*
 * Page holder for the full-screen home video feed built on BaseRecyclerAdapter. Subclasses give
 * the page layout and fill pages in bindData, while createItemHolder wraps each inflated page in
 * an ItemViewHolder with the thumbnail, avatar, follow, like, comment, share, name, description
 * and goods views.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;

import java.util.List;

/**
 * 首页全屏视频：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class HomeVideoAdapter<T> extends BaseRecyclerAdapter<T, HomeVideoAdapter.ItemViewHolder> {

    public HomeVideoAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    /**
     * Holds twelve views so that bindData and subclass click handlers can reach any control on a
     * page without repeated lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_thumb;
        public ImageView iv_avatar;
        public ImageView iv_follow;
        public RelativeLayout rl_like;
        public ImageView iv_like;
        public TextView tv_like;
        public TextView tv_comment;
        public TextView tv_share;
        public TextView tv_name;
        public TextView tv_des;
        public RelativeLayout rl_goodName;
        public TextView tv_goodName;

        /**
         * The lookups run once per inflated page. The rl_like and rl_goodName views must be
         * RelativeLayouts, or the assignments throw ClassCastException, and any id missing from
         * the layout leaves its field null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            img_thumb = itemView.findViewById(R.id.img_thumb);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            iv_follow = itemView.findViewById(R.id.iv_follow);
            rl_like = itemView.findViewById(R.id.rl_like);
            iv_like = itemView.findViewById(R.id.iv_like);
            tv_like = itemView.findViewById(R.id.tv_like);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            tv_share = itemView.findViewById(R.id.tv_share);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_des = itemView.findViewById(R.id.tv_des);
            rl_goodName = itemView.findViewById(R.id.rl_goodName);
            tv_goodName = itemView.findViewById(R.id.tv_goodName);
        }
    }
}
