/*
 * Runs a battery-management read cycle over the shared BLE link, then writes a server-supplied
 * configuration back to the vehicle. A two-step handshake (buildBmsCmd 1 and 2) is retried until
 * an accepted 0x75 reply sets MainFragmentAty.connectPending. A 3-second watchdog message then
 * starts the slot read, which requests 32 numbered slots in order and keeps each reply's hex in
 * queue. After the last slot the collected hex is posted to the server, and writeCmd schedules the
 * configuration frames from getConfig or a 456 message on a Timer. All sequencing runs as messages
 * on one Handler whose codes double as slot numbers, and orderID, sendCount, handled and sendCmd
 * carry the progress between steps.
 */
package com.weldabex.dlc.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.bean.BmsConfig;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ThemeUtils;
import unnamed.BleCommandBuilder;
import unnamed.BleDataListener;
import unnamed.Logger;
import unnamed.NumberParser;
import unnamed.SessionUtils;
import unnamed.WheelState;

public class BmsService extends Service {


    /**
     * Runs the writeCmd sends on its own background thread. onDestroy cancels it, and a cancelled
     * Timer cannot schedule again, so it serves this one instance.
     */
    private final Timer timer = new Timer();

    /**
     * Sends already made for the current step. The handshake (-1, -2) and the slots (0-31) share
     * it, and it goes back to zero whenever a step gets its answer or gives up.
     */
    int sendCount = 0;
    /**
     * Sends allowed per step; onBind sets it back to 5.
     */
    int totalCount = 5;
    /**
     * Milliseconds between retries of a handshake step or a slot request.
     */
    long delay = 500;


    /**
     * Every step of the cycle is a message here, keyed by what: 0-31 request that slot, 32
     * uploads, -1 to -4 drive the handshake and the watchdog, and 456 carries a config.
     */
    BmsHandler handler = new BmsHandler();
    /**
     * Current slot, 0-31. It is also the what code of the pending retry, so
     * removeMessages(orderID) cancels that slot's retry. A reply resets it to the slot named by
     * the reply's code.
     */
    int orderID = 0;
    /**
     * Hex text of each slot's reply, indexed by slot. A slot that never answers keeps the empty
     * string onBind put there.
     */
    List<String> queue = new ArrayList<>();
    /**
     * True while the app is in the foreground and the cycle may send. The -3 watchdog sets it, and
     * sendCmd and writeCmd stop sending while it is false.
     */
    boolean forground = false;

    /**
     * Registered with the BLE service in onBind and dropped in onDestroy.
     */
    BleDataListener bmsCallback;
    /**
     * Its data list holds the hex frames for writeCmd. It stays null until getConfig or a 456
     * message supplies one, and goes back to null when that list is null.
     */
    private BmsConfig conf;

    LocalBinder binder = new LocalBinder();

    /**
     * Index in conf's data list where writeCmd resumes after stopping for the background.
     */
    private int orderIndex = 0;
    /**
     * Set once the upload has run. From then on a return to the foreground goes to the config
     * write instead of resuming the read.
     */
    private boolean handled = false;
    /**
     * Set when writeCmd has scheduled every frame, so later triggers do not write them again.
     */
    private boolean sendCmd = false;
    private Gson gson = new Gson();


    /**
     * Keeps only a response with non-null status and data, and writes it at once. A null or
     * incomplete response leaves conf unchanged, so the next foreground transition asks again.
     */
    private void getConfig(){
        HttpClient.getInstance().getBatteryConfig()
                .subscribe(new ProgressSubscriber<BmsConfig>(){
                    @Override
                    public void onNext(BmsConfig bataryConfig) {
                        if (bataryConfig!=null&&bataryConfig.getStatus()!=null&&bataryConfig.getData()!=null){
                            // An exception from writeCmd ends the attempt with sendCmd still false
                            // and orderIndex on the frame being built.
                            try {
                                conf = bataryConfig;
                                if (conf!=null) writeCmd();
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }

    /**
     * Trace for slot 3 with no reply: sends go out at 0, 500, 1000, 1500 and 2000 ms. At 2500
     * sendCount is 5, so the count resets, orderID moves to 4 and 4 is posted, giving slot 4's
     * first send at 3000. A reply in between goes through storeData, which cancels this retry.
     */
    private void sendCmd(byte[] cmd) {
        // Drops any retry already queued for this slot, so only the one posted below stays
        // pending.
        handler.removeMessages(orderID);
        // In the background the chain stops with no message pending. The -3 watchdog re-posts
        // orderID when the app returns.
        if (!forground) return;
        // Past the last slot there is nothing to request, so go straight to the upload.
        if (orderID > 31) {
            handler.sendEmptyMessage(32);
            return;
        }
        if (sendCount < totalCount) {
            sendCount++;
            if (MainFragmentAty.bleService != null)
                MainFragmentAty.bleService.enqueueData(cmd);
        } else {
            // retries used up: move on to the next order
            sendCount = 0;
            // The skipped slot keeps its empty string in queue.
            orderID++;
            if (orderID > 31) {
                handler.sendEmptyMessage(32);
                return;
            }
        }
        // Posted with what equal to the slot, so the handler calls back into this slot or the next
        // one. The same message is both the retry timer and the step forward.
        handler.sendEmptyMessageDelayed(orderID, delay);
    }

    /**
     * Frame j is scheduled at j*50 ms from now; for j = 2 its three sends fire at 100, 130 and 160
     * ms. Delays use the absolute index, so resuming at orderIndex 4 starts at 200 ms, not at
     * once. Leaving the foreground mid-loop returns with orderIndex on the first unscheduled frame
     * and sendCmd false, so the watchdog continues from there. Frames already scheduled still go
     * out.
     */
    private void writeCmd(){
        Logger.d( "readBmsMsg",String.valueOf(conf.getData()));
        if (conf.getData()!=null){
            for (int j = orderIndex;j<conf.getData().size();j++){
                if (!forground) return;
                orderIndex = j;
                // Every "AA55" or "aa55" is cut out of the hex text wherever it occurs. The rest
                // becomes bytes for buildFrameWithCrc.
                byte[] cmd = BleCommandBuilder.buildFrameWithCrc(NumberParser.hexToBytes(conf.getData().get(j)
                        .replace("AA55","").replace("aa55","")));
                // A null frame, or one of any other length, is skipped without a send.
                if (cmd!=null&&cmd.length==20){
                    // each command is sent three times, 30 ms apart
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Logger.d( "readBmsMsg",ThemeUtils.bytesToHex(cmd));
                            // Runs on the Timer thread, not the handler's, and reads the static
                            // BLE service field again when it fires.
                            if (MainFragmentAty.bleService!=null) MainFragmentAty.bleService.enqueueData(cmd);
                        }
                    },j*50L);

                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Logger.d( "readBmsMsg",ThemeUtils.bytesToHex(cmd));
                            if (MainFragmentAty.bleService!=null) MainFragmentAty.bleService.enqueueData(cmd);
                        }
                    },j*50L+30);

                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Logger.d( "readBmsMsg",ThemeUtils.bytesToHex(cmd));
                            if (MainFragmentAty.bleService!=null) MainFragmentAty.bleService.enqueueData(cmd);
                        }
                    },j*50L+60);

                }
            }
            // Reached only when the whole list was scheduled.
            sendCmd = true;
        }else {
            // A config with no data list is dropped, so the next foreground transition fetches a
            // new one.
            conf = null;
        }
    }

    /**
     * The slot cases 0-31 each build their request and pass it to sendCmd, which decides whether
     * it is actually sent, retried or skipped.
     */
    class BmsHandler extends Handler {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Replaces conf and calls writeCmd, which starts at the saved orderIndex, not at
                // zero. A parse error is thrown before the assignment, so conf stays as it was.
                case 456:
                    // msg.obj carries the config as JSON
                    Logger.d( "readBmsMsg",msg.obj.toString());
                    try {
                        conf = gson.fromJson(msg.obj.toString(),BmsConfig.class);
                        if (conf!=null) writeCmd();
                    } catch (Exception e) {
                    }
                    break;
                // Ends a handshake round that ran out of sends. If connectPending is still false,
                // the next watchdog tick starts -1 again.
                case -4:
                    sendCount = 0;
                    handler.removeMessages(-1);
                    handler.removeMessages(-2);
                    handler.removeMessages(-4);
                    break;
                // Re-posted every 3000 ms on every path below, and it acts only on a change. Going
                // to the background stops slot retries. Coming back resumes the unfinished stage:
                // first the slot read, then the config write. While connectPending is false, each
                // tick starts another -1 round.
                case -3:
                    if (SessionUtils.isAppInBackground(BmsService.this)) {
                        forground = false;
                        // orderID keeps the slot to resume.
                        handler.removeMessages(orderID);
                    } else {
                        if (!MainFragmentAty.connectPending) {
                            handler.sendEmptyMessage(-1);
                        } else {
                            if (!forground) {
                                forground = true;
                                // Read not finished, so the saved slot is requested now.
                                if (!handled) {
                                    handler.sendEmptyMessage(orderID);
                                } else if (!sendCmd) {
                                    // Read done but frames not written: fetch a config if none is
                                    // held, otherwise resume writing.
                                    if (conf==null){
                                        getConfig();
                                    }else {
                                        writeCmd();
                                    }
                                }else {
                                    handler.removeMessages(-3);
                                }
                            }

                        }
                    }

                    handler.sendEmptyMessageDelayed(-3, 3000);
                    break;
                // Second handshake step, reached when -1 runs out or a 0x74 reply arrives. It
                // shares sendCount with -1, so after -1 has used all five sends it sends nothing
                // and goes straight to -4.
                case -2:
                    if (sendCount < totalCount) {
                        sendCount++;
                        if (MainFragmentAty.bleService != null)
                            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildBmsCmd(2));
                        // Stops the first step's loop, which may still be pending when a reply
                        // moved the handshake on.
                        handler.removeMessages(-1);
                        handler.sendEmptyMessageDelayed(-2, delay);
                    } else {
                        handler.sendEmptyMessageDelayed(-4, delay);
                    }
                    break;
                // First handshake step. Trace with no reply: sends from 0 to 2000 ms, at 2500 it
                // posts -2 without resetting the count, and -2 at 3000 finds the count spent and
                // posts -4 for 3500.
                case -1:
                    if (sendCount < totalCount) {
                        sendCount++;
                        if (MainFragmentAty.bleService != null)
                            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildBmsCmd(1));
                        handler.sendEmptyMessageDelayed(-1, delay);
                    } else {
                        handler.sendEmptyMessageDelayed(-2, delay);
                    }
                    break;
                // Slots 0-14 call the builders with 1, and slots 15-29 call the same fifteen
                // builders in the same order with 2. The listener files 0x74 replies in slots 0-14
                // and 0x75 replies in slots 15-29.
                case 0:
                    sendCmd(BleCommandBuilder.buildModeCmdD1(1));
                    break;
                case 1:
                    sendCmd(BleCommandBuilder.buildModeCmdD3(1));
                    break;
                case 2:
                    sendCmd(BleCommandBuilder.buildModeCmd6(1));
                    break;
                case 3:
                    sendCmd(BleCommandBuilder.buildModeCmd7(1));
                    break;

                case 4:
                    sendCmd(BleCommandBuilder.buildModeCmdD9(1));
                    break;
                case 5:
                    sendCmd(BleCommandBuilder.buildModeCmdDB(1));
                    break;
                case 6:
                    sendCmd(BleCommandBuilder.buildModeCmd(1));
                    break;
                case 7:
                    sendCmd(BleCommandBuilder.buildModeCmd2(1));
                    break;
                case 8:
                    sendCmd(BleCommandBuilder.buildModeCmd3(1));
                    break;
                case 9:
                    sendCmd(BleCommandBuilder.buildModeCmd4(1));
                    break;
                case 10:
                    sendCmd(BleCommandBuilder.buildModeCmd8(1));
                    break;
                case 11:
                    sendCmd(BleCommandBuilder.buildModeCmdDD(1));
                    break;
                case 12:
                    sendCmd(BleCommandBuilder.buildModeCmdDF(1));
                    break;
                case 13:
                    sendCmd(BleCommandBuilder.buildModeCmdE1(1));
                    break;
                case 14:
                    sendCmd(BleCommandBuilder.buildModeCmdE7(1));
                    break;
                case 15:
                    sendCmd(BleCommandBuilder.buildModeCmdD1(2));
                    break;
                case 16:
                    sendCmd(BleCommandBuilder.buildModeCmdD3(2));
                    break;
                case 17:
                    sendCmd(BleCommandBuilder.buildModeCmd6(2));
                    break;
                case 18:
                    sendCmd(BleCommandBuilder.buildModeCmd7(2));
                    break;
                case 19:
                    sendCmd(BleCommandBuilder.buildModeCmdD9(2));
                    break;
                case 20:
                    sendCmd(BleCommandBuilder.buildModeCmdDB(2));
                    break;
                case 21:
                    sendCmd(BleCommandBuilder.buildModeCmd(2));
                    break;
                case 22:
                    sendCmd(BleCommandBuilder.buildModeCmd2(2));
                    break;
                case 23:
                    sendCmd(BleCommandBuilder.buildModeCmd3(2));
                    break;
                case 24:
                    sendCmd(BleCommandBuilder.buildModeCmd4(2));
                    break;
                case 25:
                    sendCmd(BleCommandBuilder.buildModeCmd8(2));
                    break;
                case 26:
                    sendCmd(BleCommandBuilder.buildModeCmdDD(2));
                    break;
                case 27:
                    sendCmd(BleCommandBuilder.buildModeCmdDF(2));
                    break;
                case 28:
                    sendCmd(BleCommandBuilder.buildModeCmdE1(2));
                    break;
                case 29:
                    sendCmd(BleCommandBuilder.buildModeCmdE7(2));
                    break;
                // The listener files 0x76/0xA6 replies in slot 30 and any 0x77 reply in slot 31.
                case 30:
                    sendCmd(BleCommandBuilder.buildModeCmdA6(1));
                    break;
                case 31:
                    sendCmd(BleCommandBuilder.buildModeCmdA6(2));
                    break;
                // Reached after slot 31 answers or sendCmd passes the last slot. Uploads what was
                // collected and marks the read handled, then starts the config write unless it is
                // already done.
                case 32:
                    Logger.d( "readbms2","32"+sendCmd+"--"+conf);
                    // Removes every empty or null entry in place. Skipped slots are left out of
                    // the upload, and the list is shorter than 32 from here on, which later
                    // storeData size checks follow.
                    queue.removeAll(Arrays.asList("", null));
                    String[] data = new String[queue.size()];
                    for (int i = 0; i < queue.size(); i++) {
                        data[i] = ThemeUtils.normalize(queue.get(i));
                    }
                    HttpClient.getInstance().postBatteryConfig(data);
                    // Set before the write starts, so later watchdog transitions skip the read.
                    handled = true;
                    if (!sendCmd){
                        if (conf==null){
                            getConfig();
                        }else {
                            writeCmd();
                        }
                    }
                    break;
            }

        }
    }


    /**
     * Starts a fresh cycle: clears all progress, queues both handshake commands, installs the
     * reply listener and starts the watchdog.
     */
    @Override
    public IBinder onBind(Intent intent) {
        orderIndex = 0;
        handled = false;
        sendCmd = false;
        conf = null;
        orderID = 0;
        sendCount = 0;
        totalCount = 5;
        forground = false;

        queue.clear();
        // Thirty-two placeholders, one per slot, so queue.set(slot, ...) has a position to
        // overwrite.
        for(int i = 0;i<32;i++) queue.add("");
        // Sent once directly, 50 and 100 ms out, ahead of the retry loops driven by -1 and -2.
        if (MainFragmentAty.bleService != null)
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildBmsCmd(1),50);
        if (MainFragmentAty.bleService != null)
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildBmsCmd(2),100);
        // Reads notifications of 20 bytes or more by data[16], the group, and data[17], the
        // command; shorter data is ignored.
        bmsCallback = new BleDataListener() {

            @Override
            public void onDataReceived(byte[] data) {
                if (data.length >= 20) {
                    // data[17] 0x01 marks a handshake reply, and the code treats data[2] equal to
                    // 1 as acceptance.
                    if ((data[17] & 0xFF) == 0x01) {
                        // On 0x74 the handshake moves to or repeats step -2 whether accepted or
                        // not. Acceptance also ends the -1 loop and gives -2 a fresh count.
                        if ((data[16] & 0xFF) == 0x74) {
                            if ((data[2] & 0xFF) == 0x01) {
                                sendCount = 0;
                                handler.removeMessages(-1);
                            } handler.sendEmptyMessage(-2);
                        } else if ((data[16] & 0xFF) == 0x75) {
                            // On an accepted 0x75 both loops stop, and connectPending lets the
                            // next watchdog tick begin the slot read. A refusal sends step -2
                            // again.
                            if ((data[2] & 0xFF) == 0x01) {
                                sendCount = 0;
                                handler.removeMessages(-1);
                                handler.removeMessages(-2);
                                MainFragmentAty.connectPending = true;
                            }else {
                                handler.sendEmptyMessage(-2);
                            }
                        }
                    }
                    // 0x74 replies fill slots 0-14
                    if ((data[16] & 0xFF) == 0x74) {
                        // Each reply sets orderID to its own slot before storing, so the read
                        // continues from the slot that answered even if another was being
                        // requested.
                        switch (data[17] & 0xFF) {
                            case 0xD1:
                                orderID = 0;
                                storeData(data);
                                break;
                            case 0xD3:
                                orderID = 1;
                                storeData(data);
                                break;
                            case 0xD5:
                                orderID = 2;
                                storeData(data);
                                break;
                            case 0xD7:
                                orderID = 3;
                                storeData(data);
                                break;
                            case 0xD9:
                                orderID = 4;
                                storeData(data);
                                break;
                            case 0xDB:
                                orderID = 5;
                                storeData(data);
                                break;
                            case 0xE3:
                                orderID = 6;
                                storeData(data);
                                break;
                            case 0xE5:
                                orderID = 7;
                                storeData(data);
                                break;
                            case 0xB6:
                                orderID = 8;
                                storeData(data);
                                break;
                            case 0xA0:
                                orderID = 9;
                                storeData(data);
                                break;
                            case 0xAF:
                                orderID = 10;
                                storeData(data);
                                break;
                            case 0xDD:
                                orderID = 11;
                                storeData(data);
                                break;
                            case 0xDF:
                                orderID = 12;
                                storeData(data);
                                break;
                            case 0xE1:
                                orderID = 13;
                                storeData(data);
                                break;
                            case 0xE7:
                                orderID = 14;
                                storeData(data);
                                break;
                        }
                    }
                    // 0x75 replies fill slots 15-29
                    if ((data[16] & 0xFF) == 0x75) {
                        switch (data[17] & 0xFF) {
                            case 0xD1:
                                orderID = 15;
                                storeData(data);
                                break;
                            case 0xD3:
                                orderID = 16;
                                storeData(data);
                                break;
                            case 0xD5:
                                orderID = 17;
                                storeData(data);
                                break;
                            case 0xD7:
                                orderID = 18;
                                storeData(data);
                                break;
                            case 0xD9:
                                orderID = 19;
                                storeData(data);
                                break;
                            case 0xDB:
                                orderID = 20;
                                storeData(data);
                                break;
                            case 0xE3:
                                orderID = 21;
                                storeData(data);
                                break;
                            case 0xE5:
                                orderID = 22;
                                storeData(data);
                                break;
                            case 0xB6:
                                orderID = 23;
                                storeData(data);
                                break;
                            case 0xA0:
                                orderID = 24;
                                storeData(data);
                                break;
                            case 0xAF:
                                orderID = 25;
                                storeData(data);
                                break;
                            case 0xDD:
                                orderID = 26;
                                storeData(data);
                                break;
                            case 0xDF:
                                orderID = 27;
                                storeData(data);
                                break;
                            case 0xE1:
                                orderID = 28;
                                storeData(data);
                                break;
                            case 0xE7:
                                orderID = 29;
                                storeData(data);
                                break;
                        }
                    }
                    // Other 0x76 replies are ignored. storeData then requests slot 31.
                    if ((data[16] & 0xFF) == 0x76) {
                        if ((data[17] & 0xFF) == 0xA6) {
                            orderID = 30;
                            storeData(data);
                        }
                    }
                    // last slot: store it and upload everything
                    else if ((data[16] & 0xFF) == 0x77) {
                        orderID = 31;
                        // Unlike storeData, this skips decode and ends the read: orderID returns
                        // to 0 and the upload runs at once. With fewer than 32 entries in queue
                        // the reply is neither stored nor uploaded.
                        if (orderID <= queue.size() - 1) {
                            queue.set(orderID, ThemeUtils.bytesToHex(data));
                            handler.removeMessages(orderID);
                            orderID = 0;
                            handler.sendEmptyMessage(32);
                        }
                    }
                }

            }

        };
        // Replaces any earlier listener on the BLE service; the replies to the handshake commands
        // above arrive here.
        if (MainFragmentAty.bleService != null) MainFragmentAty.bleService.setListener(bmsCallback);
        // Clearing first keeps a single watchdog chain even when onStartCommand already started
        // one.
        handler.removeMessages(-3);
        handler.sendEmptyMessage(-3);
        return binder;
    }

    /**
     * Stores a reply in the current slot (its readings decoded) and requests the next one at once,
     * resetting the retry count. With an empty queue nothing is stored and the read does not
     * advance.
     */
    private void storeData(byte[] data) {
        Logger.d("readBmsMsg","sendNextOrder" + orderID);
        decode(data);
        sendCount = 0;
        // The slot that answered is the one being stored, so its retry is cancelled.
        handler.removeMessages(orderID);
        if (orderID <= queue.size() - 1) {
            queue.set(orderID,ThemeUtils.bytesToHex(data));
            orderID++;
            // The next slot is requested at once, not after delay; for slot 30 this posts 31.
            handler.sendEmptyMessage(orderID);
        }
    }



    /**
     * The battery's readings in a slot's answer, put into WheelState for the BMS pages (BMSFragment1
     * and 2). The first commit gives no layout for these registers; the vehicle's stand-in answers
     * in this one: 0x74 pack 1, 0x75 pack 2, bytes 2-15, low byte first. D1: 2-3 total voltage
     * V x100, 4-5 current A x100 (signed), 6 SOC %, 7 SOH %, 8-9 remaining and 10-11 full capacity
     * (10 mAh), 12-13 cycles, 14 status (0 normal, 1 boot, 2 no data, 3 exception). D3, D5, D7: the
     * cell voltages 1-7, 8-14, 15-21 (mV, 0 none). D9: temperatures 1-6 and the MOS's, DB 2-3 the
     * ambient temperature (tenths of a kelvin, 0 none). The other slots are config only.
     */
    private void decode(byte[] data) {
        // 0 for a 0x74 reply and 1 for 0x75, so the D1 values of a 0x75 reply go under 20001. A
        // 0x76 reply gives 2, but its code 0xA6 matches no case below.
        int pack = (data[16] & 0xff) - 0x74;
        int[] words = new int[7];
        for (int i = 0; i < words.length; i++) {
            // words[i] comes from bytes 2+2i and 3+2i, so words[6] is bytes 14-15. D1 reads bytes
            // 6 and 7 on their own rather than as words[2].
            words[i] = BleCommandBuilder.bytesToUnsignedShort(data[2 + 2 * i], data[3 + 2 * i]);
        }
        WheelState state = WheelState.getInstance();
        switch (data[17] & 0xff) {
            case 0xD1:
                // The cast reads words[1] as signed, so 0xFF9C (65436 unsigned) becomes -100.
                state.setDoubleValues(20000 + pack, 0, 7, words[0], (short) words[1], data[6] & 0xff, data[7] & 0xff,
                        words[3], words[4], words[5]);
                // data[14] is a signed byte, so values above 0x7F print as negative.
                state.setTextValue(30004 + pack, String.valueOf(data[14]));
                break;
            case 0xD3:
            case 0xD5:
            case 0xD7:
                // Index of this frame's first cell: D3 gives 0, D5 gives (2/2)*7 = 7 and D7 gives
                // (4/2)*7 = 14.
                state.setIntValues(20004 + pack, ((data[17] & 0xff) - 0xD3) / 2 * 7, words);
                break;
            case 0xD9:
                state.setDoubleValues(20002 + pack, 0, 7, Arrays.stream(words).asDoubleStream().toArray());
                break;
            case 0xDB:
                // Only the first word, bytes 2-3, is used.
                state.setTemperature(20016 + pack, words[0]);
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }


    /**
     * Stops the watchdog and the current slot's retry, detaches the listener and cancels the
     * timer, which drops frames not yet sent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(-3);
        handler.removeMessages(orderID);
        bmsCallback = null;
        if (MainFragmentAty.bleService != null)  MainFragmentAty.bleService.setListener(null);
        timer.cancel();
        Logger.i("readBmsMsg4", "destory");
    }

    /**
     * Lets clients in the same process reach this instance through the binder onBind returns.
     */
    public class LocalBinder extends Binder {
        public BmsService getService() {
            return BmsService.this;
        }
    }
    @Override
    public boolean onUnbind(Intent intent) {
        // Returning false means onRebind is not called for later binds.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clearing first keeps one watchdog chain. START_STICKY asks the system to recreate the
        // service after it is killed.
        handler.removeMessages(-3);
        handler.sendEmptyMessage(-3);
        return START_STICKY;
    }
}
