/*
 * Shows a countdown in days, hours, minutes and seconds inflated from view_countdowntimer, passing
 * from not started to running to ended. setTime stores both counts in seconds. start schedules a
 * Timer that posts a message each second, and the Handler runs countDown on the view's thread.
 * Each tick decrements both counts, picks the phase, notifies the CountDownListener and updates
 * the digits. stop must be called to end the ticking, because the Timer is never cancelled on its
 * own.
 */
package com.teldalio.warehouse.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldalio.warehouse.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class RushBuyCountDownTimerView extends LinearLayout {
    private SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
    private TextView tv_day,tv_hour, tv_min, tv_second, mLabelView;
    private Timer timer;
    private Context context;

    /**
     * Seconds until the start; negative after the start has passed.
     */
    long startTime;
    /**
     * Seconds until the end, decremented on every tick together with startTime, so both count from
     * the same moment.
     */
    long overTime;
    private static final int ONE_DAY = 24 * 60 * 60;
    private static final int ONE_HOUR = 60 * 60;
    private static final int ONE_MIN = 60;

    /**
     * Timer callbacks arrive on a background thread, so each tick is posted here to reach the
     * looper of the thread that created the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countDown();
        }
    };

    public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //加载布局文件
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.view_countdowntimer, this);

        tv_day = (TextView) view.findViewById(R.id.tv_day);
        tv_hour = (TextView) view.findViewById(R.id.tv_hour);
        tv_min = (TextView) view.findViewById(R.id.tv_min);
        tv_second = (TextView) view.findViewById(R.id.tv_sec);
        mLabelView = (TextView) view.findViewById(R.id.label_view);

        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
    }


    public void start() {
        // The null check ignores repeat calls while running; a delay of 0 gives an immediate first
        // tick, then one every 1000 ms.
        if (timer == null) {
            timer = new Timer();
            //每隔1s发送一次消息
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0x0);
                }
            }, 0, 1000);
        }
    }

    public void stop() {

        if (timer != null) {
            timer.cancel();
            // A cancelled Timer cannot be scheduled again, so clearing the field lets start build
            // a new one.
            timer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }
    /**
     * Both strings must be whole seconds in decimal form, or Long.parseLong throws
     * NumberFormatException.
     */
    public void setTime(String startTime, String overTime) {
        this.startTime = Long.parseLong(startTime);
        this.overTime = Long.parseLong(overTime);
    }
    /**
     * @param startTime 单位 毫秒
     */
    public void setTime(long startTime, long overTime) {
        // Truncates milliseconds to whole seconds, e.g. 61500 ms becomes 61 s.
        this.startTime = startTime/1000;
        this.overTime = overTime/1000;
    }
    /**
     * 时间转 时间戳
     */
    public String yyyy_mm_dd_ToTimestamp(String data) {
        // Parses the text as GMT+08 local time and returns epoch seconds as a string, e.g.
        // "1970-01-01 08:01:00" gives "60". On a ParseException it falls back to the current time
        // minus 1 ms.
        long timesamp = 0;
        try {
            Date parse = format.parse(data);
            timesamp = parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timesamp = System.currentTimeMillis() - 1;
        }
        return timesamp / 1000 + "";
    }
    private String checkUnit(int unit) {
        // Keeps each field two digits wide, so 5 becomes "05".
        if (unit < 10) {
            return "0" + unit;
        } else {
            return String.valueOf(unit);
        }
    }
    private void countDown() {
        // Decrementing before the checks means a start count of 3 shows 2 on the first tick.
        startTime = startTime - 1;
        overTime = overTime - 1;
        int time=0;
        if (countDown!=null){
            // The phase comes from the two counts: startTime 0 or above is not started, then a
            // positive overTime is running, else onEnd fires and returns without redrawing.
            if (startTime>=0){
                countDown.onNotStarted();
                time= (int) startTime;
            }else if (overTime>0){
                countDown.onStart();
                time= (int) overTime;
            }else {
                countDown.onEnd();
                return;
            }
        }
        if (time < 0) {
            stop();
            stop();
            return;
        }
        // Example: time = 3725 gives day 0 (the day field and label are hidden), hour 01, minute
        // 02, second 05.
        int day = time / ONE_DAY;
        if (day<=0){
            tv_day.setVisibility(GONE);
            mLabelView.setVisibility(GONE);
        }else {
            tv_day.setVisibility(VISIBLE);
            mLabelView.setVisibility(VISIBLE);
            tv_day.setText(day+"");
        }
        // Each field takes the remainder left by the larger units, so the hour stays within 0 to
        // 23 and the minute and second within 0 to 59.
        int hour = (time %  ONE_DAY) / ONE_HOUR;
        tv_hour.setText(checkUnit(hour));
        int min = ((time %  ONE_DAY) % ONE_HOUR) / ONE_MIN;
        tv_min.setText(checkUnit(min));
        int second = ((time %  ONE_DAY) % ONE_HOUR) % ONE_MIN;
        tv_second.setText(checkUnit(second));

    }


    CountDownListener countDown;

    public void setCountDownListener(CountDownListener countDown) {
        this.countDown = countDown;
    }

    public interface CountDownListener {
        void onNotStarted();
        void onStart();
        void onEnd();
    }
}
