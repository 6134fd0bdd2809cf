package com.weldabex.dlc.constant;

/**
 * Holds the BLE UUIDs and the integer IDs for each data item, grouped by thousands: 1000s
 * settings, 2000s pairing, 3000s lights, 4000s under the OTA heading, 5000s app controls, 6000s
 * info display, 7000s and 8000s for devices A and B, 20000s battery and 30000s BMS. The UUIDs use
 * the Bluetooth base UUID, so only the 16-bit part differs. ffe0 is the service. ffe1 is the one
 * characteristic used both for writing and for receiving notifications. 0x2902 is the standard
 * Client Characteristic Configuration Descriptor, which must be written before notifications on
 * ffe1 arrive.
 */
public class BleConstant {
    //蓝牙连接后蓝牙主服务uuid
    public static final String SERVICE_UUID = "0000ffe0-0000-1000-8000-00805f9b34fb";
    //蓝牙描述uuid
    public static final String DESCRIPTER_UUID = "00002902-0000-1000-8000-00805f9b34fb";
    //主服务下的读和写该特征
    public static final String READ_CHARACTER_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";

    //主服务下的读和写该特征(1. 客户端主动写; 2. 从机主动通知主机)
    public static final String NOTITY_CHARACTER_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";

    public static final String KEY_BLE_DEVICE_MAC = "key_ble_device_mac";

    //ID
    public static final int dlccId = 5000;              //    app      dlcc                       1  字节
    /**
     * The trailing byte counts are the payload size for each ID. Every app control in this block
     * takes one byte.
     */
    public static final int slideId = 5001;            //    app      滑行控制                        1  字节
    public static final int speedUpId = 5002;         //    app      加速控制                        1字节
    public static final int brackeId = 5003;            //    app      刹车控制                         1 字节
    public static final int unitId = 5004;              //    app      unit切换和大小白切换              1 字节
    public static final int speedlimitId = 5005;        //    app      限速模式                         1 字节
    /**
     * 5006 is taken by speed_limit_adjustment further down, so the app control IDs run 5000 to
     * 5007 with no gap.
     */
    public static final int driveManagement = 5007;        //    app      启动管理                         1 字节

    /**
     * P1 to P3 sit in their own 5100 range, apart from the 5000 to 5007 controls. Pn is 5100 + n.
     */
    public static final int P1Id = 5101;                 //    app      P1值                          1 字节
    public static final int P2Id = 5102;                 //    app      P2值                          1 字节
    public static final int P3Id = 5103;                 //    app      P3值                          1 字节
    //调速相关
    public static final int speed_limit_adjustment = 5006;//调速

    //连接的从机设备A
    public static final int infoIdA = 7000;              //    mcu      信息                        10 字节
    /**
     * Device B mirrors device A field for field at exactly 1000 higher, e.g. socIdA 7026 and
     * socIdB 8026. A field added to one block keeps this pairing only if it is added at the same
     * offset in the other.
     */
    public static final int snIdA = 7001;                //    mcu      SN                         2 字节
    public static final int produceDateIdA = 7002;        //    mcu     生产日期                 3字节
    public static final int firmwareVersionIdA = 7003;     //    mcu      固件版本                         2字节
    public static final int faultInstructIdA = 7004;       //    mcu      故障指令                         2字节
    public static final int keyStateIdA = 7005;            //    mcu      手柄状态                         1字节
    public static final int tempStateIdA = 7006;           //    mcu      内部温度信息                3 字节
    public static final int voltageStateIdA = 7007;         //    mcu      电压状态信息             4 字节
    public static final int currentStateIdA = 7008;         //    mcu      电流状态信息             4 字节
    public static final int serialIdA = 7009;               //    mcu      串口状态                         1 字节
    public static final int iicStatelIdA = 7010;            //    mcu      iic 状态                         1 字节
    public static final int timelIdA = 7011;                //    mcu      系统时间信息                3 字节
    public static final int paramStateIdA = 7012;           //    mcu      参数读取状态                    1字节
    public static final int voltageLowIdA = 7013;           //    mcu      欠压信息                        1字节
    public static final int voltageOverIdA = 7014;          //    mcu      过压信息                        1字节

    public static final int shortCircuitIdA = 7015;         //    mcu      短路信息                        1字节
    public static final int currentOverIdA = 7016;          //    mcu      过流信息                        1字节
    public static final int disChargeOnOffIdA = 7017;       //    mcu      放电开关状态                  1字节

    public static final int chargeOnOffIdA = 7018;          //    mcu      充电开关状态                  1字节
    public static final int snMateIdA = 7019;               //    mcu      SN号是否已配对                   1字节
    public static final int msgIdA = 7020;                  //    mcu      SOC到达充电控制区                1字节
    public static final int chargeProtectIdA = 7021;        //    mcu      充电保护                         1字节
    public static final int activeIdA = 7022;               //    mcu      启动开机数据                    2字节
    public static final int volumeDesignIdA = 7023;         //    mcu      设计容量（3）                    3字节
    public static final int volumeSurpluseIdA = 7024;       //    mcu      充放电状态/剩余容量              3字节
    public static final int cycleIndexIdA = 7025;           //    mcu      循环计数                         2字节
    public static final int socIdA = 7026;                  //    mcu      SOC                            1字节
    public static final int outputRateIdA = 7027;           //    mcu      输出能力状态信息                1字节

    /**
     * Cell status IDs are consecutive. bN is 7027 + N, so b1 is 7028 and b14 is 7041.
     */
    public static final int b1IdA = 7028;                   //    mcu      1#电池状态信息                   1字节
    public static final int b2IdA = 7029;                   //    mcu      2#电池状态信息                   1字节
    public static final int b3IdA = 7030;                   //    mcu      3#电池状态信息                   1字节
    public static final int b4IdA = 7031;                   //    mcu      4#电池状态信息                   1字节
    public static final int b5IdA = 7032;                   //    mcu      5#电池状态信息                   1字节
    public static final int b6IdA = 7033;                   //    mcu      6#电池状态信息                   1字节
    public static final int b7IdA = 7034;                   //    mcu      7#电池状态信息                   1字节
    public static final int b8IdA = 7035;                   //    mcu      8#电池状态信息                   1字节
    public static final int b9IdA = 7036;                   //    mcu      9#电池状态信息                   1字节

    public static final int b10IdA = 7037;                  //    mcu      10#电池状态信息                  1字节
    public static final int b11IdA = 7038;                  //    mcu      11#电池状态信息                  1字节
    public static final int b12IdA = 7039;                  //    mcu      12#电池状态信息                  1字节
    public static final int b13IdA = 7040;                  //    mcu      13#电池状态信息                  1字节
    public static final int b14IdA = 7041;                  //    mcu      14#电池状态信息                  1字节
    public static final int voltageIdA = 7042;              //    mcu      电池电压                         2字节
    public static final int currentIdA = 7043;              //    mcu      电池电流                         3字节
    /**
     * Four temperature readings share one comment and differ only by number, temp1 7044 to temp4
     * 7047, at one byte each.
     */
    public static final int temp1IdA = 7044;                //    mcu      电池温度                         1字节
    public static final int temp2IdA = 7045;                //    mcu      电池温度                         1字节
    public static final int temp3IdA = 7046;                //    mcu      电池温度                         1字节
    public static final int temp4IdA = 7047;                //    mcu      电池温度                         1字节

    //连接的从机设备B
    public static final int infoIdB = 8000;              //    mcu      信息                              10 字节
    public static final int snIdB = 8001;                 //    mcu      SN                                 2 字节
    public static final int produceDateIdB = 8002;        //    mcu      生产日期                              3字节
    public static final int firmwareVersionIdB = 8003;     //    mcu      固件版本                            2字节
    public static final int faultInstructIdB = 8004;       //    mcu      故障指令                            2字节
    public static final int keyStateIdB = 8005;            //    mcu      手柄状态                            1字节
    public static final int tempStateIdB = 8006;           //    mcu      内部温度信息                     3 字节
    public static final int voltageStateIdB = 8007;         //    mcu      电压状态信息                    4 字节
    public static final int currentStateIdB = 8008;         //    mcu      电流状态信息                   4 字节
    public static final int serialIdB = 8009;               //    mcu      串口状态                           1 字节
    public static final int iicStatelIdB = 8010;            //    mcu      iic 状态                           1 字节
    public static final int timelIdB = 8011;                //    mcu      系统时间信息                    3 字节
    public static final int paramStateIdB = 8012;           //   mcu      参数读取状态                     1字节
    public static final int voltageLowIdB = 8013;           //    mcu      欠压信息                         1字节
    public static final int voltageOverIdB = 8014;          //    mcu      过压信息                         1字节

    public static final int shortCircuitIdB = 8015;         //    mcu      短路信息                         1字节
    public static final int currentOverIdB = 8016;          //    mcu      过流信息                         1字节
    public static final int disChargeOnOffIdB = 8017;       //    mcu      放电开关状态                   1字节

    public static final int chargeOnOffIdB = 8018;          //    mcu      充电开关状态                   1字节
    public static final int snMateIdB = 8019;               //    mcu      SN号是否已配对                  1字节
    public static final int msgIdB = 8020;                  //    mcu      SOC到达充电控制区               1字节
    public static final int chargeProtectIdB = 8021;        //    mcu      充电保护                         1字节
    public static final int activeIdB = 8022;               //    mcu      启动开机数据                    2字节
    public static final int volumeDesignIdB = 8023;         //    mcu      设计容量（3）                   3字节
    public static final int volumeSurpluseIdB = 8024;       //    mcu      充放电状态/剩余容量               3字节
    public static final int cycleIndexIdB = 8025;           //    mcu      循环计数                          2字节
    public static final int socIdB = 8026;                  //    mcu      SOC                              1字节
    public static final int outputRateIdB = 8027;           //    mcu      输出能力状态信息                 1字节

    /**
     * Same layout as device A: bN is 8027 + N, so b14 is 8041.
     */
    public static final int b1IdB = 8028;                   //    mcu      1#电池状态信息                  1字节
    public static final int b2IdB = 8029;                   //    mcu      2#电池状态信息                  1字节
    public static final int b3IdB = 8030;                   //    mcu      3#电池状态信息                  1字节
    public static final int b4IdB = 8031;                   //    mcu      4#电池状态信息                  1字节
    public static final int b5IdB = 8032;                   //    mcu      5#电池状态信息                  1字节
    public static final int b6IdB = 8033;                   //    mcu      6#电池状态信息                  1字节
    public static final int b7IdB = 8034;                   //    mcu      7#电池状态信息                  1字节
    public static final int b8IdB = 8035;                   //    mcu      8#电池状态信息                  1字节
    public static final int b9IdB = 8036;                   //    mcu      9#电池状态信息                  1字节

    public static final int b10IdB = 8037;                  //    mcu      10#电池状态信息                 1字节
    public static final int b11IdB = 8038;                  //    mcu      11#电池状态信息                 1字节
    public static final int b12IdB = 8039;                  //    mcu      12#电池状态信息                 1字节
    public static final int b13IdB = 8040;                  //    mcu      13#电池状态信息                 1字节
    public static final int b14IdB = 8041;                  //    mcu      14#电池状态信息                 1字节
    public static final int voltageIdB = 8042;              //    mcu      电池电压                         2字节
    public static final int currentIdB = 8043;              //    mcu      电池电流                         3字节
    public static final int temp1IdB = 8044;                //    mcu      电池温度                         1字节
    public static final int temp2IdB = 8045;                //    mcu      电池温度                         1字节
    public static final int temp3IdB = 8046;                //    mcu      电池温度                         1字节
    public static final int temp4IdB = 8047;                //    mcu      电池温度                         1字节

    //参数设置
    public static final int lockId = 1000;              //    mcu      锁车                            1  字节操作（1字节）   返回1010
    /**
     * Reply IDs in the trailing column are the request ID plus 10. For example, lockId 1000
     * answers with 1010 and modeSetId 1001 with 1011. The 2000s and 3000s rows below follow the
     * same step wherever a single reply is listed.
     */
    public static final int modeSetId = 1001;           //    mcu      模式设置                          1  字节              1011
    public static final int liftUpId = 1002;            //    mcu      抬起启动                          1  字节              1012
    public static final int balance = 1003;             //    mcu      自平衡开关                        1 字节               1013
    public static final int alarmId = 1004;             //    mcu      报警                                 1 字节            1014
    public static final int bmsId = 1005;               //    mcu      分区电池                           1 字节              1015
    public static final int carTime = 1006;             //    mcu     设置车时间                         1  字节准备    1016

    //配接选择
    public static final int bluetoothId = 2000;         //    mcu      蓝牙名称                      10字节   0200  返回10/200/201
    public static final int languageId = 2001;          //    mcu      语言选择                           1 字节              2011
    public static final int onOffId = 2002;             //    mcu      开关机                             1 字节              2012
    //灯光效果
    public static final int frontOnOffId = 3000;        //    mcu      头灯开关                     1 字节    0300 返回3010  0158
    public static final int frontFlashId = 3001;        //    mcu      频闪效率                     1 字节    0300   0251

    /**
     * The byte spans 0x00 to 0x0a, which is eleven values. 0x00 is always off and 0x0a always on.
     * The nine steps between are 1 s, 2 s, then 4 to 10 s, so there is no 3 second step.
     */
    public static final int circlerId = 3002;            //    mcu      车灯环周期（Byte1）→常灭/1秒/2秒/4/5/6/7/8/9/10秒/常亮(0x00~0x0a)
    /**
     * This is Byte2, next to circlerId's Byte1, and is limited to 0x01 to 0x05, so 0x00 is outside
     * its range.
     */
    public static final int modeId = 3003;               //   mcu      车灯自定义效果（Byte2）(0x01~0x05)

    /**
     * spectrumOnOffId to colorDId fill Byte1 to Byte6 in order: on/off, mode 0x01 to 0x05, then
     * four colour bytes.
     */
    public static final int spectrumOnOffId = 3004;       //   mcu      车头幻彩显示（Byte1）→关闭/打开
    public static final int spectrumModeId = 3005;         //   mcu      车头幻彩模式（Byte2）→(0x01~0x05)

    /**
     * Colour bytes use the full 0x00 to 0xFF range. Java bytes are signed, so values above 0x7F
     * read back negative unless masked with & 0xFF. For example, 0xC8 gives -56 unmasked and 200
     * masked.
     */
    public static final int colorAId = 3006;               //   mcu      车头幻彩颜色A（Byte3）→(0x00~0xFF)
    public static final int colorBId = 3007;               //   mcu      车头幻彩颜色B（Byte4）→(0x00~0xFF)
    public static final int colorCId = 3008;               //   mcu      车头幻彩颜色C（Byte5）→(0x00~0xFF)
    public static final int colorDId = 3009;               //   mcu      车头幻彩颜色D（Byte6）→(0x00~0xFF)

    //信息显示
    public static final int snControlId = 6000;         //    mcu      Sn号                        不分一体/控制   20  字节
    public static final int farmwareNameId = 6001;       //    mcu      固件名称                    不分一体/控制   10 字节
    public static final int farmwareVersionId = 6002;     //    mcu      固件版本                    不分一体/控制   5 字节
    public static final int producedDateId = 6003;        //    mcu      生产日期                   不分一体/控制   3 字节
    //里程机速度
    public static final int rideModeId = 6004;            //    mcu;    运行模式                    不分一体/控制   1字节
    public static final int kilometresNowId = 6005;        //    mcu;    当前里程                 不分一体/控制   6字节
    public static final int kilometresId = 6006;           //    mcu;    总里程                   不分一体/控制   6字节
    public static final int speedMaxId = 6007;             //    mcu;    最大速度                  不分一体/控制   6字节
    public static final int speedLimitNowId = 6008;         //    mcu;    当前限速                 不分一体/控制   6字节

    public static final int tempId = 6009;              //    mcu;    车身温度                  不分一体/控制   3字节
    public static final int speedId = 6010;              //    mcu;   当前速度                    不分一体/控制   6字节

    public static final int currentId = 6011;            //    mcu;   实时电流                    不分一体/控制   6字节
    public static final int currentIdmax = 6012;          //    mcu;   最大电流                    不分一体/控制   6字节
    public static final int tempMotorId = 6013;           //    mcu;   电机温度                   不分一体/控制   6字节

    public static final int voltageId = 6014;              //    mcu;  实时电压                      不分一体/控制   6字节
    public static final int voltageMinId = 6015;           //    mcu;  最小电压                     不分一体/控制   6字节
    public static final int voltageMaxId = 6016;           //    mcu;  最大电压                      不分一体/控制   6字节

    public static final int cpuRateId = 6017;              //    mcu;   输出占空比                   不分一体/控制   3字节
    public static final int outputRateId = 6018;           //    mcu;   设备输出能力                 不分一体/控制   1字节
    public static final int cpuRateMaxId = 6019;           //    mcu;   最大功率                     不分一体/控制   4字节
    public static final int outputRateMaxId = 6020;        //    mcu;   最大输出                      不分一体/控制   1字节

    /**
     * The _S suffix separates this 6021 ID from totalRideTimeId, which is 4011 in the 4000s block.
     * Both carry a total ride time comment, but their values differ, so the two are not
     * interchangeable.
     */
    public static final int totalRideTimeId_S = 6021;      //    mcu;    总骑行时间                 不分一体/控制  4字节
    public static final int singleTimeId = 6022;           //    mcu;    单次骑行时长              不分一体/控制   4字节
    public static final int refrigerationId = 6023;        //    mcu;    Shut down 倒计时           不分一体/控制   5字节

    public static final int errorCodeId = 6024;            //    mcu;    错误码                     不分一体/控制   6字节
    public static final int gytoId = 6025;                 //    mcu;    陀螺                       不分一体/控制   8字节

    public static final int motorLineId = 6026;             //    mcu;    电机相线(电相)              不分一体/控制  6字节
    public static final int chargeStateId = 6027;            //    mcu;   充电状态                    不分一体/控制   6字节

    public static final int motorHolzerId = 6028;            //    mcu;   电机霍尔                  不分一体/控制     12字节
    public static final int sensorAId = 6029;                //    mcu;   传感器A                   不分一体/控制     4字节
    public static final int sensorBId = 6030;                //    mcu;   传感器B                   不分一体/控制     4字节

    public static final int tempMotorStateId = 6031;        //    mcu;  电机温度                 不分一体/控制     4字节

    //Ota升级
    public static final int firmwareUpdateId = 4002;        //    ota      升级固件                 5字节
    public static final int snId2 = 4002;          //    mcu      Sn码                    20降字节
    /**
     * Payload length here is variable (n bytes), unlike the fixed sizes of its neighbours.
     */
    public static final int offTimeId = 4000;       //    app      静待关机                   n字节
    public static final int gyroId = 4001;          //    mcu      陀螺                      15字节
    public static final int restoreFactoryId = 4003;     //    mcu      恢复出厂                        1字节
    public static final int snId = 4004;                 //    mcu      Sn码                    20字节
    public static final int modeParamId = 4005;          //    mcu      模式参数                        1字节
    public static final int oldModeId = 4006;            //    mcu      遗留模式/App界面                    1字节
    public static final int testModeId = 4007;           //    app      保护模式                        2字节
    public static final int speedPwdId = 4008;           //    app      速度密码设置                       1字节
    public static final int pwdId = 4009;                //    app      密码                            2字节
    public static final int voltageRegulation = 4010;      //    app      电压调节                      1字节
    public static final int totalRideTimeId = 4011;      //    app      总骑时间                      4字节

    /**
     * BMS IDs also pair up: version at 30000/30001, SN at 30002/30003 and status at 30004/30005.
     */
    public static final int BMSVERSION1 = 30000;
    public static final int BMSVERSION2 = 30001;
    public static final int BMSSN = 30002;
    public static final int BMSSN2 = 30003;
    public static final int BMSSTATUS1 = 30004;
    public static final int BMSSTATUS2 = 30005;

    /**
     * Battery items come in pairs, with the "2" variant on the next value, e.g. BATTERY_ALARM_ID
     * 20008 and BATTERY_ALARM_ID2 20009.
     */
    public static final int BATTERY_MESSAGE_ID = 20000;//信息
    public static final int BATTERY_MESSAGE_ID2 = 20001;//信息2
    public static final int BATTERY_TEMPERATURE_ID = 20002;// 内部温度状态
    public static final int BATTERY_TEMPERATURE_ID2 = 20003;// 内部温度状态2
    public static final int BATTERY_SINGLE_VOLTAGE_ID = 20004;        // 单体电压
    public static final int BATTERY_SINGLE_VOLTAGE_ID2 = 20005;        // 单体电压2
    public static final int BATTERY_SINGLE_VOLTAGE_STATUS_ID = 20006;        // 单体电压状态
    /**
     * Shares its comment with the line above, but it is the second of the pair at 20007.
     */
    public static final int BATTERY_SINGLE_VOLTAGE_STATUS_ID2 = 20007;        // 单体电压状态

    public static final int BATTERY_ALARM_ID = 20008;        // 报警状态
    public static final int BATTERY_ALARM_ID2 = 20009;        // 报警状态2
    public static final int BATTERY_PROTECT_ID = 20010;        // 保护状态1
    public static final int BATTERY_PROTECT_ID2 = 20011;        // 保护状态2
    public static final int BATTERY_FAULT_ID = 20012;        // 故障状态1
    public static final int BATTERY_FAULT_ID2 = 20013;        // 故障状态2
    public static final int BATTERY_SYSTEM_ID = 20014;        // 系统状态1
    /**
     * BATTERY_SYSTEM_ID4 jumps to 20031. No constant here uses 20015, 20018, 20019, 20024, or
     * 20027 to 20030.
     */
    public static final int BATTERY_SYSTEM_ID4 = 20031;        // 系统状态4

    public static final int BATTERY_TEMPERATURE_ID3 = 20016;        // 温度状态1
    public static final int BATTERY_TEMPERATURE_ID4 = 20017;        // 温度状态2
    public static final int BATTERY_PROTECT_ID3 = 20020;        // 保护状态3
    public static final int BATTERY_PROTECT_ID4 = 20021;        // 保护状态4
    /**
     * These share the comments of BATTERY_TEMPERATURE_ID3 and ID4, but they are separate IDs:
     * 20022 and 20023, versus 20016 and 20017.
     */
    public static final int BATTERY_TEMPSTATUS = 20022;        // 温度状态1
    public static final int BATTERY_TEMPSTATUS2 = 20023;        // 温度状态2
    public static final int BATTERY_ALARM_ID6 = 20025;        // 报警状态6
    public static final int BATTERY_ALARM_ID7 = 20026;        // 报警状态7

    //升级
    public static final int SetSerialnumber = 100000; //序列号
}
