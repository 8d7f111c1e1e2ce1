/*
 * Groups four CountBean values, one per message kind. Each holds an unread count and an optional
 * newest message with a title and a time.
 */
package com.syvefen.jiangtaigong.retrofit.response;

/**
 * Unread counts of the message centre: notices, new fans, likes and comments. notification also
 * carries the newest notice in last_msg, which is null when there is none.
 */
public class MessageCenterBean {

    /**
     * Any of these four stays null if never set, so reading a count needs a null check on its
     * CountBean first.
     */
    private CountBean notification;
    private CountBean fans;
    private CountBean video_like;
    private CountBean video_comment;

    public CountBean getNotification() {
        return notification;
    }

    public void setNotification(CountBean notification) {
        this.notification = notification;
    }

    public CountBean getFans() {
        return fans;
    }

    public void setFans(CountBean fans) {
        this.fans = fans;
    }

    public CountBean getVideo_like() {
        return video_like;
    }

    public void setVideo_like(CountBean video_like) {
        this.video_like = video_like;
    }

    public CountBean getVideo_comment() {
        return video_comment;
    }

    public void setVideo_comment(CountBean video_comment) {
        this.video_comment = video_comment;
    }

    /**
     * One shape serves all four kinds. fans, video_like and video_comment therefore also have a
     * last_msg field, which stays null unless set.
     */
    public static class CountBean {

        private int count;
        private LastMsgBean last_msg;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public LastMsgBean getLast_msg() {
            return last_msg;
        }

        public void setLast_msg(LastMsgBean last_msg) {
            this.last_msg = last_msg;
        }
    }

    public static class LastMsgBean {

        private String title;
        /**
         * The time stays the server's string; nothing here parses or formats it.
         */
        private String created_at;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
