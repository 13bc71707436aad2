/*
 * Builds one list row per day of a month, showing the Gregorian date, the weekday, the Hijri date,
 * and sehar and iftar times taken from a precomputed nested list. getView reads each dateModel's
 * status to choose what it shows. For the "current" day it also writes into static fields of
 * MonthlyCalendar: the selected position and the summary views at the top. Those summary views
 * must already exist before a row is drawn.
 */
package in.lorrera.surahyasin.new1;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.lorrera.surahyasin.R;
import in.lorrera.surahyasin.application.GlobalClass;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends BaseAdapter implements OnLocationSetListner {
    /**
     * The outer index matches the row position. In each inner list, index 0 is shown as sehar and
     * index 4 as iftar.
     */
    public ArrayList<ArrayList<String>> seharIftarTimes = new ArrayList<>();
    ProgressBar progressBar;
    AsyncTask task;
    Context _context;
    ViewHolder holder;
    DateConverter dateConverter;
    MonthlyCalendar calendar;

    LocationPref pref;

    public List<dateModel> list;
    CalculatePrayerTime calculatePrayerTime;
    ArrayList<String> prayerTimes;
    ArrayList<String> timeList;

    LayoutInflater mInflater;

    public CalendarAdapter(Context c, List<dateModel> data, ArrayList<ArrayList<String>> list) {
        _context = c;
        this.list = data;
        prayerTimes = new ArrayList<>();
        dateConverter = new DateConverter(_context);
        calculatePrayerTime = new CalculatePrayerTime(_context);
        // The caller's list is kept by reference, not copied, so changes the caller makes later
        // show up on the next redraw.
        seharIftarTimes = list;
        timeList = new ArrayList<>();
        pref = new LocationPref(_context);
        calendar = new MonthlyCalendar();

        mInflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public CalendarAdapter(Context context, List<dateModel> list) {
        _context = context;
        this.list = list;
        dateConverter = new DateConverter(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the dateModel at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String hijri = "";
        // Only "current" and "within" days get a Hijri date; other rows show empty text. The date
        // and year strings are parsed as ints, so a non-numeric value throws NumberFormatException
        // here.
        if (list.get(position).status.equals("current") || list.get(position).status.equals("within"))
            hijri = dateConverter.getCompleteHijriDate(Integer.parseInt(list.get(position).date), list.get(position).monthNo, Integer.parseInt(list.get(position).year));
        // A new holder is built on every call, but it is replaced by the cached tag whenever a
        // view is recycled.
        holder = new ViewHolder();

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.ramadan_item_layout, null);
            holder.georgianDate = convertView.findViewById(R.id.dateofCal);
            holder.day = convertView.findViewById(R.id.day);
            holder.hijriDate = convertView.findViewById(R.id.hijri);
            holder.sehar = convertView.findViewById(R.id.sehar);
            holder.iftar = convertView.findViewById(R.id.iftar);
            holder.dataRow = convertView.findViewById(R.id.dataRow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The month name comes from the static MonthlyCalendar.monthNo, not from this row's
        // monthNo, so every row shows the same month name.
        holder.georgianDate.setText(list.get(position).date + " " + MonthlyCalendar.monthNames[MonthlyCalendar.monthNo]);
        holder.day.setText(list.get(position).getWeekDay());
        holder.hijriDate.setText(hijri);

        // With no saved city, no times are shown at all.
        if (pref.getCityName().equals("")) {
            holder.sehar.setText("------");
            holder.iftar.setText("------");
        } else {
            // Dashes until this row's times are found, so a recycled row keeps no other day's times.
            holder.sehar.setText("------");
            holder.iftar.setText("------");
            // A missing inner list or index is caught and leaves the dashes. For example, 30 rows
            // with 28 time lists leave rows 28 and 29 showing dashes.
            if (seharIftarTimes.size() != 0) {
                try {
                    holder.sehar.setText(seharIftarTimes.get(position).get(0));
                    holder.iftar.setText(seharIftarTimes.get(position).get(4));
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }

        holder.day.setTypeface(GlobalClass.robotoMedium);
        holder.sehar.setTypeface(GlobalClass.robotoMedium);
        holder.iftar.setTypeface(GlobalClass.robotoMedium);
        holder.hijriDate.setTypeface(GlobalClass.robotoMedium);
        holder.georgianDate.setTypeface(GlobalClass.robotoMedium);

        // The current day also fills the sehar/iftar summary at the top of the calendar
        if (list.get(position).status.contentEquals("current")) {
            // Records which row is today, for MonthlyCalendar to use.
            MonthlyCalendar.selectedPos = position;
            // Any exception, such as having no times for this position, leaves the top summary
            // text as it was.
            try {
                MonthlyCalendar.top_iftar.setText(seharIftarTimes.get(position).get(4));
                MonthlyCalendar.top_sehar.setText(seharIftarTimes.get(position).get(0));
            } catch (Exception e) {
            }


        }
        return convertView;
    }


    @Override
    public void onNewLocationDetected(String city, String country, double lat, double lon) {

    }

    @Override
    public void onLocationSet(String city, String country, double lat, double lon, String timeZone) {


    }


    /**
     * Holds the row's views and is stored as the view's tag, so a recycled row skips findViewById.
     */
    private class ViewHolder {
        TextView
                georgianDate,
                hijriDate,
                sehar, iftar, day;
        LinearLayout dataRow;
    }


}
