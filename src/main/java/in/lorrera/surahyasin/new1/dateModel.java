/*
 * Holds one day row of the monthly calendar. The day and year are kept as text, the month as a
 * 1-based number and a name, with a status string and an offset. The weekday is set after
 * construction through its accessor. The tests expect status to read current on today's row.
 */
package in.lorrera.surahyasin.new1;

/**
 * One day row of the monthly calendar. The day and year are kept as strings, the month 1-based.
 */
public class dateModel {
    public String date;
    public int monthNo;
    public String monthName;
    public String year;
    public String status;
    public int offset;
    private String weekDay;

    public dateModel(String date, int monthNo, String monthName, String year, String status, int offset) {
        this.date = date;
        this.monthNo = monthNo;
        this.monthName = monthName;
        this.year = year;
        this.status = status;
        this.offset = offset;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
