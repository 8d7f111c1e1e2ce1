// Stand-in for JMessage (not served by the registry): kinds of message content.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image, voice, location, video, file, eventNotification, custom, prompt, unknown
}
