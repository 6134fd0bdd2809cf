// Stand-in for the JPush SDK's NotificationMessage (not served by any registry here): a notification; the
// stand-in service never delivers one.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
