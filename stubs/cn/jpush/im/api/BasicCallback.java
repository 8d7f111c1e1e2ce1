// Stand-in for JMessage (JIGUANG IM, not served by the registry): result callback of IM calls
// (0 = success), called on the main thread.
package cn.jpush.im.api;

public abstract class BasicCallback {

    public BasicCallback() {
    }

    public abstract void gotResult(int responseCode, String responseMessage);
}
