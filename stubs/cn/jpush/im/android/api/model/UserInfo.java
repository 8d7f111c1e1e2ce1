// Stand-in for JMessage (not served by the registry): an IM account's public profile.
package cn.jpush.im.android.api.model;

public class UserInfo {

    private final String userName;
    private String nickname;
    private String avatar;

    public UserInfo(String userName, String nickname, String avatar) {
        this.userName = userName;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /** Avatar URL (or null). */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDisplayName() {
        return nickname != null && !nickname.isEmpty() ? nickname : userName;
    }
}
