package com.syvefen.jiangtaigong.im;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 会话列表
 */
public class InventoryAdapter extends BaseRecyclerViewAdapter<Conversation> {

    private Context mContext;
    private InventoryAdapter.OnDeleteClickLister mDeleteClickListener;
    private InventoryAdapter.OnLongClickLister mLongClickListener;

    /**
     * Binds each Conversation to layout_inventory_item; the context is also used to start
     * ChatActivity, load strings and run Glide requests.
     */
    public InventoryAdapter(Context mContext, List<Conversation> mData) {
        super(mContext, mData, R.layout.layout_inventory_item);
        this.mContext = mContext;
    }

    @Override
    protected void onBindData(final RecyclerViewHolder holder, final Conversation item, final int position) {
        // Holders are recycled, so the tag is rewritten on every bind while the listener is
        // attached only once; it reads the tag at click time to report the current position.
        View view = holder.getView(R.id.tv_delete);
        view.setTag(position);
        if (!view.hasOnClickListeners()){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteClickListener != null){
                        mDeleteClickListener.onDeleteClick(v,(int)v.getTag());
                    }
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                // Only single conversations get a targetId, taken from the target UserInfo's user
                // name; other types pass just the title.
                if (item.getType() == ConversationType.single) {
                    intent.putExtra("targetId", ((UserInfo) item.getTargetInfo()).getUserName());
                }
                intent.putExtra("conv_title",item.getTitle());
                mContext.startActivity(intent);

            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mLongClickListener != null){
                    mLongClickListener.onLongClick(v,position);
                }
                // Returning true consumes the long press so the item click does not also fire.
                return true;
            }
        });

        TextView name,data,time,num;
        name = (TextView) holder.getView(R.id.ly_chat_name_tv);
        data = (TextView) holder.getView(R.id.ly_chat_data_tv);
        time = (TextView) holder.getView(R.id.ly_chat_time_tv);
        num = (TextView) holder.getView(R.id.ly_chat_num_tv);

        name.setText(item.getTitle());

        if (item.getUnReadMsgCnt()>0){//大于零就显示
            num.setVisibility(View.VISIBLE);
            num.setText(item.getUnReadMsgCnt()+"");
        }else {
            // A zero count hides the badge instead of showing 0.
            num.setVisibility(View.GONE);
        }

        String content = "";
        Message msg = item.getLatestMessage();
        if (msg != null){
            switch (msg.getContentType()){
                case image://图片消息
                    content = mContext.getString(R.string.type_picture);
                    break;
                case voice://语音消息
                    content = mContext.getString(R.string.type_voice);
                    break;
                case location://位置消息
                    content = mContext.getString(R.string.type_location);
                    break;
                case file://文件消息
                    // A file message with a non-empty video extra is labelled as a short video;
                    // other files get the generic file label.
                    String videoPath = item.getLatestMessage().getContent().getStringExtra("video");
                    if (!TextUtils.isEmpty(videoPath)) {
                        content = mContext.getString(R.string.type_smallvideo);
                    }else {
                        content = mContext.getString(R.string.type_file);
                    }
                    break;
                case video://视频消息
                    content = mContext.getString(R.string.type_video);
                    break;
                case prompt://提示消息
                    content = ((PromptContent) item.getLatestMessage().getContent()).getPromptText();
                    break;
                case eventNotification: //事件通知消息
                // These types leave the preview text empty.
                case custom://自定义消息
                    break;
                default://消息不属于以上情况，当前按文本处理
                    content = ((TextContent) item.getLatestMessage().getContent()).getText();
                    break;
            }
            data.setText(content);
            time.setText(format(msg.getCreateTime()));
            ImageView iv = (ImageView) holder.getView(R.id.ly_chat_iv);
            // 群聊的目标信息不是 UserInfo，此时显示默认头像
            UserInfo userInfo = item.getTargetInfo() instanceof UserInfo ? (UserInfo) item.getTargetInfo() : null;
            if (userInfo != null) {
                // The avatar is drawn with a 100px corner radius, and a failed load falls back to
                // the default image.
                Glide.with(mContext).load(userInfo.getAvatar()).error(R.mipmap.user_default).apply(RequestOptions.bitmapTransform(new RoundedCorners(100))).into(iv);
            } else {
                Glide.with(mContext).load(R.mipmap.user_default).into(iv);
            }

        }

    }

    public void setOnDeleteClickListener(InventoryAdapter.OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }
    public interface OnDeleteClickLister{
        void onDeleteClick(View view,int pos);
    }
    public void setOnLongClickListener(InventoryAdapter.OnLongClickLister mLongClickListener) {
        this.mLongClickListener = mLongClickListener;
    }
    public interface OnLongClickLister{
        void onLongClick(View view,int pos);
    }

    /**
     * 格式化时间
     */
    public static String format(long time){
        // Subtracting today's hours, minutes and seconds moves back to the start of the local day,
        // e.g. at 14:30:15 the offset is (14*3600 + 30*60 + 15)*1000 = 52,215,000 ms.
        long currentTimeMillis = System.currentTimeMillis();
        Date nowDate = new Date(currentTimeMillis);
        long currentTime = currentTimeMillis - ((nowDate.getHours()* 60 * 60) + (nowDate.getMinutes() * 60)+nowDate.getSeconds()) * 1000;
        // Times from the start of today onward show only as HH:mm.
        if (time >= currentTime){
            Date d = new Date(time);
            return new SimpleDateFormat("HH:mm").format(d);
        }
        // Each step goes back one more 24-hour day: the previous day reads 昨天, the day before that
        // 前天, and anything older a full date.
        if (time >= (currentTime - 24*60*60*1000)){
            return "昨天";
        }
        if(time >= (currentTime - 24*60*60*1000 - 24*60*60*1000)){
            return "前天";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }


}
