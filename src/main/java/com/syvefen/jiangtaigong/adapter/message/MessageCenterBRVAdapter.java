package com.syvefen.jiangtaigong.adapter.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemMessageCenterListBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lists chat conversations with avatar, title, unread badge, a preview of the latest message and a
 * relative time.
 */
public class MessageCenterBRVAdapter extends RecyclerView.Adapter<MessageCenterBRVAdapter.ViewHolder> {

    private List<Conversation> mList;
    private Context context;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public MessageCenterBRVAdapter(Context context, List<Conversation> data) {
        this.context = context;
        this.mList = new ArrayList<>();
        mList.clear();
        mList.addAll(data);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<Conversation> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMessageCenterListBinding binding = ItemMessageCenterListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Conversation item = mList.get(position);
        // The target info is cast to UserInfo, so each conversation is expected to target a single
        // user; null falls back to the default avatar.
        UserInfo userInfo = (UserInfo) item.getTargetInfo();
        if (userInfo != null) {
            // The corner radius here is 5 raw pixels.
            Glide.with(context).load(userInfo.getAvatar()).error(R.mipmap.user_default).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(holder.binding.ivPhoto);
        } else {
            Glide.with(context).load(R.mipmap.user_default).into(holder.binding.ivPhoto);
        }
        holder.binding.tvName.setText(item.getTitle());
        String subStr = "";
        // The badge appears only for a positive unread count.
        if (item.getUnReadMsgCnt() > 0) {
            holder.binding.tvNum1.setVisibility(View.VISIBLE);
            holder.binding.tvNum1.setText("" + item.getUnReadMsgCnt());
        } else {
            holder.binding.tvNum1.setVisibility(View.GONE);
        }
        Message message = item.getLatestMessage();
        if (message != null) {
            switch (item.getLatestMessage().getContentType()) {
                case file:
                    // A file with a non-empty "video" extra is shown as a small video, any other
                    // file as a plain file.
                    String path = item.getLatestMessage().getContent().getStringExtra("video");
                    if (!TextUtils.isEmpty(path)) {
                        subStr = context.getString(R.string.type_smallvideo);
                    } else {
                        subStr = context.getString(R.string.type_file);
                    }
                    break;
                case eventNotification:
                    subStr = "";
                    break;
                case text://文字信息类型
                    subStr = ((TextContent) item.getLatestMessage().getContent()).getText();
                    break;
                case image:
                    subStr = context.getString(R.string.type_picture);
                    break;
                case voice:
                    subStr = context.getString(R.string.type_voice);
                    break;
                case location:
                    subStr = context.getString(R.string.type_location);
                    break;
                case prompt:
                    subStr = ((PromptContent) item.getLatestMessage().getContent()).getPromptText();
                    break;
                // Custom messages keep the empty preview.
                case custom:
                    break;
                case video:
                    subStr = context.getString(R.string.type_video);
                    break;
                default:
                    subStr = ((TextContent) item.getLatestMessage().getContent()).getText();
                    break;
            }
            // Phone numbers and account-like words are masked before the preview is shown.
            String subName = hidPhone(subStr);
            holder.binding.tvSubName.setText(subName);
            holder.binding.tvTime.setText(getFriendlyTimeSpanByNow(message.getCreateTime()));
        } else {
            holder.binding.tvSubName.setText("");
            holder.binding.tvTime.setText("");
        }
        holder.binding.llTypeTime.setVisibility(View.VISIBLE);
        holder.binding.llTypeArrow.setVisibility(View.GONE);
        holder.binding.llContent.setOnClickListener(view -> itemClickListener.itemClick(view.getId(), position));
    }


    /**
     * Masks phone numbers first, then Latin account-like words. A phone match is 11 digits
     * starting with 1 and a digit from 2 to 8, or 86 then 1, one of 3/4/5/7/8 and nine digits,
     * with no digit right before or after. Each matched text is replaced everywhere in the string.
     * The phone replacement holds no Latin letters, so the second pass leaves it alone.
     */
    public String hidPhone(String senStr) {
        String str = "";
        String phonePattern = "(?<!\\d)(?:(?:1[2345678]\\d{9})|(?:861[34578]\\d{9}))(?!\\d)";
        Pattern phoneR = Pattern.compile(phonePattern);
        Matcher phoneM = phoneR.matcher(senStr);
        while (phoneM.find()) {
            str = phoneM.group();
            senStr = senStr.replace(str, "***********[手机号已屏蔽]");
        }
        // A letter followed by 5 to 19 letters, digits, underscores or hyphens, e.g. "abc_123",
        // with no digit right before or after.
        String strPattern = "(?<!\\d)(?:[a-zA-Z][a-zA-Z\\d_-]{5,19})(?!\\d)";
        Pattern strR = Pattern.compile(strPattern);
        Matcher strM = strR.matcher(senStr);
        while (strM.find()) {
            str = strM.group();
            senStr = senStr.replace(str, "*****[微信号已屏蔽]");
        }
        return senStr;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMessageCenterListBinding binding;

        public ViewHolder(ItemMessageCenterListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @SuppressLint("DefaultLocale")
    public String getFriendlyTimeSpanByNow(long time) {
        long span = System.currentTimeMillis() - time;
        if (span < 1000) {
            return "刚刚";
        } else if (span < 60000) {
            return String.format(Locale.getDefault(), "%d秒前", span / 1000);
        } else if (span < 3600000) {
            return String.format(Locale.getDefault(), "%d分钟前", span / 60000);
        }
        long today = getWeeOfToday();
        if (time >= today) {
            return String.format("今天%tR", time);
        } else if (time >= today - 86400000) {
            return String.format("昨天%tR", time);
        } else {
            return String.format("%tF", time);
        }
    }

    /**
     * Returns midnight of the current day in the default time zone, in epoch milliseconds.
     */
    private long getWeeOfToday() {// 计算今天的0点
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
