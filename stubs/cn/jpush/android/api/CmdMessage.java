// Stand-in for the JPush SDK's CmdMessage (not served by any registry here): a command result; the stand-in
// service never sends one.
package cn.jpush.android.api;

public class CmdMessage {
}
