package com.weldabex.dlc.third.jpush;

import cn.jpush.android.service.JCommonService;

//极光的Server服务
public class MyJpushService extends JCommonService {
}
