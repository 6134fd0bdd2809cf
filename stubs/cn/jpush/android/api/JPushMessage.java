// Stand-in for the JPush SDK's JPushMessage (not served by any registry here): the result of a tag or alias
// operation; the stand-in service never sends one.
package cn.jpush.android.api;

public class JPushMessage {
}
