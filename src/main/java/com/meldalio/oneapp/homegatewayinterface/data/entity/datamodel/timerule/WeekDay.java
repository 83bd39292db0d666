/*
 * Models one day of a weekly time rule: which weekday, a start and end time held as strings, and
 * whether the day is checked. The constructors differ in how checked is set: passed in explicitly,
 * derived from the two times, or defaulted to false with a "00:00" to "00:00" window. Each Week
 * constant overrides weekName to give its full English day name.
 */
package com.meldalio.oneapp.homegatewayinterface.data.entity.datamodel.timerule;

import com.meldalio.oneapp.core.utils.Pair;

import app.ui.ApiName;

public class WeekDay {
    public enum Week {
        @ApiName(value = "device") MON {
            @Override public final String weekName() {
                return "Monday";
            }
        }, @ApiName(value = "device") TUE {
            @Override public final String weekName() {
                return "Tuesday";
            }
        }, @ApiName(value = "device") WED {
            @Override public final String weekName() {
                return "Wednesday";
            }
        }, @ApiName(value = "device") THU {
            @Override public final String weekName() {
                return "Thursday";
            }
        }, @ApiName(value = "device") FRI {
            @Override public final String weekName() {
                return "Friday";
            }
        }, @ApiName(value = "device") SAT {
            @Override public final String weekName() {
                return "Saturday";
            }
        }, @ApiName(value = "device") SUN {
            @Override public final String weekName() {
                return "Sunday";
            }
        };

        /**
         * Every constant supplies its own body, so MON.weekName() returns "Monday" and
         * SUN.weekName() returns "Sunday".
         */
        public abstract String weekName();
    }

    private Week week;
    private String startTime;
    private String endTime;
    private boolean checked;

    /**
     * Takes the start from time.first and the end from time.second; a null pair throws
     * NullPointerException.
     */
    public WeekDay(Week week, Pair<String, String> time, boolean checked){
        this.week = week;
        this.startTime = time.first;
        this.endTime = time.second;
        this.checked = checked;
    }

    public WeekDay(Week week, String startTime, String endTime, boolean checked){
        this.week = week;
        this.startTime = startTime;
        this.endTime = endTime;
        this.checked = checked;
    }

    public WeekDay(Week week, Pair<String, String> time){
        this.week = week;
        this.startTime = time.first;
        this.endTime = time.second;
        // Checked only when neither bound is exactly "00:00": ("08:00", "17:00") gives true,
        // ("00:00", "17:00") gives false. A null first or second throws NullPointerException here.
        this.checked = !startTime.equals("00:00") && !endTime.equals("00:00");
    }

    /**
     * Leaves week and both times null and checked false until the setters run.
     */
    public WeekDay(){

    }

    /**
     * Gives the same unchecked result that the derived rule above would give for a "00:00" to
     * "00:00" window.
     */
    public WeekDay(Week week){
        this.week = week;
        this.startTime = "00:00";
        this.endTime = "00:00";
        this.checked = false;
    }

    public  Week getWeek() {
        return week;
    }

    public void setWeek( Week week) {
        this.week = week;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
