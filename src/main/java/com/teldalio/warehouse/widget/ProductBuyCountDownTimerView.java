/*
 * Shows a countdown in days, hours, minutes and seconds, moving through a not-started phase and a
 * running phase to an end. setTime loads both counts in seconds. start schedules a Timer that
 * posts a message every second, and the Handler runs countDown on the view's thread. Each tick
 * decrements both counts, tells the CountDownListener the current phase and redraws the digits.
 * stop cancels the Timer and clears queued ticks; until it is called, ticks keep arriving.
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
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class ProductBuyCountDownTimerView extends LinearLayout {
   private SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
   private TextView tv_day,tv_hour, tv_min, tv_second, mLabelView;
   private Timer timer;
   private Context context;

   /**
    * Seconds left before the start; it goes negative once the start has passed.
    */
   long startTime;
   /**
    * Seconds left before the end, decremented on the same tick as startTime, so both must be
    * measured from the same moment.
    */
   long overTime;
   private static final int ONE_DAY = 24 * 60 * 60;
   private static final int ONE_HOUR = 60 * 60;
   private static final int ONE_MIN = 60;

   /**
    * Timer threads cannot touch views, so every tick is routed through this Handler to the looper
    * of the thread that built the view.
    */
   private Handler handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
         countDown();
      }
   };

   public ProductBuyCountDownTimerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
      //加载布局文件
      LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View view = mInflater.inflate(R.layout.view_product_countdowntimer, this);

      tv_day = (TextView) view.findViewById(R.id.tv_day);
      tv_hour = (TextView) view.findViewById(R.id.tv_hour);
      tv_min = (TextView) view.findViewById(R.id.tv_min);
      tv_second = (TextView) view.findViewById(R.id.tv_sec);
      mLabelView = (TextView) view.findViewById(R.id.label_view);

      format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
   }


   public void start() {
      // The null check turns repeat calls into no-ops while a Timer runs; a delay of 0 makes the
      // first tick fire at once.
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
         // A cancelled Timer cannot be rescheduled, so clearing the field lets a later start
         // create a new one.
         timer = null;
      }
      if (handler != null) {
         handler.removeCallbacksAndMessages(null);
      }

   }
   /**
    * Both strings are decimal seconds; Long.parseLong throws NumberFormatException on anything
    * else.
    */
   public void setTime(String startTime, String overTime) {
      this.startTime = Long.parseLong(startTime);
      this.overTime = Long.parseLong(overTime);
   }
   /**
    * @param startTime 单位 毫秒
    */
   public void setTime(long startTime, long overTime) {
      // Integer division truncates, e.g. 2999 ms becomes 2 s.
      this.startTime = startTime/1000;
      this.overTime = overTime/1000;
   }
   /**
    * 时间转 时间戳
    */
   public String yyyy_mm_dd_ToTimestamp(String data) {
      // Reads the text as GMT+08 wall-clock time and returns epoch seconds as a string, e.g.
      // "1970-01-01 08:00:01" gives "1". If parsing fails it uses the current time minus 1 ms
      // instead.
      long timesamp = 0;
      try {
         java.util.Date parse = format.parse(data);
         timesamp = parse.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         timesamp = System.currentTimeMillis() - 1;
      }
      return timesamp / 1000 + "";
   }
   private String checkUnit(int unit) {
      // Pads to two digits, so 7 becomes "07" while 12 stays "12".
      if (unit < 10) {
         return "0" + unit;
      } else {
         return String.valueOf(unit);
      }
   }
   private void countDown() {
      // The decrement comes first, so a start count of 5 shows 4 on the first tick.
      startTime = startTime - 1;
      overTime = overTime - 1;
      int time=0;
      if (countDown!=null){
         // A startTime of 0 or more means not started yet; otherwise a positive overTime means
         // running. Anything else fires onEnd and leaves the last digits on screen.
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
      // For time = 90061: day 1, hour 1, minute 1, second 1. Below one whole day, the day field
      // and its label are hidden.
      int day = time / ONE_DAY;
      if (day<=0){
         tv_day.setVisibility(GONE);
         mLabelView.setVisibility(GONE);
      }else {
         tv_day.setVisibility(VISIBLE);
         mLabelView.setVisibility(VISIBLE);
         tv_day.setText(day+"");
      }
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
