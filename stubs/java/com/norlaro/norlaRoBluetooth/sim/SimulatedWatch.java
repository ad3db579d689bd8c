// Simulated watch behind the norlaRoBluetooth stand-in (there is no Bluetooth here): an A12 watch
// that speaks the app's NorlaRo protocol, one length-delimited sp.NorlaRo.Pro per frame. Its GATT
// has the vendor service 0x9008 (0x1001 requests and 0x1003 acknowledgements written by the app,
// 0x1002 replies and 0x1004 watch-initiated frames notified to it) and the DFU service 0x1530
// (0x1532: OTA chunks). It keeps what the app writes and answers reads with it, but refuses a
// reminder that clashes with another and keeps no notification whose switch is off; it answers each
// request on 0x1002 with the request's code; it streams the health and workout records it holds
// on 0x1004, ten at a time, the next ten after the app's acknowledgement on 0x1003, and deletes
// them when the app acknowledges the last with SUCCEED; it takes OTA files chunk by chunk and
// checks them against the announced size and CRC. Records and settings come from DATA_FILE (one
// NorlaRo.Data per line, in protobuf text format) and from add(). A headset is in range too, so
// the app's scan rule has a device to reject.
package com.norlaro.norlaRoBluetooth.sim;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.norlaro.norlaRoBluetooth.utils.BleDataUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import sp.NorlaRo;
import sp.NorlaRo.Code;
import sp.NorlaRo.Response.Result;

public class SimulatedWatch {

    public static final String DATA_FILE = "stubs/data/watch/watch.txt";
    private static final String TAG = "SimulatedWatch";
    private static final long REPLY_DELAY = 10;
    private static final int BATCH = 10;
    private static final UUID VENDOR = uuid(0x9008), REQUEST = uuid(0x1001), REPLY = uuid(0x1002),
            ACK = uuid(0x1003), PUSH = uuid(0x1004), DFU = uuid(0x1530), DFU_PACKET = uuid(0x1532);
    // Count read -> count field of the reply, record field, code of the records on 0x1004.
    private static final Object[][] RECORDS = {
            {Code.ACTIVITY_COUNT, "activity_count", "activity", Code.ACTIVITY},
            {Code.SLEEP_COUNT, "sleep_count", "sleep", Code.SLEEP},
            {Code.HEARTRATE_COUNT, "heartrate_count", "heartrate", Code.HEARTRATE},
            {Code.BODY_TEMPERATURE_COUNT, "body_temp_count", "body_temp_data", Code.BODY_TEMPERATURE_DATA},
            {Code.SPO2_COUNT, "spo2_count", "spo2_data", Code.SPO2_DATA},
            {Code.STRESS_COUNT, "stress_count", "stress_data", Code.STRESS_DATA},
            {Code.WORKOUT_COUNT, "workout_dat_cnt", "workout_result_t", Code.WORKOUT},
            {Code.WORKOUT_DETAIL_CNT, "workout_detail_cnt", "workout_detail_t", Code.WORKOUT_DATA}};
    // Codes whose Data field is not named after the code.
    private static final Map<Code, String> FIELDS = new HashMap<>();

    static {
        FIELDS.put(Code.NOTIFY_SWITCHES, "notify_sw");
        FIELDS.put(Code.WASH_HANDS, "wash_hans");
        FIELDS.put(Code.BODY_TEMPERATURE_MONITOR, "body_temperature");
        FIELDS.put(Code.MUSIC_CONTRL, "music");
        FIELDS.put(Code.AGPS_CHK, "agps_cmd");
    }

    private static SimulatedWatch watch;
    private static List<SimulatedWatch> inRange;

    private final String name;
    private final String mac;
    private final NorlaRo.Data.Builder state = NorlaRo.Data.newBuilder();
    private final Map<String, List<Message>> records = new HashMap<>();
    private final List<NorlaRo.Remind> reminds = new ArrayList<>();
    private final Map<NorlaRo.OtaInfo.Type, byte[]> files = new HashMap<>();
    private List<Message> sending;
    private Object[] sendingKind;
    private int sent;
    private NorlaRo.OtaInfo ota;
    private ByteArrayOutputStream otaBytes;

    public SimulatedWatch(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    /** The watch, holding what DATA_FILE holds when that file is there. */
    public static SimulatedWatch watch() {
        if (watch == null) {
            watch = new SimulatedWatch("A12-SIM", "AA:BB:CC:DD:EE:01");
            if (new File(DATA_FILE).exists()) watch.load(new File(DATA_FILE));
        }
        return watch;
    }

    public static List<SimulatedWatch> inRange() {
        if (inRange == null) inRange = Arrays.asList(watch(), new SimulatedWatch("Headset-X1", "AA:BB:CC:DD:EE:02"));
        return inRange;
    }

    public static SimulatedWatch find(String mac) {
        for (SimulatedWatch peripheral : inRange()) {
            if (peripheral.mac.equalsIgnoreCase(mac)) return peripheral;
        }
        return null;
    }

    private static UUID uuid(int id) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public List<UUID> getServiceUuids() {
        return Arrays.asList(VENDOR, DFU);
    }

    public List<BluetoothGattService> getServices() {
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        int notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
        BluetoothGattService vendor = new BluetoothGattService(VENDOR, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        vendor.addCharacteristic(new BluetoothGattCharacteristic(REQUEST, write, BluetoothGattCharacteristic.PERMISSION_WRITE));
        vendor.addCharacteristic(new BluetoothGattCharacteristic(REPLY, notify, BluetoothGattCharacteristic.PERMISSION_READ));
        vendor.addCharacteristic(new BluetoothGattCharacteristic(ACK, write, BluetoothGattCharacteristic.PERMISSION_WRITE));
        vendor.addCharacteristic(new BluetoothGattCharacteristic(PUSH, notify, BluetoothGattCharacteristic.PERMISSION_READ));
        BluetoothGattService dfu = new BluetoothGattService(DFU, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        dfu.addCharacteristic(new BluetoothGattCharacteristic(uuid(0x1531), write | notify, BluetoothGattCharacteristic.PERMISSION_WRITE));
        dfu.addCharacteristic(new BluetoothGattCharacteristic(DFU_PACKET, write, BluetoothGattCharacteristic.PERMISSION_WRITE));
        return Arrays.asList(vendor, dfu);
    }

    /** What the watch keeps: settings, goals, time, user and binding info, weather, watch faces. */
    public NorlaRo.Data getState() {
        return state.build();
    }

    public List<NorlaRo.Remind> getReminds() {
        return reminds;
    }

    /** The last file of this type the app transferred and the watch accepted. */
    public byte[] getFile(NorlaRo.OtaInfo.Type type) {
        return files.get(type);
    }

    public void load(File file) {
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder();
                TextFormat.merge(line, data);
                add(data.build());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Each record field set in data is held as one more record; any other field is kept as state. */
    public void add(NorlaRo.Data data) {
        for (Map.Entry<FieldDescriptor, Object> e : data.getAllFields().entrySet()) {
            String field = e.getKey().getName();
            if (field.equals("remind_add")) reminds.add((NorlaRo.Remind) e.getValue());
            else if (kind(field) != null) records(field).add((Message) e.getValue());
            else keep(e.getKey(), (Message) e.getValue());
        }
    }

    public void clearRecords() {
        records.clear();
    }

    /** The user asks the watch to ring the phone. */
    public void findPhone() {
        push(NorlaRo.Pro.newBuilder().setWriteRequest(NorlaRo.WriteRequest.newBuilder().setCode(Code.FIND_PHONE)).build());
    }

    /** Sends a frame the watch starts itself (music, call or camera control, weather check ...). */
    public void push(NorlaRo.Pro pro) {
        send(PUSH, pro);
    }

    /** Factory reset: the watch forgets its binding, settings and records, and reboots. */
    public void reset() {
        NorlaRo.Data.Builder identity = NorlaRo.Data.newBuilder().setVersion(state.getVersion())
                .setSerialNumber(state.getSerialNumber()).setBattery(state.getBattery());
        state.clear().mergeFrom(identity.build());
        records.clear();
        reminds.clear();
        dropLink();
    }

    /** The watch goes out of range. */
    public void dropLink() {
        BleManager.getInstance().linkLost(mac);
    }

    private static Object[] kind(Object codeOrField) {
        for (Object[] kind : RECORDS) {
            if (kind[0] == codeOrField || kind[2].equals(codeOrField)) return kind;
        }
        return null;
    }

    private List<Message> records(String field) {
        return records.computeIfAbsent(field, f -> new ArrayList<>());
    }

    private static FieldDescriptor field(Code code) {
        String name = FIELDS.containsKey(code) ? FIELDS.get(code) : code.name().toLowerCase(Locale.ROOT);
        return NorlaRo.Data.getDescriptor().findFieldByName(name);
    }

    /**
     * Keeps a written message in place of the one held. An enum left at 0 (unset) keeps the held
     * value, so a write of one switch or one unit leaves the others; notification switches are
     * kept per notification type.
     */
    private void keep(FieldDescriptor field, Message value) {
        if (field.getName().equals("notify_sw")) {
            List<NorlaRo.NotificationSwitches.Config> configs = new ArrayList<>(state.getNotifySw().getConfigsList());
            for (NorlaRo.NotificationSwitches.Config config : ((NorlaRo.NotificationSwitches) value).getConfigsList()) {
                configs.removeIf(c -> c.getType() == config.getType());
                configs.add(config);
            }
            state.setNotifySw(NorlaRo.NotificationSwitches.newBuilder().addAllConfigs(configs));
            return;
        }
        Message.Builder held = ((Message) state.getField(field)).toBuilder();
        for (FieldDescriptor f : value.getDescriptorForType().getFields()) {
            Object v = value.getField(f);
            if (!(v instanceof EnumValueDescriptor) || ((EnumValueDescriptor) v).getNumber() != 0) held.setField(f, v);
        }
        state.setField(field, held.build());
    }

    /** Takes bytes the app wrote on a characteristic: OTA chunks, or NorlaRo frames. */
    public void onWrite(UUID characteristic, byte[] value) {
        if (characteristic.equals(DFU_PACKET)) {
            otaChunk(value);
            return;
        }
        try {
            InputStream in = new ByteArrayInputStream(value);
            NorlaRo.Pro pro;
            while ((pro = NorlaRo.Pro.parseDelimitedFrom(in)) != null) {
                if (pro.hasWriteRequest()) write(pro.getWriteRequest());
                else if (pro.hasReadRequest()) read(pro.getReadRequest());
                else if (pro.hasResponse()) acknowledged(pro.getResponse());
            }
        } catch (IOException e) {
            Log.e(TAG, "not a NorlaRo frame: " + BleDataUtils.formatHexString(value, true), e);
        }
    }

    private void write(NorlaRo.WriteRequest request) {
        NorlaRo.Data data = request.getData();
        if ((data.hasRemindAdd() && clashes(data.getRemindAdd())) || (data.hasRemindEdit() && clashes(data.getRemindEdit()))) {
            reply(REPLY, request.getCode(), Result.REMIND_TIM_ERR, NorlaRo.Data.newBuilder());
            return;
        }
        switch (request.getCode()) {
            case REMIND_ADD:
                reminds.add(data.getRemindAdd());
                break;
            case REMIND_EDIT:
                reminds.replaceAll(r -> r.getId() == data.getRemindEdit().getId() ? data.getRemindEdit() : r);
                break;
            case NOTIFICATION:
                // Shown (kept) only while the master switch and the switch of its type are on; a
                // social app's also needs the social switch. A hang-up follows the incoming calls.
                NorlaRo.NotificationType type = data.getNotification().getType();
                if (state.getSwitches().getNotification() != NorlaRo.Switches.State.OFF
                        && switchedOn(type == NorlaRo.NotificationType.HANG_UP ? NorlaRo.NotificationType.INCOMING_CALL : type)
                        && (type.getNumber() < NorlaRo.NotificationType.WECHAT_VALUE || switchedOn(NorlaRo.NotificationType.SOCIAL))) {
                    add(data);
                }
                break;
            case REMIND_DEL:
                reminds.removeIf(r -> r.getId() == data.getRemindDel().getId());
                break;
            case OTA_INFO:
                ota = data.getOtaInfo();
                otaBytes = new ByteArrayOutputStream();
                break;
            default:
                add(data);
        }
        // A write without a code is answered with the code of what it carried.
        Code code = request.getCode();
        for (Code c : Code.values()) {
            if (code == Code.CODE_NONE && field(c) != null && data.hasField(field(c))) code = c;
        }
        reply(REPLY, code, Result.SUCCEED, NorlaRo.Data.newBuilder());
    }

    /** Another reminder at the same time on a same weekday (or both once). */
    private boolean clashes(NorlaRo.Remind remind) {
        for (NorlaRo.Remind r : reminds) {
            if (r.getId() != remind.getId() && r.getTimestamp() == remind.getTimestamp()
                    && ((r.getWeekCycle() & remind.getWeekCycle()) != 0 || r.getWeekCycle() == remind.getWeekCycle())) {
                return true;
            }
        }
        return false;
    }

    /** A switch the watch has no setting for is off: its read answers only the switches that are on. */
    private boolean switchedOn(NorlaRo.NotificationType type) {
        for (NorlaRo.NotificationSwitches.Config c : state.getNotifySw().getConfigsList()) {
            if (c.getType() == type) return c.getState();
        }
        return false;
    }

    private void read(NorlaRo.ReadRequest request) {
        Code code = request.getCode();
        NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder();
        Object[] kind = kind(code);
        if (kind != null) {
            sending = new ArrayList<>(records((String) kind[2]));
            if (code == Code.WORKOUT_DETAIL_CNT) {
                sending.removeIf(d -> ((NorlaRo.WorkoutDetail) d).getId() != request.getParam().getWorkoutDatId());
            }
            sendingKind = kind;
            sent = 0;
            FieldDescriptor count = NorlaRo.Data.getDescriptor().findFieldByName((String) kind[1]);
            Message.Builder value = data.newBuilderForField(count);
            value.setField(value.getDescriptorForType().getFields().get(0), sending.size());
            reply(REPLY, code, Result.SUCCEED, data.setField(count, value.build()));
            sendBatch();
        } else if (code == Code.REMIND_CHECK) {
            reply(REPLY, code, Result.SUCCEED, data.setRemindCount(NorlaRo.RemindCount.newBuilder().setCount(reminds.size())));
            for (NorlaRo.Remind r : reminds) reply(REPLY, code, Result.SUCCEED, NorlaRo.Data.newBuilder().setRemindCheck(r));
        } else {
            FieldDescriptor field = field(code);
            if (field != null && state.hasField(field)) data.setField(field, state.getField(field));
            if (code == Code.NOTIFY_SWITCHES) {
                // Only the switches that are on: all twenty would not fit one frame.
                data.getNotifySwBuilder().clearConfigs();
                for (NorlaRo.NotificationSwitches.Config c : state.getNotifySw().getConfigsList()) {
                    if (c.getState()) data.getNotifySwBuilder().addConfigs(c);
                }
            }
            reply(code == Code.AGPS_CHK ? PUSH : REPLY, code, Result.SUCCEED, data);
        }
    }

    private void sendBatch() {
        FieldDescriptor field = NorlaRo.Data.getDescriptor().findFieldByName((String) sendingKind[2]);
        for (int end = Math.min(sent + BATCH, sending.size()); sent < end; sent++) {
            NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder().setField(field, sending.get(sent));
            send(PUSH, NorlaRo.Pro.newBuilder().setWriteRequest(NorlaRo.WriteRequest.newBuilder()
                    .setCode((Code) sendingKind[3]).setData(data)).build());
        }
    }

    /** The app's acknowledgements of records (on 0x1003), or a response carrying data (weather). */
    private void acknowledged(NorlaRo.Response response) {
        if (sending != null && response.getCode() == sendingKind[3]) {
            if (response.getResult() == Result.RESULT_NONE) {
                sendBatch();
                return;
            }
            if (response.getResult() == Result.SUCCEED) records((String) sendingKind[2]).removeAll(sending);
            sending = null;
            return;
        }
        add(response.getData());
    }

    private void otaChunk(byte[] chunk) {
        if (ota == null) return;
        otaBytes.write(chunk, 0, chunk.length);
        Result result = Result.RX2K_SUCCESS;
        if (otaBytes.size() >= ota.getFileSize()) {
            byte[] file = otaBytes.toByteArray();
            result = (int) BleDataUtils.calcCrc(file, 0, file.length) == ota.getFileCrc() ? Result.RX_ALL_SUCCESS : Result.RX_ALL_FAIL;
            if (result == Result.RX_ALL_SUCCESS) installed(ota, file);
            ota = null;
        }
        reply(REPLY, Code.OTA_ACK, result, NorlaRo.Data.newBuilder());
    }

    private void installed(NorlaRo.OtaInfo info, byte[] file) {
        files.put(info.getType(), file);
        if (info.getType() == NorlaRo.OtaInfo.Type.WATCHFACE) {
            NorlaRo.WatchfaceList.Builder list = state.getWatchfaceListBuilder();
            if (!list.getIdsList().contains(info.getId())) list.addIds(info.getId());
            state.setWatchface(NorlaRo.Watchface.newBuilder().setId(info.getId()));
        } else if (info.getType() == NorlaRo.OtaInfo.Type.AGPS) {
            state.setAgpsCmd(NorlaRo.AgpsCmd.newBuilder().setAgpsFlg(NorlaRo.AgpsCmd.AgpsFlg.AGPS_VALID));
        }
    }

    private void reply(UUID characteristic, Code code, Result result, NorlaRo.Data.Builder data) {
        send(characteristic, NorlaRo.Pro.newBuilder().setResponse(NorlaRo.Response.newBuilder()
                .setCode(code).setResult(result).setData(data)).build());
    }

    private void send(UUID characteristic, NorlaRo.Pro pro) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            pro.writeDelimitedTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        byte[] frame = out.toByteArray();
        new Handler(Looper.getMainLooper()).postDelayed(() -> BleManager.getInstance().notifyCharacteristic(mac, characteristic, frame), REPLY_DELAY);
    }
}
