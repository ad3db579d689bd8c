/*
 * Keeps a Bluetooth LE link to a watch and runs its request/reply protocol. Commands posted as
 * CommandBean events on RxBus wait in the static commandQueue and go out one at a time from its
 * head as varint-delimited NorlaRo.Pro messages; most replies on notify channel 1002 drop the head
 * and send the next. Records the watch streams on channel 1004 are counted against a total read
 * earlier, stored in the local database, uploaded, and acknowledged on uuid1003. Firmware files go
 * out as 2048-byte packets, one per OTA_ACK. Timers cover reply timeouts, stalled queues, OTA
 * stalls and periodic sync.
 */
package com.norlaro.lib_common.common.service;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.facebook.stetho.common.LogUtil;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.norlaro.lib_common.R;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.api.entity.HeartrateBean;
import com.norlaro.lib_common.api.entity.OTACommandBean;
import com.norlaro.lib_common.api.entity.OTAProgressBean;
import com.norlaro.lib_common.api.entity.PressureBean;
import com.norlaro.lib_common.api.entity.RecordProgressBean;
import com.norlaro.lib_common.api.entity.SleepBean;
import com.norlaro.lib_common.api.entity.Spo2Bean;
import com.norlaro.lib_common.api.entity.SportBean;
import com.norlaro.lib_common.api.entity.TemperatureBean;
import com.norlaro.lib_common.api.entity.WorkoutDetailBean;
import com.norlaro.lib_common.api.entity.WorkoutResultBean;
import com.norlaro.lib_common.api.entity.device.BindDeviceBean;
import com.norlaro.lib_common.api.entity.ota.OtaDownloadBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadHeartrateDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadPressureDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSleepDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSpo2DataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSportDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadTemperatureDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadWorkoutDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadWorkoutDetailsDataBean;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.lib_common.api.entity.watchface.WatchFaceIdListBean;
import com.norlaro.lib_common.api.entity.weatherdata.WeatherDataRequest;
import com.norlaro.lib_common.api.entity.weatherdata.WeatherDataResponse;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.mvvm.model.BaseModel;
import com.norlaro.lib_common.common.util.ByteArrayUtils;
import com.norlaro.lib_common.common.util.CallHelper;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.DeviceUtils;
import com.norlaro.lib_common.common.util.RxTimerUtil;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.WeatherTypes;
import com.norlaro.lib_common.common.util.reminder.DeviceVersionInfo;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.norlaro.norlaRoBluetooth.callback.BleGattCallback;
import com.norlaro.norlaRoBluetooth.callback.BleMtuChangedCallback;
import com.norlaro.norlaRoBluetooth.callback.BleNotifyCallback;
import com.norlaro.norlaRoBluetooth.callback.BleScanAndConnectCallback;
import com.norlaro.norlaRoBluetooth.callback.BleWriteCallback;
import com.norlaro.norlaRoBluetooth.data.BleDevice;
import com.norlaro.norlaRoBluetooth.exception.BleException;
import com.norlaro.norlaRoBluetooth.utils.BleDataUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import sp.NorlaRo;

public class BleNotifyService extends Service {
    protected static final String logTag = BleNotifyService.class.getSimpleName();
    /**
     * Handle of the 30-minute interval from startAutoSync. It is disposed before a new interval
     * starts, when AUTO_SYNC_STATE_CHANGE carries false, and in onDestroy.
     */
    private Disposable autoSyncTimer; // 自动同步定时器

    /**
     * Devices that finished connecting, keyed by BleDevice.getKey(). sendNextCommand,
     * sendOtaPacket and onDestroy look them up with macAddress, so a write finds its device only
     * when that key equals the stored MAC string.
     */
    public static Map<String, BleDevice> connectedDevices = new HashMap<>();
    /**
     * Pending commands in send order; index 0 is the command in flight. parseChannel1002 matches
     * reply codes against the head's read or write request, and parseChannel1004 removes the head
     * once a streamed record set is complete. onDeviceConnected clears it, so nothing from a
     * previous link is resent. Because it is public static, other classes in the process can read
     * and change it.
     */
    public static ArrayList<CommandBean> commandQueue = new ArrayList<>();
    /**
     * Packets of the file being flashed; index 0 is the packet waiting for OTA_ACK. It is removed
     * only on RX2K_SUCCESS or RX_ALL_SUCCESS, so RX2K_FAIL resends the same head. The whole list
     * is cleared on connect, on OTA_FORBIDDEN, on a packet write failure during OTA and on the OTA
     * timeout.
     */
    public static ArrayList<OTACommandBean> otaQueue = new ArrayList<>();

    /**
     * Firmware files still to flash, with index 0 as the current one. The OTA list handlers
     * replace the list, and OTA_FINISH_ONCE removes the head, then starts the next file or ends
     * the OTA when none are left.
     */
    public static ArrayList<OtaDownloadBean> otaFiles = new ArrayList<>();

    /**
     * Name taken from the start intent's macName extra. It is saved as current_bind_mac_name on
     * connect when non-empty and is sent in the binding upload.
     */
    private String deviceName;
    /**
     * Target MAC from the start intent's mac extra. reconnectWithRetry replaces it with the stored
     * current_bind_mac. It is the key used to find the connected BleDevice, and onDeviceConnected
     * saves it back as the bound MAC on each successful connect.
     */
    private String macAddress;
    /**
     * Handle of the 3-second timer from startWorkoutDetailTimeout. It is cancelled when all detail
     * records arrive and before a batch of 10 restarts the timer.
     */
    Disposable workoutDetailTimer;
    /**
     * Bytes received on channel 1002 that have not yet been parsed as a whole frame. Parsed frames
     * are cut from the front, and both disconnect callbacks empty the buffer.
     */
    private byte[] pendingBytes8002 = new byte[0];
    /**
     * Same role as pendingBytes8002, for channel 1004. The buffer is also emptied when the workout
     * detail timeout fires.
     */
    private byte[] pendingBytes8004 = new byte[0];
    /**
     * Records from acknowledged batches of 10 in the current activity sync. Together with
     * activityCache it forms the list/cache pair that every streamed data type uses: records land
     * in the cache, a full cache of 10 moves here, and list size plus cache size is compared with
     * the total to find the last record.
     */
    private ArrayList<NorlaRo.Activity> activityList = new ArrayList<>(); //运动数据存储区
    /**
     * Number of activity records announced by a positive ACTIVITY_COUNT reply. parseChannel1004
     * treats the set as complete when list plus cache reaches this value.
     */
    private int activityTotal = 0; //运动数据总数据
    /**
     * Activity records received since the last batch acknowledgement. The cache is emptied once it
     * holds 10, so it never grows past that.
     */
    private ArrayList<NorlaRo.Activity> activityCache = new ArrayList<>(); //运动数据缓存区

    /**
     * Sleep record count from the SLEEP_COUNT reply, compared with sleepList plus sleepCache.
     */
    private int sleepTotal = 0; //睡眠数据总数据

    /**
     * Sleep records moved out of sleepCache at each batch of 10. The batch branch stores the whole
     * list again and relies on the timestamp lookup to skip rows inserted earlier.
     */
    private ArrayList<NorlaRo.Sleep> sleepList = new ArrayList<>(); //睡眠数据存储区
    /**
     * Sleep records received since the last batch acknowledgement; at most 10 at a time.
     */
    private ArrayList<NorlaRo.Sleep> sleepCache = new ArrayList<>(); //睡眠数据缓存区

    /**
     * Heart-rate record count from the HEARTRATE_COUNT reply, compared with list plus cache.
     */
    private int heartrateTotal = 0; //心率数据总数据

    /**
     * Heart-rate records from completed batches of 10. The list is emptied after the final upload
     * and replaced when a new positive count arrives.
     */
    private ArrayList<NorlaRo.Heartrate> heartrateList = new ArrayList<>(); //心率数据存储区
    /**
     * Heart-rate records received since the last batch acknowledgement.
     */
    private ArrayList<NorlaRo.Heartrate> heartrateCache = new ArrayList<>(); //心率数据缓存区

    //体温
    private int bodyTempTotal = 0; //体温数据总数据
    /**
     * Body temperature records from completed batches. Its total comes from the
     * BODY_TEMPERATURE_COUNT reply.
     */
    private ArrayList<NorlaRo.BodyTemperatureData> bodyTempList = new ArrayList<>(); //体温数据存储区
    /**
     * Body temperature records waiting for the next batch acknowledgement.
     */
    private ArrayList<NorlaRo.BodyTemperatureData> bodyTempCache = new ArrayList<>(); //体温数据缓存区

    //血氧
    private int spo2Total = 0; //血氧数据总数据
    /**
     * SpO2 records from completed batches. Its total comes from the SPO2_COUNT reply.
     */
    private ArrayList<NorlaRo.SpO2Data> spo2List = new ArrayList<>(); //血氧数据存储区
    /**
     * SpO2 records waiting for the next batch acknowledgement.
     */
    private ArrayList<NorlaRo.SpO2Data> spo2Cache = new ArrayList<>(); //血氧数据缓存区
    //压力
    private int stressTotal = 0; //压力数据总数据
    /**
     * Stress records from completed batches. Its total comes from the STRESS_COUNT reply, the last
     * of the count reads handled against the queue head.
     */
    private ArrayList<NorlaRo.StressData> stressList = new ArrayList<>(); //压力数据存储区
    /**
     * Stress records waiting for the next batch acknowledgement.
     */
    private ArrayList<NorlaRo.StressData> stressCache = new ArrayList<>(); //压力数据缓存区
    //多运动
    private int workoutTotal = 0; //多运动数据总数据
    /**
     * Workout results from completed batches. workoutTotal is set by the WORKOUT_COUNT reply,
     * which is accepted whether or not the count request is at the queue head.
     */
    private ArrayList<NorlaRo.WorkoutResult> workoutResultList = new ArrayList<>();//多运动结果集合
    /**
     * Workout results waiting for the next batch acknowledgement.
     */
    private ArrayList<NorlaRo.WorkoutResult> workoutResultCache = new ArrayList<>();//多运动结果缓存
    /**
     * Workout detail count from the WORKOUT_DETAIL_CNT reply. Reaching it cancels the detail
     * timeout and starts the upload.
     */
    private int workoutDetailTotal = 0; //多运动详情总数
    /**
     * Workout details from completed batches; its size is the progress numerator sent to the UI.
     */
    private ArrayList<NorlaRo.WorkoutDetail> workoutDetailList = new ArrayList<>();//多运动详情集合
    /**
     * Workout details since the last batch. The detail timeout clears this cache when it fires.
     */
    private ArrayList<NorlaRo.WorkoutDetail> workoutDetailCache = new ArrayList<>();//多运动详情缓存

    /**
     * Location client, started after a bind and on the watch's WEATHE_CHECK request. The listener
     * stops it on the first location result and turns that result into a weather request and a
     * Weather message for the watch.
     */
    private LocationClient locationClient;
    /**
     * Checked by both channel parsers: while it is set, a call only appends its bytes to the
     * pending buffer and returns. parseChannel1004 sets it for one frame and clears it on each of
     * its exit paths.
     */
    private boolean parsing = false; //是否在解析数据
    /**
     * Total packets over all queued files, summed by the OTA list handlers from whole-file chunk
     * counts. It is sent as the denominator of OTA_PROGRESS_UPDATE.
     */
    private int otaTotalSum = 0;//总共多少个包
    /**
     * Packets acknowledged so far across all files. It grows on RX2K_SUCCESS and RX_ALL_SUCCESS
     * and is sent as the numerator of OTA_PROGRESS_UPDATE.
     */
    private int otaSentCount = 0; //已经发送了多少个包
    /**
     * Counts the reconnect attempts made through reconnectWithRetry, and a successful connect
     * resets it to 0. Starting from 0, five calls each start a scan and the sixth only resets the
     * count to 0, so the next call begins a new round of five.
     */
    private int reconnectCount = 1;
    /**
     * Consecutive write failures for the head command; a successful packet write resets it.
     * Failures 1 to 5 retry after 1 s, and the sixth disconnects and schedules a reconnect.
     */
    private int writeRetryCount = 0;
    /**
     * True from the start of scanAndConnect until a connect succeeds, the scan fails to start, the
     * scan finds nothing or the connect fails. While it is set, onStartCommand ignores start
     * requests.
     */
    private boolean connecting = false;
    /**
     * Set once the watch accepts OTA_INFO. While it is true, SEND_COMMAND queues commands without
     * sending them. It is cleared when a file finishes, on OTA failure results, on packet write
     * failures, on timeout, and when the watchdog drops a stuck head.
     */
    private boolean otaInProgress = false;
    /**
     * Set when a bind connect starts the location client. The next successful weather response
     * then goes to the watch as a WriteRequest instead of a Response, and the flag is cleared.
     */
    private boolean bindingInProgress = false;
    /**
     * Serial number from the last SERIAL_NUMBER reply. It is static so getCurrentDeviceId can
     * serve it to other classes, and it is preferred over DeviceVersionInfo's serial whenever
     * non-empty.
     */
    private static String serialNumber;

    /**
     * onDestroy releases and clears it when it is non-null.
     */
    private PowerManager.WakeLock wakeLock = null;

    /**
     * Time of the last weather response with status 0. Location results within 5000 ms of it do
     * not request weather again.
     */
    private long lastWeatherTime = 0;

    /**
     * Milliseconds a uuid1001 request may wait for any parsed frame on channel 1002. After that
     * the link is dropped and rebuilt; frames on 1004 do not stop this timer.
     */
    int commandTimeoutMs = 3000;
    /**
     * Milliseconds allowed between OTA acknowledgements. The timer is re-armed after each
     * RX2K_SUCCESS.
     */
    int otaTimeoutMs = 10000;

    /**
     * Handle of the watchdog interval. onStartCommand starts the watchdog only while this is null,
     * so repeated start intents share one watchdog.
     */
    private Disposable queueTimer = null;

    /**
     * Stamped when a command is posted for sending and on watchdog ticks that see a backlog, not
     * when bytes are written. The watchdog compares it with lastReceiveTime to find a stuck queue.
     */
    private long lastSendTime = 0;
    /**
     * Stamped on every notification from either channel, whether or not the chunk completes a
     * frame.
     */
    private long lastReceiveTime = 0;
    /**
     * Watchdog period: the queue is checked every 6000 ms.
     */
    private long queueIntervalMs = 6 * 1000; // 指令执行间隔
    /**
     * A send/receive gap above this many milliseconds makes the watchdog drop the head command.
     */
    private long maxResponseGapMs = 10 * 1000; // 回复指令与发送指令的最大间隔时间，超过此时间代表自动释放
    /**
     * Carries state between watchdog ticks. QUEUE_HAS_ENDED is posted only on a tick that finds
     * the queue empty, no OTA running, and this flag already true.
     */
    private boolean queueEnded = false; // 释放时通知队列已经结束 解析数据

    /**
     * Kept so onDestroy can stop the companion services that onDeviceConnected starts.
     */
    Intent commonServiceIntent;
    Intent notificationServiceIntent;
    Intent callServiceIntent;

    /**
     * Reassembles and dispatches response frames from notify channel 1002. Bytes from every
     * notification are appended to pendingBytes8002 first, so a frame split across packets is
     * parsed only once it is complete. Frame size is the varint prefix value + the prefix's own
     * length. For example, prefix 0x05 means a 6-byte frame: 1 prefix byte and 5 message bytes.
     */
    private void parseChannel1002(ArrayList<byte[]> characteristicVal) {
        // All chunks are appended before the busy check, so bytes that arrive during a parse are
        // kept for the next pass instead of being lost.
        for (int i = 0; i < characteristicVal.size(); i++) {
            pendingBytes8002 = ByteArrayUtils.concat(pendingBytes8002, characteristicVal.get(i));
        }
        if (parsing) {
            Log.e(logTag, "正在解析指令中，等待指令解析完毕");
            return;
        }
        // Parsing starts at the buffer's first byte, so the buffer has to begin at a frame
        // boundary. This holds because only whole frames are cut from the front.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(pendingBytes8002);
        try {
            CodedInputStream codedInputStream = CodedInputStream.newInstance(byteArrayInputStream);
            // readRawVarint32 yields the message length, and getTotalBytesRead yields the prefix
            // size at that point. For example, bytes 0x96 0x01 decode to 150 after 2 prefix bytes,
            // so the frame is 152 bytes.
            int varintlength = codedInputStream.readRawVarint32() + codedInputStream.getTotalBytesRead();
            // A non-positive length cannot describe a frame, so the whole buffer is dropped
            // instead of waiting for more data.
            if (varintlength <= 0) {
                Log.e(logTag, "1002 数据长度无效，丢弃缓存");
                pendingBytes8002 = new byte[0];
                parsing = false;
                return;
            }
            // The frame is not complete yet. The buffer is kept as it is, and the next
            // notification appends to it.
            if (varintlength > pendingBytes8002.length) {
                Log.e(logTag, "数据不够，等待拼接下一条");
                parsing = false;
                return;
            }
            byte[] bytes = new byte[varintlength];
            for (int i = 0; i < varintlength; i++) {
                if (pendingBytes8002.length > i) {
                    bytes[i] = pendingBytes8002[i];
                } else {
                    Log.e(logTag, "数据不够，等待拼接下一条");
                    parsing = false;
                    return;
                }
            }
            ByteArrayInputStream byteArrayInputStream1 = new ByteArrayInputStream(bytes);
            // parseDelimitedFrom reads the length prefix again from the copy, then exactly that
            // many message bytes.
            NorlaRo.Pro pro = NorlaRo.Pro.parseDelimitedFrom(byteArrayInputStream1);
            // Whatever follows the frame stays buffered as the start of the next one; for example,
            // a 60-byte buffer holding a 41-byte frame keeps 19 bytes.
            byte[] removebytes = new byte[pendingBytes8002.length - varintlength];
            System.arraycopy(pendingBytes8002, varintlength, removebytes, 0, pendingBytes8002.length - varintlength);
            if (removebytes.length > 0) {
                pendingBytes8002 = removebytes;
            } else {
                pendingBytes8002 = new byte[0];
            }
            Log.e(logTag, "1002通道收到信息：" + pro.toString());
            // Any parsed frame cancels the reply timer, whether or not it matches the head
            // command.
            cancelCommandTimeout(); //收到回复，取消指令超时
            // OTA_INFO replies are handled here and return before the queue logic below. SUCCEED
            // builds the packets and starts sending them, and the three refusal results drop the
            // request and move the queue on. Any other result leaves the OTA_INFO request at the
            // head.
            if (pro.getResponse().getCode() == NorlaRo.Code.OTA_INFO) { //OTA 信息
                if (pro.getResponse().getResult().equals(NorlaRo.Response.Result.SUCCEED)) {
                    Log.e(logTag, "OTA 回复  SUCCEED");
                    // Assumes the OTA_INFO write is the head command. It is removed before packets
                    // start so that the later queue resume does not send it again.
                    removeHeadCommand(); //收到OTA开始指令 删除该指令
                    prepareOtaPackets(); //开始下一个OTA
                    // Keeps SEND_COMMAND from starting queued commands while packets are going
                    // out.
                    otaInProgress = true;
                }
                if (pro.getResponse().getResult().equals(NorlaRo.Response.Result.OTA_FORBIDDEN)) {
                    // OTA 禁止 不执行 下一次执行
                    Log.e(logTag, "OTA 回复   OTA_FORBIDDEN");
                    removeHeadCommand(); //收到OTA开始指令 删除该指令
                    sendNextCommand(); //发送下一条指令
                    otaInProgress = false;
                }

                if (pro.getResponse().getResult().equals(NorlaRo.Response.Result.WORKOUT_RUNNING)) {
                    // 运动中禁止OTA 不执行 下一次执行
                    Log.e(logTag, "OTA 回复    WORKOUT_RUNNING");
                    removeHeadCommand(); //收到OTA开始指令 删除该指令
                    sendNextCommand(); //发送下一条指令
                    otaInProgress = false;
                }

                if (pro.getResponse().getResult().equals(NorlaRo.Response.Result.FW_INVALID)) {
                    // 升级的文件有问题
                    Log.e(logTag, "OTA 回复    FW_INVALID");
                    removeHeadCommand(); //收到OTA开始指令 删除该指令
                    sendNextCommand(); //发送下一条指令
                    otaInProgress = false;
                }
                return;
            }
            // Count replies are honoured only when they answer the head request, so a count starts
            // a collection only for a read the queue actually sent.
            if (commandQueue.size() > 0) {
                /**
                 *队列中有指令在发送
                 **/
                if (pro.getResponse().getCode() == commandQueue.get(0).getData().getWriteRequest().getCode()
                        || pro.getResponse().getCode() == commandQueue.get(0).getData().getReadRequest().getCode()) {
                    /**
                     * 回复
                    * */

                    //设备插入发送前 和队列顶部相同才处理
                    if (pro.getResponse().getCode() == commandQueue.get(0).getData().getReadRequest().getCode() && commandQueue.get(0).getData().getReadRequest().getCode() == NorlaRo.Code.ACTIVITY_COUNT) {
                        if (pro.getResponse().getData().getActivityCount().getValue() > 0) {
                            activityTotal = pro.getResponse().getData().getActivityCount().getValue();
                            activityList = new ArrayList<>();
                        } else {
                            //没有数据 删除指令                    发送下一条指令
                            removeHeadCommand();
                            sendNextCommand();
                        }
                        return;
                    }
                    // SLEEP_COUNT, HEARTRATE_COUNT, BODY_TEMPERATURE_COUNT, SPO2_COUNT and
                    // STRESS_COUNT below follow the same rule as ACTIVITY_COUNT. Each sets its own
                    // total and replaces its own stored list with an empty one.
                    if (pro.getResponse().getCode() == commandQueue.get(0).getData().getReadRequest().getCode() && commandQueue.get(0).getData().getReadRequest().getCode() == NorlaRo.Code.SLEEP_COUNT) {
                        if (pro.getResponse().getData().getSleepCount().getValue() > 0) {
                            sleepTotal = pro.getResponse().getData().getSleepCount().getValue();
                            sleepList = new ArrayList<>();
                        } else {
                            //没有数据 删除指令                    发送下一条指令
                            removeHeadCommand();
                            sendNextCommand();
                        }
                        return;
                    }
                    if (pro.getResponse().getCode() == commandQueue.get(0).getData().getReadRequest().getCode() && commandQueue.get(0).getData().getReadRequest().getCode() == NorlaRo.Code.HEARTRATE_COUNT) {
                        if (pro.getResponse().getData().getHeartrateCount().getValue() > 0) {
                            heartrateTotal = pro.getResponse().getData().getHeartrateCount().getValue();
                            heartrateList = new ArrayList<>();
                        } else {
                            //没有数据 删除指令
                            removeHeadCommand();
                            sendNextCommand();
                        }
                        return;
                    }
                    if (pro.getResponse().getCode() == commandQueue.get(0).getData().getReadRequest().getCode() && commandQueue.get(0).getData().getReadRequest().getCode() == NorlaRo.Code.BODY_TEMPERATURE_COUNT) {
                        if (pro.getResponse().getData().getBodyTempCount().getValue() > 0) {
                            bodyTempTotal = pro.getResponse().getData().getBodyTempCount().getValue();
                            bodyTempList = new ArrayList<>();
                        } else {
                            //没有数据 删除指令
                            removeHeadCommand();
                            sendNextCommand();
                        }
                        return;
                    }
                    if (pro.getResponse().getCode() == commandQueue.get(0).getData().getReadRequest().getCode() && commandQueue.get(0).getData().getReadRequest().getCode() == NorlaRo.Code.SPO2_COUNT) {
                        if (pro.getResponse().getData().getSpo2Count().getValue() > 0) {
                            spo2Total = pro.getResponse().getData().getSpo2Count().getValue();
                            spo2List = new ArrayList<>();
                        } else {
                            //没有数据 删除指令
                            removeHeadCommand();
                            sendNextCommand();
                        }
                        return;
                    }
                    if (pro.getResponse().getCode() == commandQueue.get(0).getData().getReadRequest().getCode() && commandQueue.get(0).getData().getReadRequest().getCode() == NorlaRo.Code.STRESS_COUNT) {
                        if (pro.getResponse().getData().getStressCount().getValue() > 0) {
                            stressTotal = pro.getResponse().getData().getStressCount().getValue();
                            stressList = new ArrayList<>();
                        } else {
                            //没有数据 删除指令
                            removeHeadCommand();
                            sendNextCommand();
                            // An empty stress count posts UI_CHANGE_SYNCCOMPLETE. The completed
                            // stress collection in parseChannel1004 posts the same event.
                            RxBus.getDefault().post("", "UI_CHANGE_SYNCCOMPLETE");
                        }
                        return;
                    }
                }
            }
            // Unlike the counts above, WORKOUT_COUNT is accepted without comparing it with the
            // head. A zero count moves the queue on and then posts UI_CHANGE_RECORD.
            if (pro.getResponse().getCode() == NorlaRo.Code.WORKOUT_COUNT) {
                //多运动计数回复
                if (pro.getResponse().getData().getWorkoutDatCnt().getDatCnt() > 0) {
                    workoutTotal = pro.getResponse().getData().getWorkoutDatCnt().getDatCnt();
                    workoutResultList = new ArrayList<>();
                } else {
                    //没有数据 删除指令
                    removeHeadCommand();
                    sendNextCommand();
                    RxBus.getDefault().post("", "UI_CHANGE_RECORD");
                }
                return;
            }
            // A WORKOUT_DATA reply on 1002 changes nothing and returns; the detail records
            // themselves arrive as write requests on 1004.
            if (pro.getResponse().getCode() == NorlaRo.Code.WORKOUT_DATA) {
                //多运动结果回复
                return;
            }
            // A positive WORKOUT_DETAIL_CNT arms a 3000 ms timeout before the first detail
            // arrives, and if no batch completes in time the watch gets a FAIL response. A zero
            // count tells the UI there is nothing to show and moves the queue on.
            if (pro.getResponse().getCode() == NorlaRo.Code.WORKOUT_DETAIL_CNT) {
                //多运动详情结果回复
                if (pro.getResponse().getData().getWorkoutDetailCnt().getDetailCnt() > 0) {
                    startWorkoutDetailTimeout(3000);
                    workoutDetailTotal = pro.getResponse().getData().getWorkoutDetailCnt().getDetailCnt();
                    workoutDetailList = new ArrayList<>();
                } else {
                    RxBus.getDefault().post(getString(R.string.tips_not_data_yet), "UI_RECORD_WORKOUT_DETAIL_CNT_EMPTY");
                    removeHeadCommand();
                    sendNextCommand();
                }
                return;
            }
            // OTA_ACK frames answer packets sent by sendOtaPacket, which do not pass through
            // commandQueue, so nothing in this branch touches the command queue.
            if (pro.getResponse().getCode() == NorlaRo.Code.OTA_ACK) {
                cancelOtaTimeout();
                // RX2K_SUCCESS means the head packet was accepted, so it is dropped and the next
                // packet goes out. For example, with otaTotalSum 40, the fifth success reports 5
                // of 40.
                if (pro.getResponse().getResult() == NorlaRo.Response.Result.RX2K_SUCCESS) { //发送到哪个包了
                    if (otaQueue.size() > 0) {
                        otaQueue.remove(0);
                    }
                    otaSentCount += 1;
                    sendOtaPacket(); //发送下一个包
                    OTAProgressBean otaProgressBean = new OTAProgressBean();
                    otaProgressBean.otaTotal = otaTotalSum;
                    otaProgressBean.current = otaSentCount;
                    Log.e("AAAAA", "analysis otaTotalSum : " + otaTotalSum);
                    Log.e("AAAAA", "analysis sentTotal : " + otaSentCount);
                    startOtaTimeout(otaTimeoutMs);
                    RxBus.getDefault().post(otaProgressBean, "OTA_PROGRESS_UPDATE");//前者是分子，后者是分母
                } else if (pro.getResponse().getResult() == NorlaRo.Response.Result.RX_ALL_SUCCESS) { //完了
                    otaInProgress = false;
                    if (otaQueue.size() > 0) {
                        otaQueue.remove(0);
                    }
                    otaSentCount += 1;
                    SPUtils.getInstance().put("OTA_AGPS_TIME", System.currentTimeMillis());
                    RxBus.getDefault().post(1, "OTA_FINISH_ONCE");
                } else if (pro.getResponse().getResult() == NorlaRo.Response.Result.RX2K_FAIL) { //失败重发
                    sendOtaPacket();
                } else if (pro.getResponse().getResult() == NorlaRo.Response.Result.RX_ALL_FAIL) {//整个OTA失败
                    otaInProgress = false;
                    RxBus.getDefault().post(0, "OTA_RESULT");
                } else if (pro.getResponse().getResult() == NorlaRo.Response.Result.OTA_FORBIDDEN) {//执行OTA 但是OTA禁止
                    otaInProgress = false;
                    otaQueue.clear();
                    RxBus.getDefault().post(0, "OTA_RESULT");
                }
                return;
            }
            if (pro.getResponse().getCode() == NorlaRo.Code.VERSION) {
                NorlaRo.Version version = pro.getResponse().getData().getVersion();
                String firmware = version.getFirmware();
                String fontVer = version.getFontVer();
                String gpsfwVer = version.getGpsfwVer();
                // Expects the firmware string to end in "+<integer>"; for example, "1.2.3+45"
                // stores 45. Without a "+", indexOf gives -1, so the whole string is the code. A
                // code that is not all digits is not stored.
                String versionCode = firmware.substring(firmware.indexOf("+") + 1);
                if (versionCode.matches("\\d+")) {
                    SPUtils.getInstance().put("FIRMWARE_VERSION_CODE", Integer.parseInt(versionCode));
                }
                // The font and GPS firmware versions are stored as raw strings.
                SPUtils.getInstance().put("FONT_VERSION_CODE", fontVer);
                SPUtils.getInstance().put("GPS_VERSION_CODE", gpsfwVer);
            } else if (pro.getResponse().getCode() == NorlaRo.Code.WATCHFACE_LIST) {
                List<Integer> ids = pro.getResponse().getData().getWatchfaceList().getIdsList();
                WatchFaceIdListBean watchFaceIdList = new WatchFaceIdListBean();
                watchFaceIdList.setWatchFaceIdList(ids);
                RxBus.getDefault().post(watchFaceIdList, "WATCH_FACE_LIST_IDS");
            } else if (pro.getResponse().getCode() == NorlaRo.Code.CAMERA) {
                Log.e(logTag, "analysis: 接收到1002 Camera信息 ");
                removeHeadCommand();
                sendNextCommand();
                return;
            }
            // Expects the queue to be non-empty with the BINDING_INFO read still at the head. An
            // uninitialised device clears the stored bound MAC, and because reconnectWithRetry and
            // scanAndConnect both stop on an empty MAC, no automatic reconnect follows the
            // disconnect.
            if ((pro.getResponse().getCode() == NorlaRo.Code.BINDING_INFO)) {
                if (pro.getResponse().getCode() == commandQueue.get(0).getData().getReadRequest().getCode()) {
                    if (!pro.getResponse().getData().getBindingInfo().getInitialized()) {
                        //未初始化
                        Log.e(logTag, "设备未初始化");
                        SPUtils.getInstance().put("current_bind_mac", "");
                        BleManager.getInstance().disconnectAllDevice();
                        RxBus.getDefault().post("", "DEVICE_RESET");
                    } else {
                        //已初始化
                        RxBus.getDefault().post("", "DEVICE_NORESET");
                    }
                }
            }
            // A serial number reply stores the value for use as the device id and registers the
            // binding with the server.
            if (pro.getResponse().getCode() == NorlaRo.Code.SERIAL_NUMBER) {
                Log.e(logTag, "analysis 已获取设备号: " + pro.getResponse().getCode());
                serialNumber = pro.getResponse().getData().getSerialNumber().getNumber();
                SPUtils.getInstance().put("SERIAL_NUMBER", serialNumber);
                uploadDeviceBinding();
            }
            // Every frame that reaches this point is posted under a topic chosen by comparing it
            // with the head. The topics are RECEIVED_COMMAND_WRITE, RECEIVED_COMMAND_READ, or
            // RECEIVED_COMMAND when the frame matches neither or the queue is empty.
            if (commandQueue.size() > 0) {
                if (pro.getResponse().getCode() == commandQueue.get(0).getData().getWriteRequest().getCode()) {
                    //已经拿到写的回调哟
                    Log.e(logTag, "analysis: 1002  主动write的回调 getCode : " + commandQueue.get(0).getData().getReadRequest().getCode());
                    RxBus.getDefault().post(pro, "RECEIVED_COMMAND_WRITE");
                } else if (pro.getResponse().getCode() == commandQueue.get(0).getData().getReadRequest().getCode()) {
                    //已经拿到Read的回调哟
                    Log.e(logTag, "analysis: 1002  主动Read的回调 getCode : " + commandQueue.get(0).getData().getReadRequest().getCode());
                    RxBus.getDefault().post(pro, "RECEIVED_COMMAND_READ");
                } else {
                    Log.e(logTag, "analysis: 1002  不是读也不是写的回调 getCode ");
                    RxBus.getDefault().post(pro, "RECEIVED_COMMAND");
                }
            } else {
                RxBus.getDefault().post(pro, "RECEIVED_COMMAND");
            }
            // The head is removed even when the reply matched neither of its codes, so any reply
            // that gets this far moves a non-empty queue one step.
            removeHeadCommand();//收到指令回复之后。删除该数据
            if (commandQueue.size() > 0) {
                sendNextCommand();
            }
        } catch (IOException e) {
            Log.e(logTag, "1002 还没接收完" + e.getMessage());
            parsing = false;
            return;
        }
        parsing = false;
        // Drains further complete frames already buffered. The empty list adds nothing, and each
        // pass consumes one frame or stops. The early returns above skip this step, so leftover
        // frames then wait for the next notification.
        if (pendingBytes8002.length > 0) {
            parseChannel1002(new ArrayList<>());
        }
    }

    /**
     * Enables both notify characteristics through BaseModel.enableNotifications: the first
     * callback feeds parseChannel1002 and the second feeds parseChannel1004. Both stamp
     * lastReceiveTime before parsing, so any incoming chunk narrows the watchdog's gap even when
     * it does not complete a frame.
     */
    private void subscribeNotifications(BleDevice bleDevice) {
        BaseModel.enableNotifications(bleDevice, new BleNotifyCallback() {
            @Override
            public void onCharacteristicChanged(byte[] data) {
                Log.e(logTag, "1002接收到内容=======" + BleDataUtils.formatHexString(data, true));
                ArrayList<byte[]> characteristicVal = new ArrayList<>();
                //这里把数据加到缓存里去 缓存比较数据 计算完成判断
                characteristicVal.add(data);
                markResponseReceived();
                parseChannel1002(characteristicVal);
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                Log.e(logTag, "onNotifyFailure8002");
            }

            @Override
            public void onNotifySuccess() {
                Log.e(logTag, "onNotifySuccess8002");
            }
        }, new BleNotifyCallback() {

            @Override
            public void onCharacteristicChanged(byte[] data) {
                Log.e(logTag, "1004接收到内容=======" + BleDataUtils.formatHexString(data, true));
                ArrayList<byte[]> characteristicVal = new ArrayList<>();
                //这里把数据加到缓存里去 缓存比较数据 计算完成判断
                characteristicVal.add(data);
                markResponseReceived();
                parseChannel1004(characteristicVal);
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                Log.e(logTag, "onNotifyFailure8004");
            }

            @Override
            public void onNotifySuccess() {
                Log.e(logTag, "onNotifySuccess8004");
            }
        });
    }

    /**
     * Called on every watchdog tick with the current flag. An idle tick (empty queue, no OTA) with
     * the flag false sets it true, and the next idle tick posts QUEUE_HAS_ENDED and sets it false.
     * An idle queue therefore posts every second tick, about every 12 s. A busy tick sets the flag
     * true, so the first idle tick after work posts at once.
     */
    private void updateQueueEnded(int size, boolean queueEnded, boolean otaInProgress) {
        if (size == 0 && queueEnded && !otaInProgress) {
            this.queueEnded = false;
            RxBus.getDefault().post("", "QUEUE_HAS_ENDED");
        } else {
            this.queueEnded = true;
        }
    }

    /**
     * Arms the single reply timer, cancelling the previous one first so that only the latest
     * request is timed. On expiry it disconnects every device and calls reconnectWithRetry 5 s
     * later; the queue is cleared when that connect succeeds.
     */
    private void startCommandTimeout(final int num) {
        Log.e(logTag, "commandTimeout  开始指令超时");
        cancelCommandTimeout();
        RxTimerUtil.timer(num, new RxTimerUtil.TimerListener() {

            @Override
            public void onTick(long time) {
                Log.e(logTag, "  commandTimeout  doNext 五秒之后重连");
                BleManager.getInstance().disconnectAllDevice();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reconnectWithRetry();
                    }
                }, 5000);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                commandTimeout = disposable;
            }
        });
    }

    /**
     * Resets link state for a new connection, then after 1 s starts the companion services and
     * sends the first commands. The queues are cleared first, so commands from the old link are
     * discarded rather than resent. bind chooses between writing binding and user info for a new
     * pairing and reading the existing binding info.
     */
    private void onDeviceConnected(BleDevice bleDevice, boolean bind) {
        commandQueue.clear();
        otaQueue.clear();
        connecting = false;
        // A successful link starts a fresh round of reconnect attempts.
        reconnectCount = 0;
        connectedDevices.put(bleDevice.getKey(), bleDevice);
        // Saving the MAC here is what later lets reconnectWithRetry and scanAndConnect find the
        // watch again.
        SPUtils.getInstance().put("current_bind_mac", macAddress);
        if (!TextUtils.isEmpty(deviceName)) {
            SPUtils.getInstance().put("current_bind_mac_name", deviceName);
        }
        // Notifications are requested before the delayed commands, so replies on 1002 have a
        // listener.
        subscribeNotifications(bleDevice);
        // Everything below runs 1 s after the notify setup is requested, so the first commands are
        // queued after that request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SPUtils.getInstance().getBoolean("ISAUTOSYNC", false)) {
                    startAutoSync();
                } else {
                    Log.e(logTag, "当前未开启自动同步");
                }
                commonServiceIntent = new Intent(getApplicationContext(), CommonService.class);
                notificationServiceIntent = new Intent(getApplicationContext(), NotificationReceiveService.class);
                callServiceIntent = new Intent(getApplicationContext(), CallService.class);
                startService(commonServiceIntent);
                startService(notificationServiceIntent);
                toggleNotificationReceiver();
                startService(callServiceIntent);
                //时间同步
                long l = System.currentTimeMillis() / 1000;
                int currentTimeSeconds = (int) l;
                GregorianCalendar gregorianCalendar = new GregorianCalendar();
                TimeZone timeZone = gregorianCalendar.getTimeZone();
                int timeZoneOffset = timeZone.getOffset(System.currentTimeMillis());
                NorlaRo.Time.Builder timeBuilder = NorlaRo.Time.newBuilder()
                        .setStamp(currentTimeSeconds)
                        .setUtcOffset(timeZoneOffset / 1000);
                NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder().setTime(timeBuilder);
                NorlaRo.WriteRequest.Builder builder = NorlaRo.WriteRequest.newBuilder().setData(dataBuilder).setCode(NorlaRo.Code.TIME);
                NorlaRo.Pro.Builder topBuilder = NorlaRo.Pro.newBuilder().setWriteRequest(builder);
                CommandBean commandBean = new CommandBean();
                commandBean.data = topBuilder;
                commandBean.passageway = BleUuids.uuid1001;
                // Posting through RxBus routes the command through the SEND_COMMAND handler, which
                // removes duplicates, queues the command, and writes it at once when it is the
                // only entry.
                RxBus.getDefault().post(commandBean, "SEND_COMMAND");
                // Requests a 180-byte MTU. Both outcomes are only logged, and the commands go out
                // whether or not the change succeeds.
                BleManager.getInstance().setMtu(bleDevice, 180, new BleMtuChangedCallback() {
                    @Override
                    public void onMtuChanged(int mtu) {
                        Log.e("dev", "设置MTU成功，并获得当前设备传输支持的MTU值  " + mtu);
                    }

                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        Log.e("dev", "设置MTU失败");
                    }
                });
                // A new pairing writes BINDING_INFO with the logged-in user id and initialized
                // set, then USER_INFO, queued in that order. It then starts a location request for
                // weather and asks for the serial number.
                if (bind) {
                    // 同步user信息
                    NorlaRo.BindingInfo.Builder bindingInfoBuilder = NorlaRo.BindingInfo.newBuilder()
                            .setUserId(Integer.parseInt(LoginDTO.getLoginDTO().getUser().userId))
                            .setInitialized(true);
                    NorlaRo.Data.Builder dataBuilder1 = NorlaRo.Data.newBuilder().setBindingInfo(bindingInfoBuilder);
                    NorlaRo.WriteRequest.Builder builder1 = NorlaRo.WriteRequest.newBuilder().setData(dataBuilder1).setCode(NorlaRo.Code.BINDING_INFO);
                    NorlaRo.Pro.Builder topBuilder1 = NorlaRo.Pro.newBuilder().setWriteRequest(builder1);
                    CommandBean commandBean1 = new CommandBean();
                    commandBean1.data = topBuilder1;
                    commandBean1.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(commandBean1, "SEND_COMMAND");

                    UserInfo loginDTO = LoginDTO.getLoginDTO().getUser();
                    Date date = new Date();
                    // Age is derived from the birthday in milliseconds through DateUtil.getAge.
                    date.setTime(loginDTO.getUserBirthday());
                    int age = DateUtil.getAge(date);
                    // Height and weight strings are parsed as decimals and truncated, and weight
                    // is then sent in tenths. For example, "65.7" becomes 65 and is sent as 650.
                    int height = (int) Double.parseDouble(loginDTO.getUserHeight());
                    int weight = (int) Double.parseDouble(loginDTO.getUserWeight());
                    // Only a sex value of 1 marks the user as male.
                    boolean isMan = loginDTO.getUserSex() == 1;

                    NorlaRo.UserInfo.Builder userInfoBuilder = NorlaRo.UserInfo.newBuilder()
                            .setAge(age)
                            .setHeight(height)
                            .setMale(isMan)
                            .setWeight(weight * 10);
                    NorlaRo.Data.Builder dataBuilder3 = NorlaRo.Data.newBuilder().setUserInfo(userInfoBuilder);
                    NorlaRo.WriteRequest.Builder builder3 = NorlaRo.WriteRequest.newBuilder().setData(dataBuilder3).setCode(NorlaRo.Code.USER_INFO);
                    NorlaRo.Pro.Builder topBuilder3 = NorlaRo.Pro.newBuilder().setWriteRequest(builder3);
                    CommandBean commandBean3 = new CommandBean();
                    commandBean3.data = topBuilder3;
                    commandBean3.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(commandBean3, "SEND_COMMAND");
                    locationClient.start();
                    bindingInProgress = true;
                    // The language is read only for the log.
                    String lang = Locale.getDefault().getLanguage();
                    Log.e(logTag, "当前语言：" + lang);
                    // The SERIAL_NUMBER reply triggers uploadDeviceBinding in parseChannel1002.
                    requestSerialNumber();
                } else {
                    //非绑定 读取绑定信息
                    NorlaRo.ReadRequest.Builder bindBuilder = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.BINDING_INFO);
                    NorlaRo.Pro.Builder topBindBuilder = NorlaRo.Pro.newBuilder().setReadRequest(bindBuilder);
                    CommandBean bindCommandBean = new CommandBean();
                    bindCommandBean.data = topBindBuilder;
                    bindCommandBean.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(bindCommandBean, "SEND_COMMAND");

                    NorlaRo.ReadRequest.Builder versionBuilder = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.VERSION);
                    NorlaRo.Pro.Builder topVersionBuilder = NorlaRo.Pro.newBuilder().setReadRequest(versionBuilder);
                    CommandBean commandBean2 = new CommandBean();
                    commandBean2.data = topVersionBuilder;
                    commandBean2.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(commandBean2, "SEND_COMMAND");
                    // The serial number is requested only when DeviceVersionInfo has no connected
                    // device name.
                    if (TextUtils.isEmpty(DeviceVersionInfo.instance.getConnectedDeviceName())) {
                        requestSerialNumber();
                    }
                }
                // Posted once the first commands are queued, not once they are answered.
                RxBus.getDefault().post("BLE_CONNECT_CONNECTSUCCESS", "BLE_CONNECT_STATE");
            }
        }, 1000);
    }

    // 获取设备ID 优先返回设备号
    private String getDeviceIdOrMac() {
        // Returns the serial number from the last SERIAL_NUMBER reply, or DeviceVersionInfo's
        // serial when that one is null or empty. It does not return macAddress, so
        // uploadDeviceBinding supplies that fallback itself.
        String deviceId = TextUtils.isEmpty(serialNumber) ? DeviceVersionInfo.instance.getSerialNumber() : serialNumber;
        return deviceId;
    }

    // 请求设备号
    private void requestSerialNumber() {
        // Queued like any other command. Its reply stores the serial and registers the binding.
        NorlaRo.ReadRequest.Builder serialBuilder = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.SERIAL_NUMBER);
        NorlaRo.Pro.Builder topBuilder = NorlaRo.Pro.newBuilder().setReadRequest(serialBuilder);
        CommandBean commandBean = new CommandBean();
        commandBean.data = topBuilder;
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");
    }

    /**
     * Static form of the same choice, for callers outside the service.
     */
    public static String getCurrentDeviceId() {
        return TextUtils.isEmpty(serialNumber) ? DeviceVersionInfo.instance.getSerialNumber() : serialNumber;
    }

    /**
     * All subscriptions are tied to this service, and RxBus.unregister removes them in onDestroy.
     */
    private void registerRxBusEvents() {
        // When Bluetooth comes back on and the saved link is down, the service reconnects through
        // the counted retry path.
        RxBus.getDefault().subscribe(this, "BLUETOOTH_STATE_CHANGE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                Log.e(logTag, "蓝牙状态变更了");
                if (s.equals("BLUETOOTH_STATE_ON")) {
                    if (!BleManager.getInstance().isConnected(macAddress)) {
                        reconnectWithRetry();
                    }
                }
            }
        });

        // Maps a phone notification to a NorlaRo.Notification by its source package and queues it
        // for the watch. The SMS app is found by resolving an ACTION_SENDTO smsto intent, falling
        // back to com.android.mms. Packages that match no entry produce nothing.
        RxBus.getDefault().subscribe(this, "NOTIFICATION_MESSAGE", new RxBus.Callback<NotificationInfo>() {
            @Override
            public void onEvent(NotificationInfo notificationInfo) {
                Log.e(logTag, "收到推送了");
                Uri uri = Uri.parse("smsto:10086");
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                ResolveInfo resolve = getPackageManager().resolveActivity(intent, 0);
                String realPackageName = "com.android.mms";
                if (resolve != null) {
                    realPackageName = resolve.activityInfo.packageName;
                    Log.e("ACTION_SEND", resolve.activityInfo.packageName);
                }
                NorlaRo.Notification.Builder notificationBuilder = null;
                // Most entries compare the package with equals, but three use contains, so any
                // package that includes those substrings matches. The SMS check comes last, so an
                // SMS app that matches an earlier entry gets that entry's type.
                if (notificationInfo.packageName.equals("com.tencent.mm")) {
                    Log.e(logTag, "收到微信推送了");
                    // The notification time is converted from milliseconds to whole seconds before
                    // the int cast.
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.WECHAT);
                } else if (notificationInfo.packageName.equals("com.tencent.mobileqq")) {
                    Log.e(logTag, "收到qq推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.QQ);
                } else if (notificationInfo.packageName.equals("com.twitter.android")) {
                    Log.e(logTag, "收到twitter推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.TWITTER);
                } else if (notificationInfo.packageName.equals("com.google.android.gm")) {
                    Log.e(logTag, "收到谷歌邮箱推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.GMAIL);
                } else if (notificationInfo.packageName.equals("com.whatsapp")) {
                    Log.e(logTag, "收到whatsapp推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.WHATSAPP);
                } else if (notificationInfo.packageName.equals("com.facebook.katana")) {
                    Log.e(logTag, "收到facebook推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.FACEBOOK);
                } else if (notificationInfo.packageName.equals("com.skype.raider")) {
                    Log.e(logTag, "收到skype推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.SKYPE);
                } else if (notificationInfo.packageName.equals("jp.naver.line.android")) {
                    Log.e(logTag, "收到line推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.LINE);
                } else if (notificationInfo.packageName.equals("com.linkedin.android")) {
                    Log.e(logTag, "收到linkedin推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.LINKEDIN);
                } else if (notificationInfo.packageName.equals("com.pinterest")) {
                    Log.e(logTag, "收到pinterest推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.PINTEREST);
                } else if (notificationInfo.packageName.contains("tumblr")) {
                    Log.e(logTag, "收到tumblr推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.TUMBLR);
                } else if (notificationInfo.packageName.contains("com.instagram.android")) {
                    Log.e(logTag, "收到instagram推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.INSTAGRAM);
                } else if (notificationInfo.packageName.contains("com.faff.faef")) {
                    //SNAPECHAT
                    Log.e(logTag, "收到SNAPECHAT推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.SNAPECHAT);
                } else if (notificationInfo.packageName.equals("com.android.calendar")) {
                    Log.e(logTag, "收到日历推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.SCHEDULE);
                } else if (notificationInfo.packageName.equals("com.android.email")) {
                    Log.e(logTag, "收到邮件推送了");
                    notificationBuilder = NorlaRo.Notification.newBuilder()
                            .setTitle(notificationInfo.title)
                            .setContent(notificationInfo.content)
                            .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                            .setType(NorlaRo.NotificationType.EMAIL);
                } else if (notificationInfo.packageName.equals(realPackageName)) {
                    Log.e(logTag, "收到短信推送了");
                    // An SMS with empty content is not forwarded.
                    if (!TextUtils.isEmpty(notificationInfo.content)) {
                        notificationBuilder = NorlaRo.Notification.newBuilder()
                                .setTitle(notificationInfo.title)
                                .setContent(notificationInfo.content)
                                .setTimestamp((int) (notificationInfo.timeStamp / 1000))
                                .setType(NorlaRo.NotificationType.SMS);
                    }
                }

                // A null builder means the source is not mapped, so nothing is sent.
                if (notificationBuilder != null) {
                    NorlaRo.Data.Builder dataBuilder2 = NorlaRo.Data.newBuilder().setNotification(notificationBuilder);
                    NorlaRo.WriteRequest.Builder builder2 = NorlaRo.WriteRequest.newBuilder().setData(dataBuilder2).setCode(NorlaRo.Code.NOTIFICATION);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setWriteRequest(builder2);
                    CommandBean commandBean2 = new CommandBean();
                    commandBean2.data = topBuilder2;
                    commandBean2.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(commandBean2, "SEND_COMMAND");
                }
            }
        });


        // Queues a command and starts the queue only when the command becomes the sole entry; with
        // more entries, the reply path sends the next one after the current head is answered.
        // During OTA the command waits until OTA_FINISH_ONCE resumes the queue.
        RxBus.getDefault().subscribe(this, "SEND_COMMAND", new RxBus.Callback<CommandBean>() {
            @Override
            public void onEvent(CommandBean commandBean) {
                // The send time is stamped when a command is posted, even for a duplicate that is
                // not queued.
                markCommandSent();
                // Duplicates are found with indexOf, so CommandBean.equals decides what counts as
                // the same command.
                int index = commandQueue.indexOf(commandBean); //是指令的话大概率是一样的
                Log.e(logTag, "查找一样的指令====" + index);
                if (index == -1) {
                    Log.e(logTag, "需要发送指令：当前队列剩下messageQueue.size()====" + commandQueue.size() + "需要发送指令的内容：" + commandBean.toString());
                    enqueueCommand(commandBean);
                    if (commandQueue.size() == 1) {
                        if (!otaInProgress) {
                            sendNextCommand();
                        } else {
                            Log.e(logTag, "正在OTA 指令不发送");
                        }
                    } else {
                        Log.e(logTag, "指令队列 不等于1  当前队列有===" + commandQueue.size());
                    }
                } else {
                    Log.e(logTag, "一样的指令不重复添加");
                }
            }

        });


        // Puts a command in front of the head, which moves the in-flight command to index 1, and
        // sends it after 200 ms unless OTA is running. Within this service the posts are uuid1003
        // responses, which sendNextCommand removes once fully written. The displaced command is
        // sent again only when something later calls sendNextCommand, such as the delayed calls in
        // parseChannel1004.
        RxBus.getDefault().subscribe(this, "SEND_COMMAND_JUMP_IN_LINE", new RxBus.Callback<CommandBean>() {
            @Override
            public void onEvent(CommandBean commandBean) {
                Log.e(logTag, "需要插队发送指令：当前队列剩下messageQueue.size()====" + commandQueue.size() + "内容：" + commandQueue.toString());
                if (commandQueue.size() != 0) {
                    insertCommand(0, commandBean);
                } else {
                    enqueueCommand(commandBean);
                }
                if (commandQueue.size() > 0) {
                    if (!otaInProgress) {
                        sendNextCommand();
                    }
                }
            }
        });

        // Lets other code skip the head: it is removed, and 1 s later the next command goes out if
        // any remain.
        RxBus.getDefault().subscribe(this, "SEND_NEXT_COMMAND", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                removeHeadCommand();
                Log.e(logTag, "发送下一条指令");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (commandQueue.size() > 0) {
                            sendNextCommand();
                        }
                    }
                }, 1000);
            }
        });

        // Starts a firmware OTA. It replaces the file list, resets progress, counts packets over
        // whole files in 2048-byte chunks, and sends OTA_INFO for the first file.
        RxBus.getDefault().subscribe(this, "SEND_COMMAND_OTALIST", new RxBus.Callback<ArrayList<OtaDownloadBean>>() {
            @Override
            public void onEvent(ArrayList<OtaDownloadBean> otaDownloadBeans) {
                Log.e(logTag, "OTA 队列开始");
                otaFiles.clear();
                otaFiles.addAll(otaDownloadBeans);
                otaTotalSum = 0;
                otaSentCount = 0;
                for (int i = 0; i < otaFiles.size(); i++) {
                    File file = new File(otaFiles.get(i).localPath);
                    Log.e(logTag, "onEvent 队列开始 : " + otaFiles.get(i).localPath);
                    // fileToBytes reads each whole file here only to count chunks; the bytes are
                    // read again when the packets are built.
                    List split = ByteArrayUtils.split(ByteArrayUtils.fileToBytes(file), 2048);
                    otaTotalSum += split.size();
                }
                sendOtaInfo();
            }
        });

        // Watch face OTA. It counts packets the same way but builds OTA_INFO itself from the first
        // file's raw bytes: type WATCHFACE, the file CRC as both checksum and id, the byte length
        // as size, and address 0.
        RxBus.getDefault().subscribe(this, "SEND_COMMAND_CUSTOMWATCHFACE_OTALIST", new RxBus.Callback<ArrayList<OtaDownloadBean>>() {
            @Override
            public void onEvent(ArrayList<OtaDownloadBean> otaDownloadBeans) {
                Log.e(logTag, "OTA 队列开始");
                otaFiles.clear();
                otaFiles.addAll(otaDownloadBeans);
                otaTotalSum = 0;
                otaSentCount = 0;
                //计算总包数
                for (int i = 0; i < otaFiles.size(); i++) {
                    File file = new File(otaFiles.get(i).localPath);
                    List split = ByteArrayUtils.split(ByteArrayUtils.fileToBytes(file), 2048);
                    otaTotalSum += split.size();
                }
                //计算文件大小
                byte[] fileFlashAdd = ByteArrayUtils.fileToBytes(new File(otaFiles.get(0).localPath));
                long length = (long) fileFlashAdd.length;
                // calcCrc returns a long; the int casts below keep its low 32 bits.
                long crc = BleDataUtils.calcCrc(fileFlashAdd, 0, fileFlashAdd.length);
                NorlaRo.OtaInfo.Builder otaBuilder = NorlaRo.OtaInfo.newBuilder()
                        .setType(NorlaRo.OtaInfo.Type.WATCHFACE)
                        .setFileCrc((int) crc)
                        .setFileSize((int) length)
                        .setAddr(0)
                        .setId((int) crc);
                NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder().setOtaInfo(otaBuilder);
                NorlaRo.WriteRequest.Builder builder = NorlaRo.WriteRequest.newBuilder().setData(dataBuilder).setCode(NorlaRo.Code.OTA_INFO);
                NorlaRo.Pro.Builder topBuilder = NorlaRo.Pro.newBuilder().setWriteRequest(builder);
                CommandBean commandBean = new CommandBean();
                commandBean.data = topBuilder;
                commandBean.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(commandBean, "SEND_COMMAND");
            }
        });

        // OTA 结束一组
        RxBus.getDefault().subscribe(this, "OTA_FINISH_ONCE", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer integer) {
                Log.e(logTag, "onEvent: " + "OTA_FINISH_ONCE");
                Log.e(logTag, "已经OTA一个啦");
                otaFiles.remove(0);
                if (otaFiles.size() > 0) {
                    Log.e(logTag, "开始下一个");
                    sendOtaInfo();
                } else {
                    Log.e(logTag, "我已经一滴都没有了。全部给你了");
                    otaInProgress = false;
                    RxBus.getDefault().post(1, "OTA_RESULT");
                    if (commandQueue.size() > 0) {
                        sendNextCommand();
                        Log.e(logTag, "onEvent: " + "OTA_FINISH_ONCE" + " sendData");
                    }
                }
            }
        });

        // true restarts the 30-minute sync timer; false stops it if it is running.
        RxBus.getDefault().subscribe(this, "AUTO_SYNC_STATE_CHANGE", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean aBoolean) {
                Log.e(logTag, "自动同步状态修改");
                if (aBoolean) {
                    startAutoSync();
                } else if (autoSyncTimer != null && !autoSyncTimer.isDisposed()) {
                    autoSyncTimer.dispose();
                    LogUtil.e("====自动同步关闭======");
                }
            }
        });
    }

    /**
     * Arms the single OTA stall timer, cancelling any earlier one. On expiry it drops the
     * remaining packets, clears otaInProgress and reports failure with 0; otaFiles is left as it
     * is.
     */
    private void startOtaTimeout(int num) {
        cancelOtaTimeout();
        RxTimerUtil.timer(num, new RxTimerUtil.TimerListener() {
            @Override
            public void onTick(long time) {
                Log.e(logTag, "OTA超时了");
                otaQueue.clear();
                otaInProgress = false;
                RxBus.getDefault().post(0, "OTA_RESULT");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                otaTimeout = disposable;
            }
        });
    }

    /**
     * Handle of the reply timer from startCommandTimeout, set through onSubscribe.
     */
    Disposable commandTimeout;
    /**
     * Handle of the OTA stall timer from startOtaTimeout, set through onSubscribe.
     */
    Disposable otaTimeout;

    /**
     * Does nothing when no timer is running or the timer has already fired.
     */
    public void cancelCommandTimeout() {
        if (commandTimeout != null && !commandTimeout.isDisposed()) {
            commandTimeout.dispose();
            Log.e("commandTimeout", "====指令定时器取消======");
        }
    }

    /**
     * Does nothing when the detail timer is absent or already disposed.
     */
    public void cancelWorkoutDetailTimeout() {
        if (workoutDetailTimer != null && !workoutDetailTimer.isDisposed()) {
            workoutDetailTimer.dispose();
            Log.e(logTag, "====多运动获取详情 指令定时器取消======");
        }
    }

    /**
     * Appends without sending; callers decide whether to start the queue.
     */
    public void enqueueCommand(CommandBean data) {
        commandQueue.add(data);
    }

    // 插队发送
    public void insertCommand(int pos, CommandBean data) {
        // Inserting at 0 moves the current head back one place without cancelling its reply timer.
        commandQueue.add(pos, data);
    }


    /**
     * Does nothing on an empty queue, so extra removals after a clear do not throw.
     */
    public void removeHeadCommand() {
        if (commandQueue.size() > 0) {
            commandQueue.remove(0);
        }
    }


    /**
     * Does nothing when no OTA timer is running or the timer has already fired.
     */
    public void cancelOtaTimeout() {
        if (otaTimeout != null && !otaTimeout.isDisposed()) {
            otaTimeout.dispose();
            Log.e(logTag, "otaCountDownCancel: " + "====OTA定时器取消======");
        }
    }

    /**
     * Reconnects to the stored bound MAC, with at most five scans per round as counted by
     * reconnectCount. An empty stored MAC means no scan and no change to the count.
     */
    public void reconnectWithRetry() {
        macAddress = SPUtils.getInstance().getString("current_bind_mac");
        if (reconnectCount < 5) {
            if (!TextUtils.isEmpty(macAddress)) {
                reconnectCount += 1;
                scanAndConnect();
            }
        } else {
            Log.e(logTag, "重连次数过多");
            reconnectCount = 0;
        }
    }

    /**
     * Scans for the stored MAC and connects when it is found. A failed scan or connect retries
     * every 3 s by calling this method directly, so those retries are not limited by
     * reconnectCount and go on while the stored MAC stays set.
     */
    public void scanAndConnect() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("current_bind_mac"))) {
            Log.e(logTag, "mac 地址是个空的 搜索个der");
            return;
        }
        LogUtils.e("当前连接设备数量===" + BleManager.getInstance().getAllConnectedDevice().size());

        // Existing links are dropped before the scan starts.
        BleManager.getInstance().disconnectAllDevice();
        connecting = true;
        BaseModel.initScanRule(null, SPUtils.getInstance().getString("current_bind_mac"),
                10000, false, "");
        BleManager.getInstance()
                .scanAndConnect(new BleScanAndConnectCallback() {
                    /**
                     * 扫描中
                     */
                    @Override
                    public void onScanning(BleDevice bleDevice) {
                        Log.e(logTag, "搜索中");
                    }

                    /**
                     * 开始扫描
                     * @param success
                     */
                    @Override
                    public void onScanStarted(boolean success) {
                        if (success) {
                            Log.e(logTag, "开始搜索成功");
                            RxBus.getDefault().post("BLE_CONNECT_STARTCONNECT", "BLE_CONNECT_STATE");
                        } else {
                            Log.e(logTag, "开始搜索失败");
                            connecting = false;
                        }
                    }

                    /**
                     * 扫描结束，没有扫描到设备时为null
                     * @param bleDevice
                     */
                    @Override
                    public void onScanFinished(final BleDevice bleDevice) {
                        // A null device means the scan ended without a match.
                        if (bleDevice == null) {
                            Log.e(logTag, "没有搜索到");
                            connecting = false;
                            RxBus.getDefault().post("BLE_CONNECT_CONNECTFAIL", "BLE_CONNECT_STATE");
                            Log.e(logTag, "3秒钟之后自动重新搜索");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scanAndConnect();
                                }
                            }, 3000);
                        } else {
                            Log.e(logTag, "搜索到了");
                        }
                    }

                    @Override
                    public void onStartConnect() {
                        Log.e(logTag, "开始连接");
                    }

                    @Override
                    public void onConnectFail(BleDevice bleDevice, BleException exception) {
                        Log.e(logTag, "连接失败");
                        RxBus.getDefault().post("BLE_CONNECT_CONNECTFAIL", "BLE_CONNECT_STATE");
                        connecting = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scanAndConnect();
                            }
                        }, 3000);
                    }


                    @Override
                    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        Log.e(logTag, "连接成功");
                        onDeviceConnected(bleDevice, false);
                    }

                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gaut, int status) {
                        Log.e(logTag, "断开连接");
                        pendingBytes8002 = new byte[0];
                        pendingBytes8004 = new byte[0]; //如果是指定断开的连接不重连 主动断开是因为有新设备连接
                        if (!isActiveDisConnected) {
                            reconnectWithRetry();
                        }
                        RxBus.getDefault().post("BLE_CONNECT_DISCONNECTED", "BLE_CONNECT_STATE");
                    }
                });
    }

    /**
     * Connects straight to macAddress without scanning and, on success, runs the pairing sequence
     * with bind true. A failed connect is reported but not retried here. A later passive
     * disconnect goes through reconnectWithRetry, which works from the stored MAC.
     */
    public void connectForBinding() {
        if (TextUtils.isEmpty(macAddress)) {
            Log.e(logTag, "mac 无法绑定");
            return;
        }
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().connect(macAddress, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.e(logTag, "绑定开始连接");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.e(logTag, "绑定连接失败");
                RxBus.getDefault().post("BLE_CONNECT_CONNECTFAIL", "BLE_CONNECT_STATE");
                connecting = false;
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.e(logTag, "绑定 连接成功 可以发送指令");
                onDeviceConnected(bleDevice, true);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gaut, int status) {
                Log.e(logTag, "断开连接");
                pendingBytes8002 = new byte[0];
                pendingBytes8004 = new byte[0]; //如果是指定断开的连接不重连 主动断开是因为有新设备连接
                if (!isActiveDisConnected) {
                    reconnectWithRetry();
                }
                RxBus.getDefault().post("BLE_CONNECT_DISCONNECTED", "BLE_CONNECT_STATE");
            }
        });
    }


    /**
     * Sends whatever is at the head 200 ms after the call, not what was at the head when it was
     * called. Sending a request on uuid1001 arms the command timeout, so a missing reply within
     * commandTimeoutMs leads to a disconnect and a reconnect.
     */
    public void sendNextCommand() {
        RxTimerUtil.timer(200, new RxTimerUtil.TimerListener() {
            @Override
            public void onTick(long time) {
                /**
                 * 开始发送指令 当前指令的第一项数据
                 */
                Log.e(logTag, "延时200毫秒发送");
                byte[] sendBytes = null;
                // Null when no device was stored under macAddress.
                BleDevice bleDevice = connectedDevices.get(macAddress);
                if (commandQueue.size() > 0) {
                    // The head is built into a message and written with a varint length prefix,
                    // the same framing parseChannel1002 expects on replies.
                    NorlaRo.Pro builder = commandQueue.get(0).getData().build();
                    int packetSize = builder.getSerializedSize();
                    // The stream is sized to prefix plus message. For example, a 40-byte message
                    // needs a 1-byte prefix (41 bytes), and a 200-byte message needs a 2-byte
                    // prefix (202 bytes).
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(CodedOutputStream.computeUInt32SizeNoTag(packetSize) + packetSize);
                    try {
                        builder.writeDelimitedTo(byteArrayOutputStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    sendBytes = byteArrayOutputStream.toByteArray();
                }
                // Nothing is sent on an empty queue, and no timer is armed.
                if (sendBytes == null) return;
                // Only requests on uuid1001 get a reply (on 1002); acknowledgements on uuid1003 get none.
                if (commandQueue.get(0).passageway == BleUuids.uuid1001) {
                    startCommandTimeout(commandTimeoutMs);
                }

                BaseModel.writeToPrimaryService(bleDevice, sendBytes, commandQueue.get(0).passageway, new BleWriteCallback() {
                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.e(logTag, "发送指令失败 1000毫秒重试：exception==" + exception.toString());
                        writeRetryCount++;
                        // Each retry re-enters sendNextCommand, which resends whatever is at the
                        // head at that moment and re-arms the reply timer for uuid1001 commands.
                        if (writeRetryCount <= 5) {
                            new Handler().postDelayed(() -> resendCommand(), 1000);
                        } else {
                            // After five retries the link is dropped and rebuilt after 5 s.
                            // writeRetryCount keeps its value until a later write succeeds.
                            BleManager.getInstance().disconnectAllDevice();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reconnectWithRetry();
                                }
                            }, 5000);
                        }
                    }

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.e(logTag, "发送成功====current==" + current + "==total==" + total + "====justWrite======" + BleDataUtils.bytesToHex(justWrite));
                        writeRetryCount = 0; //只要发送成功 writeRetryCount 就为0
                        // current equals total once the last packet of the message has been
                        // written.
                        if (current == total) {
                            Log.e(logTag, "一条指令数据全部发送完成");
                            if (commandQueue.size() > 0) {
                                // A uuid1003 head leaves the queue as soon as it is fully written.
                                // A uuid1001 head stays until parseChannel1002 handles its reply.
                                if (commandQueue.get(0).passageway == BleUuids.uuid1003) {
                                    //发送完后删除当前指令
                                    removeHeadCommand();
                                }
                            }
                        }
                    }

                    private void resendCommand() {
                        sendNextCommand();
                    }
                });
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });

    }

    /**
     * Writes the head packet as raw bytes, without length framing, to the characteristic stored in
     * the packet. The packet stays queued until OTA_ACK reports RX2K_SUCCESS, so a resend uses the
     * same bytes. A write failure during OTA aborts the whole transfer.
     */
    public void sendOtaPacket() {
        BleDevice bleDevice = connectedDevices.get(macAddress);
        Log.e(logTag, "otaTotalSum====" + otaTotalSum + "剩余OTA大小=======" + otaQueue.size());
        // An empty queue or a packet without data means there is nothing to write.
        if (otaQueue.size() == 0) return;
        byte[] sendData = otaQueue.get(0).data;
        if (sendData == null) return;
        BaseModel.writeCharacteristic(bleDevice, sendData, otaQueue.get(0).passageway, new BleWriteCallback() {
            @Override
            public void onWriteFailure(BleException exception) {
                Log.e(logTag, "1532 exception==" + exception.toString());
                if (otaInProgress) {
                    Log.e(logTag, "1532一条指令在OTA的时候发送失败了");
                    otaInProgress = false;
                    otaQueue.clear();
                    RxBus.getDefault().post(0, "OTA_RESULT");
                }
            }

            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (current == total) {
                    Log.e(logTag, "一条指令数据全部发送完成");
                }
            }
        });
    }


    /**
     * Starts a timer for stalled workout detail streams. On expiry the 1004 buffer and the
     * unacknowledged details are dropped, and a WORKOUT_DATA FAIL response is put in front of the
     * queue.
     */
    private void startWorkoutDetailTimeout(int timeoutMillis) {
        Log.e("WorkoutDetailCountdown", "开始多运动详情获取超时");
        RxTimerUtil.timer(timeoutMillis, new RxTimerUtil.TimerListener() {

            @Override
            public void onTick(long time) {
                Log.e(logTag, "获取多运动超时=====" + timeoutMillis);
                pendingBytes8004 = new byte[0];
                workoutDetailCache.clear();
                //回复手表
                NorlaRo.Response.Builder resultBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.WORKOUT_DATA).setResult(NorlaRo.Response.Result.FAIL);
                NorlaRo.Pro.Builder topBuilder = NorlaRo.Pro.newBuilder().setResponse(resultBuilder);
                CommandBean commandBean = new CommandBean();
                commandBean.data = topBuilder;
                commandBean.passageway = BleUuids.uuid1003;
                RxBus.getDefault().post(commandBean, "SEND_COMMAND_JUMP_IN_LINE");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                workoutDetailTimer = disposable;
            }
        });
    }

    /**
     * Configures high-accuracy location requests with address and altitude. The 1000 ms scan span
     * asks for repeated results, but the listener stops the client after the first one.
     */
    private void configureLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回经纬度坐标类型：百度经纬度坐标
        option.setScanSpan(1000);//设置发起定位请求的间隔，单位ms
        option.setOpenGps(true);//设置使用gps
        option.setLocationNotify(true);//设置当GPS有效时按照固定频率输出GPS结果
        option.setIgnoreKillProcess(false);//设置在stop的时候是否杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否收集Crash信息
        option.setWifiCacheTimeOut(5 * 60 * 1000);//WiFi缓存有效期
        option.setEnableSimulateGps(false);//设置是否需要过滤GPS仿真结果
        option.setNeedNewVersionRgc(true);

        option.setIsNeedAddress(true);//设置是否需要地址
        option.setIsNeedAltitude(true);//设置是否需要海拔高度

        locationClient.setLocOption(option);
    }


    /**
     * True when the two times differ by more than the limit, in either order. The watchdog passes
     * maxResponseGapMs, so all values are in milliseconds. For example, 1000 and 12500 differ by
     * 11500, which is over 10000.
     */
    private boolean isIntervalExceeded(long a, long b, long intervalSeconds) {
        return (Math.abs(b - a) > intervalSeconds);
    }

    /**
     * Does nothing when the watchdog never started or is already disposed.
     */
    private void disposeQueueTimer() {
        if (queueTimer != null && !queueTimer.isDisposed()) {
            queueTimer.dispose();
        }
    }

    /**
     * Does nothing when auto sync is off or already disposed.
     */
    private void disposeAutoSyncTimer() {
        if (autoSyncTimer != null && !autoSyncTimer.isDisposed()) {
            autoSyncTimer.dispose();
        }
    }

    /**
     * Watchdog that runs every queueIntervalMs. During OTA, lastReceiveTime is set to
     * lastSendTime. With at most one queued command that leaves a gap of 0; with more than one,
     * the next step moves lastSendTime to now. With a backlog and a last receive at 0 ms, the next
     * two ticks measure gaps of 6000 and 12000, and the second tick drops the head.
     */
    private void startQueueTimer() {
        RxTimerUtil.interval(queueIntervalMs, new RxTimerUtil.TimerListener() {
            @Override
            public void onTick(long time) {
                if (otaInProgress) {
                    setLastSendTime(lastSendTime);
                    setLastReceiveTime(lastSendTime);
                }
                if (commandQueue.size() > 1) {
                    markCommandSent();
                }
                Log.e("AAAAA", "initInterval 每15秒执行一次，当前队列数为：" + commandQueue.size() + "    间隔：" + Math.abs(lastReceiveTime - lastSendTime) + "   是否在OTA: " + otaInProgress);
                // Stuck head: it is dropped, OTA is marked as stopped, and the next command is
                // sent whenever any command remains after the removal.
                if (isIntervalExceeded(lastSendTime, lastReceiveTime, maxResponseGapMs)) {
                    if (commandQueue.size() > 0) {
                        Log.e(logTag, "=======发送指令与接收回复时间相隔太久，判断为队列不再执行，重新执行队列，当前队列数为：" + commandQueue.size() + "    间隔：" + (lastReceiveTime - lastSendTime) + "   重新执行此指令=============");
                        removeHeadCommand();
                        // The loop only logs the remaining codes.
                        for (int i = 0; i < commandQueue.size(); i++) {
                            Log.e("AAAAA", "doNext 当前集合的 Code : " + commandQueue.get(i).getData().getResponse().getCode() + "   position: " + i);
                        }
                        otaInProgress = false;
                        if (commandQueue.size() > 0) {
                            Log.e(logTag, "============发送指令与接收回复时间相隔太久，执行下一个指令============");
                            Log.e("AAAAA", "发送指令与接收回复时间相隔太久，执行下一个指令");
                            sendNextCommand();
                        }
                    }
                }
                // Runs on every tick, busy or idle, to drive the QUEUE_HAS_ENDED cycle.
                updateQueueEnded(commandQueue.size(), queueEnded, otaInProgress);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                queueTimer = disposable;
            }
        });
    }

    /**
     * 启动自动定时同步，每30分钟同步一次
     */
    private void startAutoSync() {
        // Disposes any running sync timer first, so repeated calls leave a single 30-minute timer.
        // Each tick only posts UI_CHANGE_AUTOMATICSYNCHRONIZATION.
        LogUtil.e("====自动同步开启======");
        disposeAutoSyncTimer();
        RxTimerUtil.interval(30 * 60 * 1000, new RxTimerUtil.TimerListener() {
            @Override
            public void onTick(long time) {
                LogUtils.e("同步时间到了");
                RxBus.getDefault().post("", "UI_CHANGE_AUTOMATICSYNCHRONIZATION");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                autoSyncTimer = disposable;

            }
        });
    }

    /**
     * Queues the OTA_INFO write for the first file in otaFiles. Non-AGPS files begin with a
     * varint-delimited Pro whose write request carries the OtaInfo. That header is sent as it is,
     * except that WATCHFACE files with a watch face id get that id instead. AGPS files have no
     * header, so their OtaInfo is built from the raw bytes.
     */
    private void sendOtaInfo() {
        Log.e(logTag, " OTAQueue" + " sendOTAInfo : " + otaFiles.get(0).type + "  path： " + otaFiles.get(0).localPath);
        if (otaFiles.get(0).type != NorlaRo.OtaInfo.Type.AGPS) {
            File file = new File(otaFiles.get(0).localPath);
            byte[] bytes = ByteArrayUtils.fileToBytes(file);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            NorlaRo.Pro pro;

            try {
                CodedInputStream codedInputStream = CodedInputStream.newInstance(byteArrayInputStream);
                // The frame length is the varint value plus 1, which assumes a one-byte prefix,
                // that is, a header under 128 bytes. For example, a 30-byte header gives 31 bytes.
                int varintlength = codedInputStream.readRawVarint32() + 1;
                Log.e(logTag, "varintlength======" + varintlength);
                byte[] varintbytes = new byte[varintlength];
                for (int i = 0; i < varintlength; i++) {
                    if (bytes.length > i) {
                        varintbytes[i] = bytes[i];
                    }
                }
                ByteArrayInputStream varintInputStream = new ByteArrayInputStream(varintbytes);
                pro = NorlaRo.Pro.parseDelimitedFrom(varintInputStream);
                Log.e(logTag, "pro=====" + pro.toString());
            } catch (Exception e) {
                Log.e(logTag, "OTA文件解析失败");
                return;
            }
            NorlaRo.OtaInfo otaInfo = pro.getWriteRequest().getData().getOtaInfo();
            Log.e(logTag, "sendOTAInfo otaInfo : " + otaInfo.toString());
            NorlaRo.Data.Builder dataBuilder;
            OtaDownloadBean otaDownloadBean = otaFiles.get(0);
            // The rebuilt OtaInfo copies type, CRC and size and sets the id. Other header fields,
            // such as addr, are not carried over.
            if (otaDownloadBean.getWatchFaceId() == -1 || otaFiles.get(0).type != NorlaRo.OtaInfo.Type.WATCHFACE) {
                dataBuilder = NorlaRo.Data.newBuilder().setOtaInfo(otaInfo);
            } else {
                NorlaRo.OtaInfo.Builder otaBuilder = NorlaRo.OtaInfo.newBuilder()
                        .setType(otaInfo.getType())
                        .setFileCrc(otaInfo.getFileCrc())
                        .setFileSize(otaInfo.getFileSize())
                        .setId(otaDownloadBean.getWatchFaceId());
                Log.e(logTag, "sendOTAInfo builder : " + otaBuilder.toString());
                dataBuilder = NorlaRo.Data.newBuilder().setOtaInfo(otaBuilder);
            }
            NorlaRo.WriteRequest.Builder builder = NorlaRo.WriteRequest.newBuilder().setData(dataBuilder).setCode(NorlaRo.Code.OTA_INFO);
            NorlaRo.Pro.Builder topBuilder = NorlaRo.Pro.newBuilder().setWriteRequest(builder);
            CommandBean commandBean = new CommandBean();
            commandBean.data = topBuilder;
            commandBean.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(commandBean, "SEND_COMMAND");
        } else {
            File file = new File(otaFiles.get(0).localPath);
            Log.e(logTag, "sendOTAInfo not agps : " + otaFiles.get(0).localPath);
            byte[] bytes = ByteArrayUtils.fileToBytes(file);
            NorlaRo.OtaInfo.Builder otaBuilder = NorlaRo.OtaInfo.newBuilder()
                    .setType(NorlaRo.OtaInfo.Type.AGPS)
                    .setFileCrc((int) BleDataUtils.calcCrc(bytes, 0, bytes.length))
                    .setFileSize(bytes.length)
                    .setAddr(267911168);
            NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder().setOtaInfo(otaBuilder);
            NorlaRo.WriteRequest.Builder builder = NorlaRo.WriteRequest.newBuilder().setData(dataBuilder).setCode(NorlaRo.Code.OTA_INFO);
            NorlaRo.Pro.Builder topBuilder = NorlaRo.Pro.newBuilder().setWriteRequest(builder);
            CommandBean commandBean = new CommandBean();
            commandBean.data = topBuilder;
            commandBean.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(commandBean, "SEND_COMMAND");
        }
    }

    /**
     * Registers the RxBus handlers and builds the location client, whose listener turns a location
     * result into a weather message for the watch. The listener stops the client on the first
     * result and needs a city or district. It skips the request within 5000 ms of the last
     * successful weather response.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        registerRxBusEvents();
        // 定位
        locationClient = new LocationClient(this.getApplicationContext());
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                locationClient.stop();
                double latitude = location.getLatitude();    //获取纬度信息
                double longitude = location.getLongitude();    //获取经度信息
                float radius = location.getRadius();    //获取定位精度
                String coorType = location.getCoorType();
                //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
                int errorCode = location.getLocType();
                location.getAddrStr();
                location.getCountry();
                location.getProvince();
                String city = location.getCity();
                String district = location.getDistrict();
                location.getStreet();
                String adCode = location.getAdCode();
                location.getTown();

                LogUtils.e("纬度信息==" + latitude + "==经度信息==" + longitude + "==定位精度==" + radius + "==经纬度坐标类型==" + coorType + "==错误返回码==" + errorCode + "===district===" + district + "===city===" + city + "===altitude===" + location.getAltitude());
                if (TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
                    LogUtils.e("地址信息为空");
                } else {
                    //控制请求频率
                    if ((System.currentTimeMillis() - lastWeatherTime) > 5000) {
                        WeatherDataRequest request = new WeatherDataRequest();
                        request.setAdcode(adCode);
                        request.setLatitude(latitude + "");
                        request.setLongitude(longitude + "");
                        BaseModel.getWeatherData(request).subscribe(new Observer<ResultDTO<WeatherDataResponse>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultDTO<WeatherDataResponse> weatherDataResponse) {
                                locationClient.stop();
                                // status 0 marks success. Other statuses send nothing and leave
                                // lastWeatherTime unchanged, so the next location result may
                                // request weather again.
                                if (weatherDataResponse.status == 0) {
                                    lastWeatherTime = System.currentTimeMillis();
                                    NorlaRo.Weather.Builder weatherBuilder = NorlaRo.Weather.newBuilder();
                                    List<WeatherDataResponse.WeatherDailyDTO> weatherDaily = weatherDataResponse.data.getWeatherDaily();
                                    for (int i = 0; i < weatherDaily.size(); i++) {
                                        NorlaRo.Weather.Day.Builder dayBuilder = NorlaRo.Weather.Day.newBuilder();
                                        dayBuilder.setIndex(i);
                                        // Day 0 takes its condition and pressure from the realtime
                                        // data; later days take their condition from their own
                                        // daily entries.
                                        if (i == 0) {
                                            dayBuilder.setType(WeatherTypes.fromSkycon(weatherDataResponse.data.getWeatherRealtime().getSkycon()));
                                        } else {
                                            dayBuilder.setType(WeatherTypes.fromSkycon(weatherDaily.get(i).getSkycon()));
                                        }
                                        // Temperatures arrive as a comma-separated string read as
                                        // max, min, current. For example, "30,22,26" gives max 30,
                                        // min 22 and temperature 26, each truncated to int.
                                        String[] split = weatherDataResponse.data.getWeatherDaily().get(i).getTemperature().split(",");
                                        dayBuilder.setTemperature((int) Double.parseDouble(split[2]));
                                        dayBuilder.setTemperatureMin((int) Double.parseDouble(split[1]));
                                        dayBuilder.setTemperatureMax((int) Double.parseDouble(split[0]));
                                        //只发送当天的气压
                                        if (i == 0) {
                                            dayBuilder.setPressure((int) weatherDataResponse.data.getWeatherRealtime().getPressure());
                                        }
                                        // Every day carries the same "city district" label from
                                        // the location result.
                                        dayBuilder.setCity(city + " " + district);
                                        weatherBuilder.addDays(dayBuilder);
                                    }
                                    NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder().setWeather(weatherBuilder);
                                    // Outside pairing the weather goes as a Response, and during
                                    // pairing as a WriteRequest. Both use uuid1003, so
                                    // sendNextCommand removes them once written without waiting
                                    // for a reply.
                                    if (!bindingInProgress) {
                                        NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder()
                                                .setData(dataBuilder)
                                                .setCode(NorlaRo.Code.WEATHER);
                                        NorlaRo.Pro.Builder topBuilder = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                                        CommandBean commandBean = new CommandBean();
                                        commandBean.data = topBuilder;
                                        commandBean.passageway = BleUuids.uuid1003;
                                        RxBus.getDefault().post(commandBean, "SEND_COMMAND");
                                    } else {
                                        bindingInProgress = false;
                                        NorlaRo.WriteRequest.Builder responseBuilder = NorlaRo.WriteRequest.newBuilder()
                                                .setData(dataBuilder)
                                                .setCode(NorlaRo.Code.WEATHER);
                                        NorlaRo.Pro.Builder topBuilder = NorlaRo.Pro.newBuilder().setWriteRequest(responseBuilder);
                                        CommandBean commandBean = new CommandBean();
                                        commandBean.data = topBuilder;
                                        commandBean.passageway = BleUuids.uuid1003;
                                        RxBus.getDefault().post(commandBean, "SEND_COMMAND");
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors only stop the client. lastWeatherTime is unchanged, so
                                // the next location result can try again.
                                locationClient.stop();
                            }


                            @Override
                            public void onComplete() {

                            }
                        });
                    } else {
                        LogUtils.e("小于5秒钟 不重复请求天气");
                    }
                }
            }
        });
        configureLocationOption();
    }

    /**
     * Stops the companion services and notifications, disposes the watchdog, reply and sync
     * timers, and drops all RxBus subscriptions. Static state such as commandQueue and
     * connectedDevices is not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(logTag, "服务停止了");
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        if (commonServiceIntent != null) {
            stopService(commonServiceIntent);
        }
        if (notificationServiceIntent != null) {
            stopService(notificationServiceIntent);
        }
        if (callServiceIntent != null) {
            stopService(callServiceIntent);
        }
        if (connectedDevices.get(macAddress) != null) {
            BaseModel.stopNotifications(connectedDevices.get(macAddress));
        }
        disposeQueueTimer();
        cancelCommandTimeout();
        disposeAutoSyncTimer();
        RxBus.getDefault().unregister(this);
    }

    /**
     * Started-only service; binding returns no interface.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Handles start intents: mac, macName and isBind choose a bind connect or a scan connect,
     * which is skipped when the device is already connected or a connect is in progress. A null
     * intent, as on a sticky restart, reconnects to the stored MAC. The watchdog starts on the
     * first call, and START_STICKY asks the system to restart the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(logTag, "服务启动成功，开始连接");
        if (!connecting) {
            if (intent != null) {
                macAddress = intent.getStringExtra("mac");
                deviceName = intent.getStringExtra("macName");
                boolean bind = intent.getBooleanExtra("isBind", false);
                if (!TextUtils.isEmpty(macAddress) && !BleManager.getInstance().isConnected(macAddress)) {
                    if (bind) {
                        connectForBinding();
                    } else {
                        scanAndConnect();
                    }
                }
            }else {
                reconnectWithRetry();
            }
        } else {
            Log.e(logTag, "当前正在连接中");
        }
        if (queueTimer == null) {
            startQueueTimer();
        }
        return START_STICKY;
    }

    /**
     * Builds otaQueue from the first file in otaFiles and writes the first packet. Non-AGPS files
     * lose their delimited header, parsed with the same one-byte-prefix assumption as in
     * sendOtaInfo, and the rest is cut into 2048-byte packets; AGPS files are cut whole. For
     * example, a 4127-byte file with a 31-byte header leaves 4096 bytes, which makes two packets.
     */
    private void prepareOtaPackets() {
        Log.e(logTag, "startOTA path: " + otaFiles.get(0).localPath);
        List split;
        if (otaFiles.get(0).type != NorlaRo.OtaInfo.Type.AGPS) {
            File file = new File(otaFiles.get(0).localPath);
            byte[] data = ByteArrayUtils.fileToBytes(file);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            NorlaRo.Pro pro = null;
            try {
                CodedInputStream codedInputStream = CodedInputStream.newInstance(byteArrayInputStream);
                int varintlength = codedInputStream.readRawVarint32() + 1;
                Log.e(logTag, "startOTA varintlength======" + varintlength);
                byte[] varintbytes = new byte[varintlength];
                for (int i = 0; i < varintlength; i++) {
                    if (data.length > i) {
                        varintbytes[i] = data[i];
                    }
                }
                ByteArrayInputStream varintInputStream = new ByteArrayInputStream(varintbytes);
                pro = NorlaRo.Pro.parseDelimitedFrom(varintInputStream);
                Log.e(logTag, "pro=====" + pro.toString());
                data = Arrays.copyOfRange(data, varintlength, data.length);
            } catch (Exception e) {
                Log.e(logTag, "OTA文件解析失败");
                // An unreadable header returns with otaQueue unchanged.
                return;
            }
            split = ByteArrayUtils.split(data, 2048);
        } else {
            File file = new File(otaFiles.get(0).localPath);
            byte[] data = ByteArrayUtils.fileToBytes(file);
            split = ByteArrayUtils.split(data, 2048);
        }
        Log.e(logTag, "split.size()===" + split.size());
        for (int i = 0; i < split.size(); i++) {
            OTACommandBean commandBean = new OTACommandBean();
            commandBean.data = (byte[]) split.get(i);
            // All packets go to the DFU packet characteristic, outside commandQueue.
            commandBean.passageway = BleUuids.dfuPacketUuid;
            otaQueue.add(commandBean);
        }
        if (otaQueue.size() >= 1) {
            sendOtaPacket();
        }
    }

    // 先禁用再启用通知监听服务
    private void toggleNotificationReceiver() {
        // Both changes use DONT_KILL_APP, so the app process keeps running while the component is
        // disabled and enabled again.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(this, NotificationReceiveService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(this, NotificationReceiveService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Stamped on each SEND_COMMAND event, and by the watchdog when there is a backlog.
     */
    private void markCommandSent() {
        lastSendTime = System.currentTimeMillis();
    }

    /**
     * Used only by the watchdog during OTA.
     */
    private void setLastSendTime(long sendTime) {
        lastSendTime = sendTime;
    }

    /**
     * Stamped by both notify callbacks before parsing.
     */
    private void markResponseReceived() {
        lastReceiveTime = System.currentTimeMillis();
    }

    /**
     * Used only by the watchdog during OTA, with the send time as its value.
     */
    private void setLastReceiveTime(long sendTime) {
        lastReceiveTime = sendTime;
    }

    /**
     * Registers the watch with the server after its serial number arrives. The device id is the
     * serial when one is known and macAddress otherwise. The IMEI field carries the address of the
     * first device BleManager lists as connected, and the customer and product codes are fixed
     * strings. Only errors are logged; the result is otherwise ignored.
     */
    private void uploadDeviceBinding() {
        BindDeviceBean bindDeviceBean = new BindDeviceBean();
        bindDeviceBean.setCustomerCode("A11");
        bindDeviceBean.setProductCode("A12");
        // Assumes at least one device is connected; get(0) on an empty list throws.
        BleDevice bleDevice = BleManager.getInstance().getAllConnectedDevice().get(0);
        String imei = bleDevice.getDevice().getAddress();
        bindDeviceBean.setDeviceId(TextUtils.isEmpty(getDeviceIdOrMac()) ? macAddress : getDeviceIdOrMac());
        bindDeviceBean.setDeviceImei(imei);
        bindDeviceBean.setDeviceMac(macAddress);
        bindDeviceBean.setDeviceName(deviceName);
        bindDeviceBean.setDeviceVersion("1");
        bindDeviceBean.setIsDefault(1);
        bindDeviceBean.setPhoneBrand(DeviceUtils.Companion.getInstance().getDeviceBrand());
        bindDeviceBean.setPhoneSys("Android");
        bindDeviceBean.setPhoneRom(DeviceUtils.Companion.getInstance().getDeviceSystemVersion());
        BaseModel.bindDevice(bindDeviceBean).subscribe(new Observer<ResultDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<Object> resultDTO) {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("xxxx", "onError===" + e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Copies a workout result into an upload item, tags it with the fixed product code and the
     * current device id, and appends it to the bean's uploadData.
     */
    private void fillWorkoutUpload(UploadWorkoutDataBean workoutDataBean, NorlaRo.WorkoutResult workoutResult) {
        UploadWorkoutDataBean.Workout workout = new UploadWorkoutDataBean.Workout();
        workout.id = workoutResult.getId();
        workout.aerobic = workoutResult.getAerobic();
        workout.anaerobic = workoutResult.getAnaerobic();
        workout.cal = workoutResult.getCal();
        workout.climb = workoutResult.getClimb();
        workout.coorAddr = workoutResult.getCoorAddr();
        workout.detailCnt = workoutResult.getDetailCnt();
        workout.distance = workoutResult.getDistance();
        workout.duration = workoutResult.getDuration();
        workout.endTimeStamp = workoutResult.getEndTimestamp();
        workout.fatBurning = workoutResult.getFatBurning();
        workout.goalCal = workoutResult.getGoalCal();
        workout.goalDistance = workoutResult.getGoalDistance();
        workout.goalSteps = workoutResult.getSteps();
        workout.hr = workoutResult.getHr();
        workout.lap = workoutResult.getLap();
        workout.limitation = workoutResult.getLimit();
        workout.markTime = workoutResult.getEndTimestamp();
        workout.pace = workoutResult.getPace();
        workout.productCode = "A12";
        workout.speed = workoutResult.getSpeed();
        workout.startTimeStamp = workoutResult.getStartTimestamp();
        workout.stepFreq = workoutResult.getStrokeFreq();
        workout.steps = workoutResult.getSteps();
        workout.stroke = workoutResult.getStroke().getNumber();
        workout.strokeValue = workoutResult.getStrokeValue();
        workout.strokeCount = workoutResult.getStrokeCount();
        workout.strokeFreq = workoutResult.getStrokeFreq();
        workout.strokeType = workoutResult.getStroke().getNumber();
        workout.strokeType = 0;
        workout.type = workoutResult.getTypeValue();
        workout.warmUp = workoutResult.getWarmUp();
        workout.goalDistance = workoutResult.getDistance();
        workout.workoutRefId = workoutResult.getId();
        workout.workoutType = workoutResult.getType().getNumber();
        workout.workoutType = 0;
        workout.warmUp = workoutResult.getWarmUp();
        workout.deviceId = getDeviceIdOrMac();

        workoutDataBean.uploadData.add(workout);
    }

    /**
     * Copies one workout detail into an upload item. The detail id is written both as id and as
     * workoutRefId, and the user id comes from the login data.
     */
    private void fillWorkoutDetailUpload(UploadWorkoutDetailsDataBean detailsDataBean, NorlaRo.WorkoutDetail workoutDetail) {
        UploadWorkoutDetailsDataBean.WorkoutDetail item = new UploadWorkoutDetailsDataBean.WorkoutDetail();
        item.setId(workoutDetail.getId());
        item.setCal(workoutDetail.getCal());
        item.setClimb(workoutDetail.getClimb());
        item.setDeviceId(getDeviceIdOrMac());
        item.setDistance(workoutDetail.getDistance());
        item.setDuration(workoutDetail.getDuration());
        item.setHr(workoutDetail.getHr());
        item.setLap(workoutDetail.getLap());
        item.setLatitude(workoutDetail.getLatitude());
        item.setLongitude(workoutDetail.getLongitude());
        item.setMarkTime(workoutDetail.getTimestamp());
        item.setPace(workoutDetail.getPace());
        item.setProductCode("A12");
        item.setSpeed(workoutDetail.getSpeed());
        item.setState(workoutDetail.getState().getNumber());
        item.setStepFre(workoutDetail.getStepFre());
        item.setSteps(workoutDetail.getSteps());
        item.setStroke(workoutDetail.getStroke().getNumber());
        item.setStrokeCount(workoutDetail.getStrokeCount());
        item.setStrokeFre(workoutDetail.getStrokeFre());
        item.setWorkoutRefId(workoutDetail.getId());
        item.setWorkoutType(workoutDetail.getType().getNumber());
        item.setUserId(LoginDTO.getLoginDTO().getUser().userId);

        detailsDataBean.uploadData.add(item);
    }

    /**
     * Reassembles and dispatches frames from notify channel 1004, which carries traffic the watch
     * starts itself: streamed history records, remote-control requests and AGPS status. Framing is
     * the same as on 1002: a varint length prefix, then one NorlaRo.Pro message. Frame size is
     * the prefix value + the prefix's own length. For example, prefix 0x2A (42) gives a 43-byte
     * frame.
     */
    public void parseChannel1004(ArrayList<byte[]> characteristicVal) {
        // Appends before the busy check, as on channel 1002, so bytes that arrive during a parse
        // are not lost.
        for (int i = 0; i < characteristicVal.size(); i++) {
            pendingBytes8004 = ByteArrayUtils.concat(pendingBytes8004, characteristicVal.get(i));
        }
        if (parsing) {
            Log.e(logTag, "正在解析指令中，等待指令解析完毕=====================================");
            return;
        }
        // Held for one frame; every return below clears it.
        parsing = true;
        CodedInputStream codedInputStream = CodedInputStream.newInstance(new ByteArrayInputStream(pendingBytes8004));
        try {
            // Same framing as channel 1002: the varint message length plus the prefix size read so
            // far.
            int varintlength = codedInputStream.readRawVarint32() + codedInputStream.getTotalBytesRead();
            if (varintlength <= 0) {
                Log.e(logTag, "1004 数据长度无效，丢弃缓存");
                pendingBytes8004 = new byte[0];
                parsing = false;
                return;
            }
            if (varintlength > pendingBytes8004.length) {
                Log.e(logTag, "1004 数据不够，等待拼接下一条");
                parsing = false;
                return;
            }
            byte[] bytes = new byte[varintlength];
            for (int i = 0; i < varintlength; i++) {
                if (pendingBytes8004.length > i) {
                    bytes[i] = pendingBytes8004[i];
                } else {
                    Log.e(logTag, "1004 数据不够，等待拼接下一条");
                    parsing = false;
                    return;
                }
            }
            Log.e(logTag, "拼接完成之后=======" + BleDataUtils.formatHexString(bytes, true));
            NorlaRo.Pro pro1004 = NorlaRo.Pro.parseDelimitedFrom(new ByteArrayInputStream(bytes));
            //把已经解析过的 pending 都删掉
            byte[] removebytes = new byte[pendingBytes8004.length - varintlength];
            System.arraycopy(pendingBytes8004, varintlength, removebytes, 0, pendingBytes8004.length - varintlength);
            pendingBytes8004 = removebytes;
            Log.e(logTag, "删除之后数据=======" + BleDataUtils.formatHexString(pendingBytes8004, true));
            Log.e(logTag, "1004 数据=======" + pro1004.toString());
            //2-2.解析运动数据
            if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.ACTIVITY) {
                //activity
                activityCache.add(pro1004.getWriteRequest().getData().getActivity());
                int cacheSize = activityList.size() + activityCache.size();
                Log.e(logTag, "newActivityCacheData.size====" + activityCache.size() + "=====newActivityData.size=====" + activityList.size() + "=====dataTotal=====" + cacheSize);
                //存储区的数据 + 缓存区的数据  = 总数
                if (cacheSize == activityTotal) {
                    RxTimerUtil.cancel();
                    Log.e(logTag, "够" + activityTotal + "条了");
                    activityList.addAll(activityCache);
                    activityCache.clear();
                    UploadSportDataBean uploadSportDataBean = new UploadSportDataBean();
                    for (int i = 0; i < activityList.size(); i++) {
                        NorlaRo.Activity activity = activityList.get(i);
                        SportBean sportBean = new SportBean();
                        sportBean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        sportBean.setDeviceId(getDeviceIdOrMac());
                        sportBean.setStep(activity.getStep());
                        sportBean.setDistance(activity.getDistance());
                        sportBean.setActive_calorie(activity.getActiveCalorie());
                        sportBean.setBase_calorie(activity.getBaseCalorie());
                        sportBean.setDuration(activity.getDuration());
                        sportBean.setTimestamp(activity.getTimestamp());
                        sportBean.setHasUpload(false);
                        //判断一下在不在 不在加到数据库中
                        List<SportBean> sportBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getSportDao().getAllSportBytimestamp(activity.getTimestamp());
                        // A row with the same timestamp already in the database blocks the insert,
                        // so syncing the same records again does not duplicate them.
                        if (sportBeanList.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getSportDao().insert(sportBean);
                        }
                        UploadSportDataBean.Sport sport = new UploadSportDataBean.Sport();
                        sport.calorie = activity.getActiveCalorie();
                        sport.staticCalorie = activity.getBaseCalorie();
                        sport.step = activity.getStep();
                        sport.deviceId = getDeviceIdOrMac();
                        sport.distance = activity.getDistance();
                        sport.markTime = activity.getTimestamp();
                        sport.productCode = "A12";
                        sport.duration = activity.getDuration();
                        uploadSportDataBean.uploadData.add(sport);
                    }
                    // The upload runs asynchronously; the queue moves on without waiting for it.
                    if (uploadSportDataBean.uploadData.size() > 0) {
                        BaseModel.uploadSportData(uploadSportDataBean).subscribe(new Observer<ResultDTO<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultDTO<Object> workoutDataBeanResultDTO) {
                                // status 0 marks success. Each uploaded record's row is found
                                // again by its timestamp and flagged as uploaded; on failure the
                                // rows keep hasUpload false.
                                if (workoutDataBeanResultDTO.status == 0) {
                                    for (int i = 0; i < uploadSportDataBean.uploadData.size(); i++) {
                                        List<SportBean> sportBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                                .getSportDao().getAllSportBytimestamp(uploadSportDataBean.uploadData.get(i).markTime);
                                        if (sportBeanList.size() > 0) {
                                            SportBean res = sportBeanList.get(0);
                                            res.setHasUpload(true);
                                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getSportDao()
                                                    .update(res);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                    RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                    activityList.clear();
                    // Assumes the head is the ACTIVITY_COUNT request that parseChannel1002 left in
                    // place after a positive count.
                    removeHeadCommand();
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.ACTIVITY).setResult(NorlaRo.Response.Result.SUCCEED);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean populateResponse = new CommandBean();
                    populateResponse.data = topBuilder2;
                    populateResponse.passageway = BleUuids.uuid1003;
                    // The SUCCEED response goes in front of the queue and out within 200 ms. One
                    // second later the next queued command is sent.
                    RxBus.getDefault().post(populateResponse, "SEND_COMMAND_JUMP_IN_LINE");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //继续下一个
                            if (commandQueue.size() > 0) {
                                sendNextCommand();
                            }
                        }
                    }, 1000);
                } else if (activityCache.size() == 10) {
                    Log.e(logTag, "够10条了");
                    RxTimerUtil.cancel();
                    activityList.addAll(activityCache);
                    activityCache.clear();
                    for (int i = 0; i < activityCache.size(); i++) {
                        //存储数据库
                        NorlaRo.Activity activity = activityCache.get(i);
                        SportBean sportBean = new SportBean();
                        sportBean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        sportBean.setDeviceId(getDeviceIdOrMac());
                        sportBean.setStep(activity.getStep());
                        sportBean.setDistance(activity.getDistance());
                        sportBean.setActive_calorie(activity.getActiveCalorie());
                        sportBean.setBase_calorie(activity.getActiveCalorie());
                        sportBean.setDuration(activity.getDuration());
                        sportBean.setTimestamp(activity.getTimestamp());
                        sportBean.setHasUpload(false);
                        //判断一下在不在 不在加到数据库中
                        List<SportBean> sportBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getSportDao().getAllSportBytimestamp(activity.getTimestamp());
                        if (sportBeanList.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getSportDao().insert(sportBean);
                        }
                    }
                    // Unlike the final response, this batch acknowledgement carries only the code
                    // and no result.
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.ACTIVITY);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean commandBean = new CommandBean();
                    commandBean.data = topBuilder2;
                    commandBean.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(commandBean, "SEND_COMMAND_JUMP_IN_LINE");
                } else {
                    Log.e(logTag, "数据还没完还要继续解析");
                }
                //3 解析睡眠数据
            } else if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.SLEEP) {
                sleepCache.add(pro1004.getWriteRequest().getData().getSleep());
                int dataTotal = sleepList.size() + sleepCache.size();
                Log.e(logTag, "睡眠缓存区数量====" + sleepCache.size() + "=====存储区数量=====" + sleepList.size() + "=====dataTotal=====" + dataTotal + "====需要接收总数===" + sleepTotal);
                if (dataTotal == sleepTotal) {
                    RxTimerUtil.cancel();
                    Log.e(logTag, "够" + sleepTotal + "条了");
                    sleepList.addAll(sleepCache);
                    sleepCache.clear();
                    UploadSleepDataBean uploadSleepDataBean = new UploadSleepDataBean();
                    for (int i = 0; i < sleepList.size(); i++) {
                        NorlaRo.Sleep sleep = sleepList.get(i);
                        SleepBean sleepBean = new SleepBean();
                        sleepBean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        sleepBean.setDeviceId(getDeviceIdOrMac());
                        // Sleep stages are stored and uploaded as numeric codes: deep 0, light 1,
                        // awake 2, REM 5, enter 16, exit 17, and anything else 0.
                        if (sleep.getType() == NorlaRo.Sleep.Type.DEEP_SLEEP) {
                            sleepBean.setType(0);
                        } else if (sleep.getType() == NorlaRo.Sleep.Type.LIGHT_SLEEP) {
                            sleepBean.setType(1);
                        } else if (sleep.getType() == NorlaRo.Sleep.Type.AWAKE) {
                            sleepBean.setType(2);
                        } else if (sleep.getType() == NorlaRo.Sleep.Type.REM) {
                            sleepBean.setType(5);
                        } else if (sleep.getType() == NorlaRo.Sleep.Type.ENTER_SLEEP) {
                            sleepBean.setType(16);
                        } else if (sleep.getType() == NorlaRo.Sleep.Type.EXIT_SLEEP) {
                            sleepBean.setType(17);
                        } else {
                            sleepBean.setType(0);
                        }
                        sleepBean.setTimestamp(sleep.getTimestamp());
                        sleepBean.setHasUpload(false);
                        List<SleepBean> allSleepBytimestamp = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getSleepDao().getAllSleepBytimestamp(sleep.getTimestamp());
                        if (allSleepBytimestamp.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getSleepDao().insert(sleepBean);
                        }
                        UploadSleepDataBean.Sleep sleepUpload = new UploadSleepDataBean.Sleep();
                        sleepUpload.deviceId = getDeviceIdOrMac();
                        sleepUpload.productCode = "A12";
                        sleepUpload.markTime = sleepBean.getTimestamp();
                        sleepUpload.type = sleepBean.getType();
                        uploadSleepDataBean.uploadData.add(sleepUpload);
                    }
                    if (uploadSleepDataBean.uploadData.size() > 0) {
                        BaseModel.uploadSleepData(uploadSleepDataBean).subscribe(new Observer<ResultDTO<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultDTO<Object> workoutDataBeanResultDTO) {
                                if (workoutDataBeanResultDTO.status == 0) {
                                    for (int i = 0; i < uploadSleepDataBean.uploadData.size(); i++) {
                                        List<SleepBean> sports = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                                .getSleepDao().getAllSleepBytimestamp(uploadSleepDataBean.uploadData.get(i).markTime);
                                        if (sports.size() > 0) {
                                            SleepBean res = sports.get(0);
                                            res.setHasUpload(true);
                                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getSleepDao()
                                                    .update(res);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                    RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                    sleepList.clear();
                    // Removes the count request left at the head, as in the activity branch.
                    removeHeadCommand();
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.SLEEP).setResult(NorlaRo.Response.Result.SUCCEED);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean populateResponse = new CommandBean();
                    populateResponse.data = topBuilder2;
                    populateResponse.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(populateResponse, "SEND_COMMAND_JUMP_IN_LINE");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (commandQueue.size() > 0) {
                                sendNextCommand();
                            }
                        }
                    }, 1000);
                } else if (sleepCache.size() == 10) {
                    Log.e(logTag, "够10条了");
                    RxTimerUtil.cancel();
                    sleepList.addAll(sleepCache);
                    sleepCache.clear();
                    // The whole stored list is written again at each batch, and the timestamp
                    // check keeps records from earlier batches from being inserted twice. For
                    // example, at the second batch 20 records are checked and only the 10 new ones
                    // are inserted.
                    for (int i = 0; i < sleepList.size(); i++) {
                        //存储数据库
                        NorlaRo.Sleep sleep = sleepList.get(i);
                        SleepBean sleepBean = new SleepBean();
                        sleepBean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        sleepBean.setDeviceId(getDeviceIdOrMac());
                        if (sleep.getType() == NorlaRo.Sleep.Type.DEEP_SLEEP) {
                            sleepBean.setType(0);
                        } else if (sleep.getType() == NorlaRo.Sleep.Type.LIGHT_SLEEP) {
                            sleepBean.setType(1);
                        } else if (sleep.getType() == NorlaRo.Sleep.Type.AWAKE) {
                            sleepBean.setType(2);
                        } else if (sleep.getType() == NorlaRo.Sleep.Type.REM) {
                            sleepBean.setType(5);
                        } else if (sleep.getType() == NorlaRo.Sleep.Type.ENTER_SLEEP) {
                            sleepBean.setType(16);
                        } else if (sleep.getType() == NorlaRo.Sleep.Type.EXIT_SLEEP) {
                            sleepBean.setType(17);
                        } else {
                            sleepBean.setType(0);
                        }
                        sleepBean.setTimestamp(sleep.getTimestamp());
                        sleepBean.setHasUpload(false);
                        List<SleepBean> allSleepBytimestamp = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getSleepDao().getAllSleepBytimestamp(sleep.getTimestamp());
                        if (allSleepBytimestamp.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getSleepDao().insert(sleepBean);
                        }
                    }
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.SLEEP);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean commandBean = new CommandBean();
                    commandBean.data = topBuilder2;
                    commandBean.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(commandBean, "SEND_COMMAND_JUMP_IN_LINE");
                } else {
                    Log.e(logTag, "数据还没完还要继续解析");
                }
                //4 解析心率数据
            } else if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.HEARTRATE) {
                heartrateCache.add(pro1004.getWriteRequest().getData().getHeartrate());
                int dataTotal = heartrateList.size() + heartrateCache.size();
                Log.e(logTag, "心率缓存区数量====" + heartrateCache.size() + "=====存储区数量=====" + heartrateList.size() + "=====dataTotal=====" + dataTotal + "====需要接收总数===" + heartrateTotal);
                if (dataTotal == heartrateTotal) {
                    RxTimerUtil.cancel();
                    Log.e(logTag, "够" + heartrateTotal + "条了");
                    heartrateList.addAll(heartrateCache);
                    heartrateCache.clear();
                    UploadHeartrateDataBean uploadHeartrateDataBean = new UploadHeartrateDataBean();
                    for (int i = 0; i < heartrateList.size(); i++) {
                        NorlaRo.Heartrate heartrate = heartrateList.get(i);
                        HeartrateBean heartrateBean = new HeartrateBean();
                        heartrateBean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        heartrateBean.setDeviceId(getDeviceIdOrMac());
                        // Type, rate and HRV are stored; the upload sends only rate and HRV.
                        heartrateBean.setType(heartrate.getType());
                        heartrateBean.setHeartrate(heartrate.getHeartrate());
                        heartrateBean.setHrv(heartrate.getHrv());
                        heartrateBean.setTimestamp(heartrate.getTimestamp());
                        heartrateBean.setHasUpload(false);
                        //判断一下在不在 不在加到数据库中
                        List<HeartrateBean> heartrateBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getHeartrateDao().getAllHeartrateBytimestamp(heartrate.getTimestamp());
                        if (heartrateBeanList.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getHeartrateDao().insert(heartrateBean);
                        }
                        UploadHeartrateDataBean.Heartrate heartrateUpload = new UploadHeartrateDataBean.Heartrate();
                        heartrateUpload.deviceId = getDeviceIdOrMac();
                        heartrateUpload.productCode = "A12";
                        heartrateUpload.markTime = heartrateBean.getTimestamp();
                        heartrateUpload.heartrate = heartrateBean.getHeartrate();
                        heartrateUpload.hrv = heartrateBean.getHrv();
                        uploadHeartrateDataBean.uploadData.add(heartrateUpload);
                    }
                    if (uploadHeartrateDataBean.uploadData.size() > 0) {
                        BaseModel.uploadHeartrateData(uploadHeartrateDataBean).subscribe(new Observer<ResultDTO<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultDTO<Object> workoutDataBeanResultDTO) {
                                if (workoutDataBeanResultDTO.status == 0) {
                                    for (int i = 0; i < uploadHeartrateDataBean.uploadData.size(); i++) {
                                        List<HeartrateBean> heartrates = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                                .getHeartrateDao().getAllHeartrateBytimestamp(uploadHeartrateDataBean.uploadData.get(i).markTime);
                                        if (heartrates.size() > 0) {
                                            HeartrateBean res = heartrates.get(0);
                                            res.setHasUpload(true);
                                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getHeartrateDao()
                                                    .update(res);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                    RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                    heartrateList.clear();
                    removeHeadCommand();//删除上一条指令
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.HEARTRATE).setResult(NorlaRo.Response.Result.SUCCEED);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean populateResponse = new CommandBean();
                    populateResponse.data = topBuilder2;
                    populateResponse.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(populateResponse, "SEND_COMMAND_JUMP_IN_LINE");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (commandQueue.size() > 0) {
                                sendNextCommand();
                            }
                        }
                    }, 1000);
                } else if (heartrateCache.size() == 10) {
                    Log.e(logTag, "够10条了");
                    RxTimerUtil.cancel();
                    heartrateList.addAll(heartrateCache);
                    heartrateCache.clear();
                    // As for sleep, each batch checks the whole heart-rate list against the
                    // database and skips timestamps already stored.
                    for (int i = 0; i < heartrateList.size(); i++) {
                        //存储数据库
                        NorlaRo.Heartrate heartrate = heartrateList.get(i);
                        HeartrateBean heartrateBean = new HeartrateBean();
                        heartrateBean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        heartrateBean.setDeviceId(getDeviceIdOrMac());
                        heartrateBean.setType(heartrate.getType());
                        heartrateBean.setHeartrate(heartrate.getHeartrate());
                        heartrateBean.setHrv(heartrate.getHrv());
                        heartrateBean.setTimestamp(heartrate.getTimestamp());
                        heartrateBean.setHasUpload(false);
                        //判断一下在不在 不在加到数据库中
                        List<HeartrateBean> heartrateBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getHeartrateDao().getAllHeartrateBytimestamp(heartrate.getTimestamp());
                        if (heartrateBeanList.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getHeartrateDao().insert(heartrateBean);
                        }
                    }
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.HEARTRATE);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean commandBean = new CommandBean();
                    commandBean.data = topBuilder2;
                    commandBean.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(commandBean, "SEND_COMMAND_JUMP_IN_LINE");
                } else {
                    Log.e(logTag, "数据还没完还要继续解析");
                }
            } else if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.BODY_TEMPERATURE_DATA) {
                //7 解析体温数据
                bodyTempCache.add(pro1004.getWriteRequest().getData().getBodyTempData());
                int dataTotal = bodyTempList.size() + bodyTempCache.size();
                Log.e(logTag, "温度缓存区数量====" + bodyTempCache.size() + "=====存储区数量=====" + bodyTempList.size() + "=====dataTotal=====" + dataTotal + "====需要接收总数===" + bodyTempTotal);
                if (dataTotal == bodyTempTotal) {
                    RxTimerUtil.cancel();
                    Log.e(logTag, "够" + bodyTempTotal + "条了");
                    bodyTempList.addAll(bodyTempCache);
                    bodyTempCache.clear();
                    UploadTemperatureDataBean uploadTemperatureDataBean = new UploadTemperatureDataBean();
                    for (int i = 0; i < bodyTempList.size(); i++) {
                        NorlaRo.BodyTemperatureData bodyTemperatureData = bodyTempList.get(i);
                        TemperatureBean bean = new TemperatureBean();
                        bean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        bean.setDeviceId(getDeviceIdOrMac());
                        // Temperature is stored and uploaded as the raw value from the watch, with
                        // no scaling here.
                        bean.setTemperature(bodyTemperatureData.getTemperature());
                        bean.setTimestamp(bodyTemperatureData.getTimestamp());
                        bean.setHasUpload(false);
                        //判断一下在不在 不在加到数据库中
                        List<TemperatureBean> temperatureBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getTemperatureDao().getAllTemperatureBytimestamp(bodyTemperatureData.getTimestamp());
                        if (temperatureBeanList.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getTemperatureDao().insert(bean);
                        }
                        UploadTemperatureDataBean.Temperature temperatureUpload = new UploadTemperatureDataBean.Temperature();
                        temperatureUpload.deviceId = getDeviceIdOrMac();
                        temperatureUpload.productCode = "A12";
                        temperatureUpload.markTime = bodyTemperatureData.getTimestamp();
                        temperatureUpload.temperature = bodyTemperatureData.getTemperature();
                        uploadTemperatureDataBean.uploadData.add(temperatureUpload);
                    }
                    if (uploadTemperatureDataBean.uploadData.size() > 0) {
                        BaseModel.uploadTemperatureData(uploadTemperatureDataBean).subscribe(new Observer<ResultDTO<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultDTO<Object> workoutDataBeanResultDTO) {
                                if (workoutDataBeanResultDTO.status == 0) {
                                    for (int i = 0; i < uploadTemperatureDataBean.uploadData.size(); i++) {
                                        List<TemperatureBean> temperatures = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                                .getTemperatureDao().getAllTemperatureBytimestamp(uploadTemperatureDataBean.uploadData.get(i).markTime);
                                        if (temperatures.size() > 0) {
                                            TemperatureBean res = temperatures.get(0);
                                            res.setHasUpload(true);
                                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getTemperatureDao()
                                                    .update(res);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                    RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                    bodyTempList.clear();
                    removeHeadCommand();//删除上一条指令
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.BODY_TEMPERATURE_DATA).setResult(NorlaRo.Response.Result.SUCCEED);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean populateResponse = new CommandBean();
                    populateResponse.data = topBuilder2;
                    populateResponse.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(populateResponse, "SEND_COMMAND_JUMP_IN_LINE");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (commandQueue.size() > 0) {
                                sendNextCommand();
                            }
                        }
                    }, 1000);
                } else if (bodyTempCache.size() == 10) {
                    Log.e(logTag, "够10条了");
                    RxTimerUtil.cancel();
                    bodyTempList.addAll(bodyTempCache);
                    bodyTempCache.clear();
                    // Each batch checks the whole temperature list again; stored timestamps are
                    // skipped.
                    for (int i = 0; i < bodyTempList.size(); i++) {
                        //存储数据库
                        NorlaRo.BodyTemperatureData bodyTemperatureData = bodyTempList.get(i);
                        TemperatureBean bean = new TemperatureBean();
                        bean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        bean.setDeviceId(getDeviceIdOrMac());
                        bean.setTemperature(bodyTemperatureData.getTemperature());
                        bean.setTimestamp(bodyTemperatureData.getTimestamp());
                        bean.setHasUpload(false);
                        //判断一下在不在 不在加到数据库中
                        List<TemperatureBean> temperatureBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getTemperatureDao().getAllTemperatureBytimestamp(bodyTemperatureData.getTimestamp());
                        if (temperatureBeanList.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getTemperatureDao().insert(bean);
                        }
                    }
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.BODY_TEMPERATURE_DATA);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean commandBean = new CommandBean();
                    commandBean.data = topBuilder2;
                    commandBean.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(commandBean, "SEND_COMMAND_JUMP_IN_LINE");
                } else {
                    Log.e(logTag, "数据还没完还要继续解析");
                }

            } else if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.SPO2_DATA) {
                //8 解析血氧数据
                spo2Cache.add(pro1004.getWriteRequest().getData().getSpo2Data());
                int dataTotal = spo2List.size() + spo2Cache.size();
                Log.e(logTag, "血氧缓存区数量====" + spo2Cache.size() + "=====存储区数量=====" + spo2List.size() + "=====dataTotal=====" + dataTotal + "====需要接收总数===" + spo2Total);
                if (dataTotal == spo2Total) {
                    RxTimerUtil.cancel();
                    Log.e(logTag, "够" + spo2Total + "条了");
                    spo2List.addAll(spo2Cache);
                    spo2Cache.clear();
                    UploadSpo2DataBean uploadSpo2DataBean = new UploadSpo2DataBean();
                    for (int i = 0; i < spo2List.size(); i++) {
                        NorlaRo.SpO2Data spO2Data = spo2List.get(i);
                        Spo2Bean bean = new Spo2Bean();
                        bean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        bean.setDeviceId(getDeviceIdOrMac());
                        // The SpO2 value is stored and uploaded as received.
                        bean.setSpo2Value(spO2Data.getSpo2Val());
                        bean.setTimestamp(spO2Data.getTimestamp());
                        bean.setHasUpload(false);
                        //判断一下在不在 不在加到数据库中
                        List<Spo2Bean> spo2BeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getSpo2Dao().getAllSpo2Bytimestamp(spO2Data.getTimestamp());
                        if (spo2BeanList.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getSpo2Dao().insert(bean);
                        }
                        UploadSpo2DataBean.Spo2 spo2Upload = new UploadSpo2DataBean.Spo2();
                        spo2Upload.deviceId = getDeviceIdOrMac();
                        spo2Upload.productCode = "A12";
                        spo2Upload.markTime = spO2Data.getTimestamp();
                        spo2Upload.spo2Value = spO2Data.getSpo2Val();
                        uploadSpo2DataBean.uploadData.add(spo2Upload);
                    }
                    if (uploadSpo2DataBean.uploadData.size() > 0) {
                        BaseModel.uploadSpo2Data(uploadSpo2DataBean).subscribe(new Observer<ResultDTO<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultDTO<Object> workoutDataBeanResultDTO) {
                                if (workoutDataBeanResultDTO.status == 0) {
                                    for (int i = 0; i < uploadSpo2DataBean.uploadData.size(); i++) {
                                        List<Spo2Bean> spo2s = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                                .getSpo2Dao().getAllSpo2Bytimestamp(uploadSpo2DataBean.uploadData.get(i).markTime);
                                        if (spo2s.size() > 0) {
                                            Spo2Bean res = spo2s.get(0);
                                            res.setHasUpload(true);
                                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getSpo2Dao()
                                                    .update(res);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                    RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                    spo2List.clear();
                    removeHeadCommand();//删除上一条指令
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.SPO2_DATA).setResult(NorlaRo.Response.Result.SUCCEED);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean populateResponse = new CommandBean();
                    populateResponse.data = topBuilder2;
                    populateResponse.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(populateResponse, "SEND_COMMAND_JUMP_IN_LINE");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (commandQueue.size() > 0) {
                                sendNextCommand();
                            }
                        }
                    }, 1000);

                } else if (spo2Cache.size() == 10) {
                    Log.e(logTag, "够10条了");
                    RxTimerUtil.cancel();
                    spo2List.addAll(spo2Cache);
                    spo2Cache.clear();
                    // Each batch checks the whole SpO2 list again; stored timestamps are skipped.
                    for (int i = 0; i < spo2List.size(); i++) {
                        //存储数据库
                        NorlaRo.SpO2Data spO2Data = spo2List.get(i);
                        Spo2Bean bean = new Spo2Bean();
                        bean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        bean.setDeviceId(getDeviceIdOrMac());
                        bean.setSpo2Value(spO2Data.getSpo2Val());
                        bean.setTimestamp(spO2Data.getTimestamp());
                        bean.setHasUpload(false);
                        //判断一下在不在 不在加到数据库中
                        List<Spo2Bean> spo2BeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getSpo2Dao().getAllSpo2Bytimestamp(spO2Data.getTimestamp());
                        if (spo2BeanList.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getSpo2Dao().insert(bean);
                        }
                    }
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.SPO2_DATA);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean commandBean = new CommandBean();
                    commandBean.data = topBuilder2;
                    commandBean.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(commandBean, "SEND_COMMAND_JUMP_IN_LINE");
                } else {
                    Log.e(logTag, "数据还没完还要继续解析");
                }
            } else if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.STRESS_DATA) {
                //9 解析压力数据
                stressCache.add(pro1004.getWriteRequest().getData().getStressData());
                int dataTotal = stressList.size() + stressCache.size();
                Log.e(logTag, "压力缓存区数量====" + stressCache.size() + "=====存储区数量=====" + stressList.size() + "=====dataTotal=====" + dataTotal + "====需要接收总数===" + stressTotal);
                if (dataTotal == stressTotal) {
                    RxTimerUtil.cancel();
                    Log.e(logTag, "够" + stressTotal + "条了");
                    // Stress completion posts UI_CHANGE_SYNCCOMPLETE before the records are
                    // stored.
                    RxBus.getDefault().post("", "UI_CHANGE_SYNCCOMPLETE");
                    stressList.addAll(stressCache);
                    stressCache.clear();
                    UploadPressureDataBean uploadPressureDataBean = new UploadPressureDataBean();
                    for (int i = 0; i < stressList.size(); i++) {
                        NorlaRo.StressData stressData = stressList.get(i);
                        PressureBean bean = new PressureBean();
                        bean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        bean.setDeviceId(getDeviceIdOrMac());
                        bean.setPressure(stressData.getStress());
                        bean.setTimestamp(stressData.getTimestamp());
                        bean.setHasUpload(false);
                        //判断一下在不在 不在加到数据库中
                        List<PressureBean> pressureBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getPressureDao().getAllPressureBytimestamp(stressData.getTimestamp());
                        if (pressureBeanList.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getPressureDao().insert(bean);
                        }
                        UploadPressureDataBean.Pressure pressureUpload = new UploadPressureDataBean.Pressure();
                        pressureUpload.deviceId = getDeviceIdOrMac();
                        pressureUpload.productCode = "A12";
                        pressureUpload.markTime = stressData.getTimestamp();
                        pressureUpload.pressure = stressData.getStress();
                        uploadPressureDataBean.uploadData.add(pressureUpload);
                    }
                    if (uploadPressureDataBean.uploadData.size() > 0) {
                        BaseModel.uploadPressureData(uploadPressureDataBean).subscribe(new Observer<ResultDTO<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultDTO<Object> workoutDataBeanResultDTO) {
                                if (workoutDataBeanResultDTO.status == 0) {
                                    for (int i = 0; i < uploadPressureDataBean.uploadData.size(); i++) {
                                        List<PressureBean> pressures = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                                .getPressureDao().getAllPressureBytimestamp(uploadPressureDataBean.uploadData.get(i).markTime);
                                        if (pressures.size() > 0) {
                                            PressureBean res = pressures.get(0);
                                            res.setHasUpload(true);
                                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getPressureDao()
                                                    .update(res);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                    RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                    stressList.clear();
                    removeHeadCommand();//删除上一条指令
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.STRESS_DATA).setResult(NorlaRo.Response.Result.SUCCEED);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean populateResponse = new CommandBean();
                    populateResponse.data = topBuilder2;
                    populateResponse.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(populateResponse, "SEND_COMMAND_JUMP_IN_LINE");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (commandQueue.size() > 0) {
                                sendNextCommand();
                            }
                        }
                    }, 1000);
                } else if (stressCache.size() == 10) {
                    Log.e(logTag, "够10条了");
                    RxTimerUtil.cancel();
                    stressList.addAll(stressCache);
                    stressCache.clear();
                    // Each batch checks the whole stress list again; stored timestamps are
                    // skipped.
                    for (int i = 0; i < stressList.size(); i++) {
                        //存储数据库
                        NorlaRo.StressData stressData = stressList.get(i);
                        PressureBean bean = new PressureBean();
                        bean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        bean.setDeviceId(getDeviceIdOrMac());
                        bean.setPressure(stressData.getStress());
                        bean.setTimestamp(stressData.getTimestamp());
                        bean.setHasUpload(false);
                        //判断一下在不在 不在加到数据库中
                        List<PressureBean> pressureBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getPressureDao().getAllPressureBytimestamp(stressData.getTimestamp());
                        if (pressureBeanList.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getPressureDao().insert(bean);
                        }
                    }
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.STRESS_DATA);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean commandBean = new CommandBean();
                    commandBean.data = topBuilder2;
                    commandBean.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(commandBean, "SEND_COMMAND_JUMP_IN_LINE");
                } else {
                    Log.e(logTag, "数据还没完还要继续解析");
                }
            } else if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.WORKOUT) {
                //6 多运动数据
                workoutResultCache.add(pro1004.getWriteRequest().getData().getWorkoutResultT());
                int dataTotal = workoutResultList.size() + workoutResultCache.size();
                Log.e(logTag, "多运动缓存区数量====" + workoutResultCache.size() + "=====存储区数量=====" + workoutResultList.size() + "=====dataTotal=====" + dataTotal + "====需要接收总数===" + workoutTotal);
                // A fresh upload bean is made for every record message, but it gets items only
                // when the set completes.
                UploadWorkoutDataBean uploadWorkoutDataBean = new UploadWorkoutDataBean();
                if (dataTotal == workoutTotal) {
                    RxTimerUtil.cancel();
                    Log.e(logTag, "够" + workoutTotal + "条了");
                    workoutResultList.addAll(workoutResultCache);
                    workoutResultCache.clear();
                    for (int i = 0; i < workoutResultList.size(); i++) {
                        NorlaRo.WorkoutResult result = workoutResultList.get(i);
                        WorkoutResultBean workoutResultBean = new WorkoutResultBean();
                        workoutResultBean.setStart_timestamp(result.getStartTimestamp());
                        workoutResultBean.setEnd_timestamp(result.getEndTimestamp());
                        workoutResultBean.setType(result.getTypeValue());
                        workoutResultBean.setId(result.getId());
                        workoutResultBean.setGoal_cal(result.getGoalCal());
                        workoutResultBean.setGoal_distance(result.getDistance());
                        workoutResultBean.setGoal_duration(result.getDuration());
                        workoutResultBean.setGoal_steps(result.getSteps());
                        workoutResultBean.setCal(result.getCal());
                        workoutResultBean.setDistance(result.getDistance());
                        workoutResultBean.setDuration(result.getDuration());
                        workoutResultBean.setSteps(result.getSteps());
                        workoutResultBean.setHr(result.getHr());
                        workoutResultBean.setWarm_up(result.getWarmUp());
                        workoutResultBean.setFat_burning(result.getFatBurning());
                        workoutResultBean.setAerobic(result.getAerobic());
                        workoutResultBean.setAnaerobic(result.getAnaerobic());
                        workoutResultBean.setLimit(result.getLimit());
                        workoutResultBean.setSpeed(result.getSpeed());
                        workoutResultBean.setPace(result.getPace());
                        workoutResultBean.setStep_freq(result.getStepFreq());
                        workoutResultBean.setClimb(result.getClimb());
                        workoutResultBean.setLap(result.getLap());
                        workoutResultBean.setStroke(result.getStrokeValue());
                        workoutResultBean.setStroke_count(result.getStrokeCount());
                        workoutResultBean.setStroke_freq(result.getStrokeFreq());
                        workoutResultBean.setCoor_addr(result.getCoorAddr());
                        workoutResultBean.setDetail_cnt(result.getDetailCnt());
                        workoutResultBean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        workoutResultBean.setDeviceId(getDeviceIdOrMac());
                        workoutResultBean.setWorkoutRefId(result.getId());
                        // Workout rows are keyed by start timestamp, and an existing row blocks
                        // the insert. UI_CHANGE_RECORD is posted once for each result in the list.
                        List<WorkoutResultBean> workoutResultBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getWorkoutResultDao().getAllWorkoutResultBytimestamp(result.getStartTimestamp());
                        if (workoutResultBeanList.size() <= 0) {
                            Log.e("NorlaRoDB", "onNext: " + "NorlaRo.Code.WORKOUT workoutResultBean insert" + " \n" + workoutResultBean.toString());
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutResultDao().insert(workoutResultBean);
                        }
                        fillWorkoutUpload(uploadWorkoutDataBean, result);
                        RxBus.getDefault().post("", "UI_CHANGE_RECORD");
                    }
                    if (uploadWorkoutDataBean.uploadData.size() > 0) {
                        BaseModel.uploadWorkoutResult(uploadWorkoutDataBean).subscribe(new Observer<ResultDTO<Object>>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull ResultDTO<Object> workoutDataBeanResultDTO) {
                                if (workoutDataBeanResultDTO.status == 0) {
                                    for (int i = 0; i < uploadWorkoutDataBean.uploadData.size(); i++) {
                                        List<WorkoutResultBean> workoutResultBeans = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                                .getWorkoutResultDao().getAllWorkoutResultBytimestamp(uploadWorkoutDataBean.uploadData.get(i).getStartTimeStamp());
                                        if (workoutResultBeans.size() > 0) {
                                            WorkoutResultBean res = workoutResultBeans.get(0);
                                            res.setHasUpload(true);
                                            Log.e("NorlaRoDB", "onNext: " + "NorlaRo.Code.WORKOUT workoutResultBean update ");
                                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutResultDao().update(res);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                    workoutResultList.clear();
                    removeHeadCommand();//删除上一条指令
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.WORKOUT).setResult(NorlaRo.Response.Result.SUCCEED);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean populateResponse = new CommandBean();
                    populateResponse.data = topBuilder2;
                    populateResponse.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(populateResponse, "SEND_COMMAND_JUMP_IN_LINE");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (commandQueue.size() > 0) {
                                sendNextCommand();
                            }
                        }
                    }, 1000);
                } else if (workoutResultCache.size() == 10) {
                    Log.e(logTag, "够10条了");
                    RxTimerUtil.cancel();
                    workoutResultList.addAll(workoutResultCache);
                    workoutResultCache.clear();
                    for (int i = 0; i < workoutResultList.size(); i++) {
                        NorlaRo.WorkoutResult result = workoutResultList.get(i);
                        WorkoutResultBean workoutResultBean = new WorkoutResultBean();
                        workoutResultBean.setStart_timestamp(result.getStartTimestamp());
                        workoutResultBean.setEnd_timestamp(result.getEndTimestamp());
                        workoutResultBean.setType(result.getTypeValue());
                        workoutResultBean.setId(result.getId());
                        workoutResultBean.setGoal_cal(result.getGoalCal());
                        workoutResultBean.setGoal_distance(result.getDistance());
                        workoutResultBean.setGoal_duration(result.getDuration());
                        workoutResultBean.setGoal_steps(result.getSteps());
                        workoutResultBean.setCal(result.getCal());
                        workoutResultBean.setDistance(result.getDistance());
                        workoutResultBean.setDuration(result.getDuration());
                        workoutResultBean.setSteps(result.getSteps());
                        workoutResultBean.setHr(result.getHr());
                        workoutResultBean.setWarm_up(result.getWarmUp());
                        workoutResultBean.setFat_burning(result.getFatBurning());
                        workoutResultBean.setAerobic(result.getAerobic());
                        workoutResultBean.setAnaerobic(result.getAnaerobic());
                        workoutResultBean.setLimit(result.getLimit());
                        workoutResultBean.setSpeed(result.getSpeed());
                        workoutResultBean.setPace(result.getPace());
                        workoutResultBean.setStep_freq(result.getStepFreq());
                        workoutResultBean.setClimb(result.getClimb());
                        workoutResultBean.setLap(result.getLap());
                        workoutResultBean.setStroke(result.getStrokeValue());
                        workoutResultBean.setStroke_count(result.getStrokeCount());
                        workoutResultBean.setStroke_freq(result.getStrokeFreq());
                        workoutResultBean.setCoor_addr(result.getCoorAddr());
                        workoutResultBean.setDetail_cnt(result.getDetailCnt());
                        workoutResultBean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        workoutResultBean.setDeviceId(getDeviceIdOrMac());
                        workoutResultBean.setWorkoutRefId(result.getId());
                        List<WorkoutResultBean> workoutResultBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance())
                                .getWorkoutResultDao().getAllWorkoutResultBytimestamp(result.getStartTimestamp());
                        if (workoutResultBeanList.size() <= 0) {
                            Log.e("NorlaRoDB", "onNext: " + "newWorkoutCacheData.size() == 10  NorlaRo.Code.WORKOUT workoutResultBean insert" + " \n" + workoutResultBean.toString());
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutResultDao().insert(workoutResultBean);
                        }
                    }
                    NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.WORKOUT);
                    NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                    CommandBean commandBean = new CommandBean();
                    commandBean.data = topBuilder2;
                    commandBean.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(commandBean, "SEND_COMMAND_JUMP_IN_LINE");
                } else {
                    Log.e(logTag, "数据还没完还要继续解析");
                }
            } else if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.WORKOUT_DATA) {
                //10 多运动详情数据
                workoutDetailCache.add(pro1004.getWriteRequest().getData().getWorkoutDetailT());
                int dataTotal = workoutDetailList.size() + workoutDetailCache.size();
                Log.e(logTag, "多运动详情缓存区数量====" + workoutDetailCache.size() + "=====存储区数量=====" + workoutDetailList.size() + "=====dataTotal=====" + dataTotal + "====需要接收总数===" + workoutDetailTotal);
                UploadWorkoutDetailsDataBean uploadWorkoutDetailsDataBean = new UploadWorkoutDetailsDataBean();
                if (dataTotal == workoutDetailTotal) {
                    RxTimerUtil.cancel();
                    // Cancelling the detail timeout keeps it from sending a FAIL after a complete
                    // set.
                    cancelWorkoutDetailTimeout();
                    Log.e(logTag, "够" + workoutDetailTotal + "条了");
                    workoutDetailList.addAll(workoutDetailCache);
                    workoutDetailCache.clear();
                    ArrayList<WorkoutDetailBean> workoutDetailDatas = new ArrayList<>();
                    for (int i = 0; i < workoutDetailList.size(); i++) {
                        NorlaRo.WorkoutDetail workoutDetail = workoutDetailList.get(i);
                        WorkoutDetailBean workoutDetailBean = new WorkoutDetailBean();
                        workoutDetailBean.setTimestamp(workoutDetail.getTimestamp());
                        workoutDetailBean.setId(workoutDetail.getId());
                        workoutDetailBean.setType(workoutDetail.getTypeValue());
                        workoutDetailBean.setState(workoutDetail.getStateValue());
                        workoutDetailBean.setCal(workoutDetail.getCal());
                        workoutDetailBean.setDuration(workoutDetail.getDuration());
                        workoutDetailBean.setDistance(workoutDetail.getDistance());
                        workoutDetailBean.setSteps(workoutDetail.getSteps());
                        workoutDetailBean.setHr(workoutDetail.getHr());
                        workoutDetailBean.setSpeed(workoutDetail.getSpeed());
                        workoutDetailBean.setPace(workoutDetail.getPace());
                        workoutDetailBean.setStep_fre(workoutDetail.getStepFre());
                        workoutDetailBean.setClimb(workoutDetail.getClimb());
                        workoutDetailBean.setStroke_count(workoutDetail.getStrokeCount());
                        workoutDetailBean.setStroke(workoutDetail.getStrokeValue());
                        workoutDetailBean.setLap(workoutDetail.getLap());
                        workoutDetailBean.setLongitude(workoutDetail.getLongitude());
                        workoutDetailBean.setLatitude(workoutDetail.getLatitude());
                        workoutDetailBean.setHasUpload(false);
                        workoutDetailBean.setUserId(LoginDTO.getLoginDTO().getUser().userId);
                        workoutDetailBean.setDeviceId(getDeviceIdOrMac());
                        workoutDetailDatas.add(workoutDetailBean);
                        // Detail rows are matched on timestamp, id, user and device together
                        // before insert.
                        List<WorkoutDetailBean> workoutDetailBeanList = NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutDetailDao()
                                .getAllWorkoutResultBytimestamp(workoutDetail.getTimestamp(), workoutDetailBean.getId(),
                                        workoutDetailBean.getUserId(), workoutDetailBean.getDeviceId());
                        if (workoutDetailBeanList.size() <= 0) {
                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutDetailDao().insert(workoutDetailBean);
                        }
                        fillWorkoutDetailUpload(uploadWorkoutDetailsDataBean, workoutDetail);
                    }
                    // Uploads when at least one detail was collected. On success, each row found
                    // by the same four-part key is flagged as uploaded.
                    if (workoutDetailDatas.size() > 0) {
                        BaseModel.uploadWorkoutDetail(uploadWorkoutDetailsDataBean).subscribe(new Observer<ResultDTO<Object>>() {
                            @Override
                            public void onSubscribe(@androidx.annotation.NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@androidx.annotation.NonNull ResultDTO<Object> resultDTO) {
                                if (resultDTO.status == 0) {
                                    Log.e(logTag, "onNext 当前运动详情数据上传成功 : " + resultDTO.toString());
                                    for (int j = 0; j < workoutDetailDatas.size(); j++) {
                                        WorkoutDetailBean item = workoutDetailDatas.get(j);
                                        List<WorkoutDetailBean> allWorkoutDetailById = NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutDetailDao()
                                                .getAllWorkoutResultBytimestamp(item.getTimestamp(), item.getId(), item.getUserId(), item.getDeviceId());
                                        if (allWorkoutDetailById.size() > 0) {
                                            WorkoutDetailBean res = allWorkoutDetailById.get(0);
                                            res.setHasUpload(true);
                                            Log.e(logTag, "onNext 运动详情数据更新数据库: " + res.toString());
                                            NorlaRoDB.getInstance(BaseApplication.getInstance()).getWorkoutDetailDao().update(res);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(@androidx.annotation.NonNull Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                    RxBus.getDefault().post("", "UI_CHANGE_RECORD");
                    workoutDetailList.clear();
                    removeHeadCommand();//删除上一条指令
                    // Here the SUCCEED response waits 1 s and the next command another 1 s after
                    // that, 2 s in all from completion.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NorlaRo.Response.Builder responseBuilder = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.WORKOUT_DATA).setResult(NorlaRo.Response.Result.SUCCEED);
                            NorlaRo.Pro.Builder topBuilder2 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder);
                            CommandBean populateResponse = new CommandBean();
                            populateResponse.data = topBuilder2;
                            populateResponse.passageway = BleUuids.uuid1003;
                            RxBus.getDefault().post(populateResponse, "SEND_COMMAND_JUMP_IN_LINE");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (commandQueue.size() > 0) {
                                        sendNextCommand();
                                    }
                                }
                            }, 1000);
                        }
                    }, 1000);
                } else if (workoutDetailCache.size() == 10) {
                    // Each batch restarts the 3000 ms stall timer, so the stream times out only
                    // when 3 s pass without a batch of 10 or completion.
                    cancelWorkoutDetailTimeout();
                    //重新开始获取超时
                    startWorkoutDetailTimeout(3000);
                    Log.e(logTag, "够10条了");
                    workoutDetailList.addAll(workoutDetailCache);
                    workoutDetailCache.clear();
                    // Progress counts stored details against the total; for example, after the
                    // second batch of 57 it reports 20 of 57.
                    RecordProgressBean recordProgressBean = new RecordProgressBean();
                    recordProgressBean.curProgress = workoutDetailList.size();
                    recordProgressBean.total = workoutDetailTotal;
                    RxBus.getDefault().post(recordProgressBean, "UI_CHANGE_RECORD_DATA_PROGRESS");

                    NorlaRo.Response.Builder responseBuilder1 = NorlaRo.Response.newBuilder().setCode(NorlaRo.Code.WORKOUT_DATA);
                    NorlaRo.Pro.Builder topBuilder1 = NorlaRo.Pro.newBuilder().setResponse(responseBuilder1);
                    CommandBean commandBean = new CommandBean();
                    commandBean.data = topBuilder1;
                    commandBean.passageway = BleUuids.uuid1003;
                    RxBus.getDefault().post(commandBean, "SEND_COMMAND_JUMP_IN_LINE");
                } else {
                    Log.e(logTag, "数据还没完还要继续解析");
                }
            } else if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.MUSIC_CONTRL) {
                Log.e(logTag, "收到音乐控制");
                ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                toastBuilder.setMessage("收到音乐控制");
                toastBuilder.show();
                NorlaRo.MusicContrl musicContrl = pro1004.getWriteRequest().getData().getMusicContrl();
                RxBus.getDefault().post(musicContrl, "MUSIC_CONTROL");
                parsing = false;
                return;
            } else if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.FIND_PHONE) {
                Log.e(logTag, "收到找手机");
                RxBus.getDefault().post("", "FIND_PHONE");
                parsing = false;
                return;
            } else if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.CALL_CONTROL) {
                Log.e(logTag, "收到电话控制");
                NorlaRo.CallControl callControll = pro1004.getWriteRequest().getData().getCallControll();
                if (callControll.getType() == NorlaRo.CallControl.Type.HANG_UP) {
                    CallHelper.endCall(BaseApplication.getInstance());
                }
                parsing = false;
                return;
            } else if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.CAMERA_CONTROLL) {
                Log.e(logTag, "拍照控制");
                RxBus.getDefault().post("", "CAMERA_CONTROLL");
                parsing = false;
                return;
            } else if (pro1004.getReadRequest().getCode() == NorlaRo.Code.CAMERA) {
                Log.e(logTag, "拍照检查");
                RxBus.getDefault().post("", "CAMERA");
                parsing = false;
                return;
            } else if (pro1004.getWriteRequest().getCode() == NorlaRo.Code.WEATHE_CHECK) {
                Log.e(logTag, "收到天气获取");
                locationClient.start();
                parsing = false;
                return;
            } else if (pro1004.getResponse().getCode() == NorlaRo.Code.AGPS_CHK) {
                Log.e(logTag, "1002 analysisActivityData 检查APGS是否有效:    " + pro1004.getResponse().getData().getAgpsCmd().getAgpsFlg());
                if (pro1004.getResponse().getData().getAgpsCmd().getAgpsFlg().getNumber() != 1) {
                    RxBus.getDefault().post("", "OTA_AGPS_CHECK");
                }
                parsing = false;
                return;
            } else if (pro1004.getResponse().getCode() == NorlaRo.Code.AGPS_REQ) {
                Log.e(logTag, "1002 analysisActivityData AGPS_REQ 设备主动询问: " + pro1004.getResponse().getResult().getNumber());
                if (pro1004.getResponse().getData().getAgpsCmd().getAgpsFlg().getNumber() != 1) {
                    RxBus.getDefault().post("", "OTA_AGPS_CHECK");
                }
                parsing = false;
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            parsing = false;
            return;
        }
        // Drains further complete frames already buffered, one per recursive pass.
        parsing = false;
        if (pendingBytes8004.length > 0) {
            parseChannel1004(new ArrayList<>());
        }
    }
}
