/*
 * Runs BleNotifyService under Robolectric against the SimulatedWatch.watch() instance, started
 * either as a new bind or for an already bound watch. Commands reach the service as CommandBeans
 * posted on RxBus under SEND_COMMAND. Results come back as RxBus events, as Room rows and on the
 * backend, read through its query endpoints. All subscriptions use the bus key so stop can drop
 * them together, and the watch's records are cleared before each test because the same watch
 * instance serves every test.
 */
package com.norlaro.lib_common.common.service;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.TextFormat;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.api.entity.SleepBean;
import com.norlaro.lib_common.api.entity.SportBean;
import com.norlaro.lib_common.api.entity.WorkoutResultBean;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import sp.NorlaRo;

/** The watch link: BleNotifyService against the simulated watch, started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class BleNotifyServiceTest {
    private static final String MAC = "AA:BB:CC:DD:EE:01";
    /**
     * Text-format NorlaRo.Data records: two each of activity, sleep and heart rate, one each of
     * body temperature, SpO2, stress and workout result, the counts the sync test expects back.
     */
    private static final String[] RECORDS = {
            "activity { step: 863 distance: 604 active_calorie: 34 base_calorie: 60 duration: 40 timestamp: 1765782000 }",
            "activity { step: 508 distance: 355 active_calorie: 20 base_calorie: 60 duration: 22 timestamp: 1765785600 }",
            "sleep { type: LIGHT_SLEEP timestamp: 1765749600 }",
            "sleep { type: DEEP_SLEEP timestamp: 1765751400 }",
            "heartrate { heartrate: 98 hrv: 67 timestamp: 1765785600 }",
            "heartrate { heartrate: 61 hrv: 66 timestamp: 1765787400 }",
            "body_temp_data { temperature: 363 timestamp: 1765785600 }",
            "spo2_data { spo2_val: 99 timestamp: 1765785600 }",
            "stress_data { stress: 42 timestamp: 1765785600 }",
            "workout_result_t { id: 1 type: OUTDOOR_RUNNING start_timestamp: 1765782000 end_timestamp: 1765783800"
                    + " duration: 1800 distance: 5200 steps: 6100 cal: 420 hr: 148 }"};

    private final AppDriver app = new AppDriver();
    /**
     * Any object works as the RxBus subscriber key; sharing one lets stop unregister every
     * callback a test registered.
     */
    private final Object bus = new Object();
    private ServiceController<BleNotifyService> service;
    private String userId;
    private String token;

    @Before
    public void signIn() throws Exception {
        // Turns on the Robolectric Bluetooth adapter so the service finds it enabled.
        BluetoothAdapter.getDefaultAdapter().enable();
        SimulatedWatch.watch().clearRecords();
        AppDriver.signIn("watch" + System.nanoTime() + "@example.org", "secret1");
        userId = LoginDTO.getLoginDTO().getUser().userId;
        // The session token authorizes the get calls.
        token = SPUtils.getInstance().getString("TOKEN");
    }

    @After
    public void stop() {
        RxBus.getDefault().unregister(bus);
        if (service != null) service.destroy();
        // Disconnecting every device keeps a connection from carrying into the next test.
        BleManager.getInstance().disconnectAllDevice();
    }

    @Test
    public void bindsThenSyncsRecordsIntoRoomAndToTheServer() throws Exception {
        // All records are loaded before the service starts, so they are on the watch when it
        // connects.
        for (String record : RECORDS) SimulatedWatch.watch().add(TextFormat.parse(record, NorlaRo.Data.class));
        // As the bind screens start it for a new watch.
        start(new Intent().putExtra("mac", MAC).putExtra("macName", "A12-SIM").putExtra("isBind", true));
        assertEquals(MAC, SPUtils.getInstance().getString("current_bind_mac"));
        // Binding writes the user id, parsed from its string form, into the watch's binding info.
        assertEquals(Integer.parseInt(userId), SimulatedWatch.watch().getState().getBindingInfo().getUserId());
        AppDriver.runUntil(() -> get("device/queryBindDevice").has("data"));
        assertEquals(MAC, get("device/queryBindDevice").getAsJsonObject("data").get("deviceMac").getAsString());

        // The reads the home and record screens queue for a sync.
        for (NorlaRo.Code code : new NorlaRo.Code[]{NorlaRo.Code.ACTIVITY_COUNT, NorlaRo.Code.SLEEP_COUNT,
                NorlaRo.Code.HEARTRATE_COUNT, NorlaRo.Code.BODY_TEMPERATURE_COUNT, NorlaRo.Code.SPO2_COUNT,
                NorlaRo.Code.STRESS_COUNT, NorlaRo.Code.WORKOUT_COUNT}) {
            send(NorlaRo.Pro.newBuilder().setReadRequest(NorlaRo.ReadRequest.newBuilder().setCode(code)));
        }
        NorlaRoDB db = NorlaRoDB.getInstance(app.app);
        // hasUpload is set once the server has taken the upload.
        AppDriver.runUntil(() -> db.getSportDao().getAllSport().stream().filter(SportBean::isHasUpload).count() == 2
                && db.getSleepDao().getAllSleep().stream().filter(SleepBean::isHasUpload).count() == 2
                && db.getHeartrateDao().getAllHeartrateBean().size() == 2
                && db.getTemperatureDao().getAllTemperature().size() == 1
                && db.getSpo2Dao().getAllSpo2().size() == 1
                && db.getPressureDao().getAllPressure().size() == 1
                && db.getWorkoutResultDao().getAllWorkoutResult(userId, "A12SIM000001").stream()
                .anyMatch(WorkoutResultBean::isHasUpload));
        assertEquals(863 + 508, db.getSportDao().getAllSport().stream().mapToInt(SportBean::getStep).sum());
        // Temperature is stored as sent, 363, unscaled.
        assertEquals(363, db.getTemperatureDao().getAllTemperature().get(0).getTemperature());
        // Stress readings are stored through the pressure DAO, so 42 comes back as pressure.
        assertEquals(42, db.getPressureDao().getAllPressure().get(0).getPressure());
        for (String table : new String[]{"Sport", "Sleep", "Heartrate", "Temperature", "Spo2", "Pressure", "WorkoutResult"}) {
            // Each server table must hold as many rows as the watch sent: 2 for Sport, Sleep and
            // Heartrate, 1 for the rest; the table name is the failure message.
            int rows = get("sportData/query" + table).getAsJsonObject("data").getAsJsonArray("uploadData").size();
            assertEquals(table, table.equals("Sport") || table.equals("Sleep") || table.equals("Heartrate") ? 2 : 1, rows);
        }
    }

    @Test
    public void queueAnswersAReadAndAWriteWithTheirReplies() throws Exception {
        SPUtils.getInstance().put("current_bind_mac", MAC);
        // As BaseApplication starts it at app start for the bound watch.
        start(new Intent().putExtra("mac", MAC));
        // Both listeners are registered before any command is sent, so neither reply can be
        // missed.
        List<NorlaRo.Pro> reads = replies("RECEIVED_COMMAND_READ");
        List<NorlaRo.Pro> writes = replies("RECEIVED_COMMAND_WRITE");
        NorlaRo.Goal held = SimulatedWatch.watch().getState().getGoal();
        // The read is queued before the write, so its reply must carry the goal as held before the
        // step goal rises by 1000.
        send(NorlaRo.Pro.newBuilder().setReadRequest(NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.GOAL)));
        send(NorlaRo.Pro.newBuilder().setWriteRequest(NorlaRo.WriteRequest.newBuilder().setCode(NorlaRo.Code.GOAL)
                .setData(NorlaRo.Data.newBuilder().setGoal(held.toBuilder().setStep(held.getStep() + 1000)))));
        AppDriver.runUntil(() -> !reads.isEmpty() && !writes.isEmpty());
        assertEquals(NorlaRo.Code.GOAL, reads.get(0).getResponse().getCode());
        assertEquals(held, reads.get(0).getResponse().getData().getGoal());
        assertEquals(NorlaRo.Code.GOAL, writes.get(0).getResponse().getCode());
        assertEquals(NorlaRo.Response.Result.SUCCEED, writes.get(0).getResponse().getResult());
        assertEquals(held.getStep() + 1000, SimulatedWatch.watch().getState().getGoal().getStep());
    }

    /** Starts the service with these extras and waits until it is connected and its queue is done. */
    private void start(Intent extras) {
        List<String> states = new ArrayList<>();
        // Subscribing before the service is built records the connect state even if it is posted
        // during create or startCommand.
        RxBus.getDefault().subscribe(bus, "BLE_CONNECT_STATE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String state) {
                states.add(state);
            }
        });
        Intent intent = new Intent(app.app, BleNotifyService.class).putExtras(extras);
        // create, then startCommand with flags 0 and start id 1, runs the service's lifecycle as a
        // real start does.
        service = Robolectric.buildService(BleNotifyService.class, intent).create().startCommand(0, 1);
        // commandQueue is static, so the wait sees the one queue shared by all service instances;
        // empty means nothing is left to send.
        AppDriver.runUntil(() -> states.contains("BLE_CONNECT_CONNECTSUCCESS") && BleNotifyService.commandQueue.isEmpty());
    }

    private List<NorlaRo.Pro> replies(String tag) {
        // The list is returned live and filled by the callback as events arrive, so the caller
        // polls it after sending.
        List<NorlaRo.Pro> events = new ArrayList<>();
        RxBus.getDefault().subscribe(bus, tag, new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro pro) {
                events.add(pro);
            }
        });
        return events;
    }

    private static void send(NorlaRo.Pro.Builder pro) {
        CommandBean commandBean = new CommandBean();
        commandBean.data = pro;
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");
    }

    /** Asks the backend with the session's token, as the app's screens do. */
    private JsonObject get(String endpoint) {
        try {
            // The base URL from the youngfit.server property is joined as is, so it needs a
            // trailing slash.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("youngfit.server") + "YoungFit/" + endpoint).openConnection();
            c.setRequestProperty("accessToken", token);
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so the runUntil condition can call get
            // directly.
            throw new IllegalStateException(e);
        }
    }
}
