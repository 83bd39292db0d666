package com.meldalio.oneapp.homegatewayinterface.data.response;

import java.util.List;

/**
 * A ready-made time rule the app offers when a home has none yet: its icon, title and
 * description (resource ids but for the translated title), level, times and periods.
 */
public class SuggestedTimeRule {
    private final int icon;
    private final String title;
    private final int description;
    private final Level level;
    private final String startTime;
    private final String endTime;
    private final List<Days> days;

    public SuggestedTimeRule(int icon, String title, int description, Level level, String startTime, String endTime, List<Days> days) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.level = level;
        this.startTime = startTime;
        this.endTime = endTime;
        this.days = days;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public Level getLevel() {
        return level;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<Days> getDays() {
        return days;
    }
}
