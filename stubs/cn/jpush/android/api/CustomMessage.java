// Stand-in for the JPush SDK's CustomMessage (not served by any registry here): a custom message; the stand-in
// service never delivers one.
package cn.jpush.android.api;

public class CustomMessage {
    public String extra;
}
