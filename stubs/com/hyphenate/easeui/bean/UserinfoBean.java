// Stand-in for EaseUI's UserinfoBean (not served by any registry here): the code only keeps lists of this type.
package com.hyphenate.easeui.bean;

public class UserinfoBean {
}
