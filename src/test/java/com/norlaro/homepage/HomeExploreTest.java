package com.norlaro.homepage;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.norlaro.homepage.ui.MenstrualPeriodDetailsActivity;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.entity.HeartrateBean;
import com.norlaro.lib_common.api.entity.SleepBean;
import com.norlaro.lib_common.api.entity.SportBean;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomeExploreTest {
    private final AppDriver app = new AppDriver();

    void step(String name, Runnable r) {
        System.out.println("##### " + name);
        try {
            r.run();
        } catch (Throwable t) {
            System.out.println("##### FAILED " + name + ": " + t);
            t.printStackTrace(System.out);
        }
        try { System.out.print(app.screen()); } catch (Throwable t) { System.out.println("no screen " + t); }
    }

    void card(int position) {
        RecyclerView rv = (RecyclerView) app.view("recyclerView");
        rv.scrollToPosition(position);
        AppDriver.runUntil(() -> { app.follow(); return rv.findViewHolderForAdapterPosition(position) != null; });
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        app.follow();
    }

    @Test
    public void explore() throws Exception {
        SimulatedWatch watch = AppDriver.connectWatch();
        String user = LoginDTO.getLoginDTO().getUser().userId;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0);
        long midnight = c.getTimeInMillis() / 1000;
        NorlaRoDB db = NorlaRoDB.getInstance(app.app);
        db.getSportDao().insert(new SportBean(user, "d", 1200, 800, 50, 20, 10, midnight + 3600, true));
        db.getSportDao().insert(new SportBean(user, "d", 300, 200, 30, 10, 5, midnight + 7200, true));
        db.getSportDao().insert(new SportBean(user, "d", 700, 200, 30, 10, 5, midnight - 86400 + 7200, true));
        HeartrateBean hr = new HeartrateBean(midnight + 3600, user, "d", 0, true); hr.setHeartrate(72); db.getHeartrateDao().insert(hr);
        int[][] sleep = {{16, -7200}, {1, -7000}, {0, -5000}, {2, -3000}, {5, -2000}, {1, -1000}, {17, 0}};
        for (int[] s : sleep) db.getSleepDao().insert(new SleepBean(midnight + s[1], user, "d", s[0], true));
        step("launch", () -> System.out.println("LAUNCH " + app.launch()));
        step("drawer", () -> app.click("open_slide"));
        step("sleep card", () -> card(6));
        step("sleep report", () -> System.out.println("PIE " + ((PieChart) app.view("chart")).getData()));
        step("sleep week", () -> { app.click("btn_week"); System.out.println("BARS " + ((BarChart) app.view("mBarChart")).getData()); app.current().finish(); app.follow(); });
        step("steps card", () -> card(1));
        step("steps week", () -> { app.click("btn_week"); System.out.println("BARS " + ((BarChart) app.view("mBarChart")).getData()); app.current().finish(); app.follow(); });
        step("hr card", () -> card(5));
        step("hr week", () -> { app.click("btn_week"); app.current().finish(); app.follow(); });
        step("menstrual", () -> app.start(new Intent(app.app, MenstrualPeriodDetailsActivity.class)));
        step("periods", () -> app.click("select_periods_day"));
        step("periods save", () -> app.click("rl_select_day_save"));
        step("normal", () -> app.click("select_normal_day"));
        step("normal save", () -> app.click("rl_select_day_save"));
        step("date", () -> app.click("select_date"));
        step("date save", () -> app.click("rl_select_year_save"));
        step("save", () -> { app.click("rl_save"); AppDriver.runUntil(() -> com.norlaro.lib_common.common.service.BleNotifyService.commandQueue.isEmpty()); System.out.println("MENSTRUAL " + watch.getState().getMenstrual() + " SP " + SPUtils.getInstance().getAll()); });
    }
}
