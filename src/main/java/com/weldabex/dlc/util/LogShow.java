/*
 * Wraps android.util.Log with one tag and a global on/off switch. Every message is prefixed with
 * the calling class and method, found from the stack.
 */
package com.weldabex.dlc.util;

import android.util.Log;

public class LogShow {
 
    private static String Tag = "lwt";
 
    private static boolean DEBUG = true;
 
    public static void reverse(){
 
        // Flips the switch for all callers. It starts on, so the first call silences logging.
        DEBUG = !DEBUG;
 
    }
 
 
 
    public static String build(String msg){
 
        StackTraceElement[] t = new Throwable().fillInStackTrace().getStackTrace();
 
        // Index 0 is build, 1 is the LogShow wrapper, and 2 is the code that called the wrapper.
        // Calling build directly therefore names the caller's caller instead.
        StackTraceElement element = t[2];
 
        msg = element.getClassName()+"---->"+element.getMethodName()+"()---->"+msg;
 
        // Shortens names; for example, "com.weldabex.dlc.util.Foo" becomes "util.Foo".
        msg = msg.replace("com.weldabex.dlc.", "");
        return msg;
    }
 
    public static void i(String msg){
 
        if(DEBUG){
            Log.i(Tag, build(msg));
        }
 
    }
 
    public static void d(String msg){
 
        if(DEBUG){
            Log.d(Tag, build(msg));
        }
 
    }
 
    public static void v(String msg){
 
        if(DEBUG){
            Log.v(Tag, build(msg));
        }
 
    }

    public static void e(String msg){

        if(DEBUG){
            Log.e(Tag, build(msg));
        }

    }
    public static void e2(String msg){

        if(DEBUG){
            // Uses a separate tag so these lines can be filtered apart from the main tag.
            Log.e("lwt2", build(msg));
        }

    }

 
    public static void w(String msg){
 
        if(DEBUG){
            Log.w(Tag, build(msg));
        }
 
    }
 
}
