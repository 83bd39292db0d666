package com.meldalio.oneapp.service.data.entities.service.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.ui.R;

/**
 * Loan (Juvo) status of a service: the current level, the level after it and the points. It is
 * passed to the status screen as an intent extra, so it and its parts are Serializable.
 */
public class JuvoStatusContainer implements Serializable {

    /**
     * Loan level, with the icon and the title shown for it.
     */
    public enum Level {
        @SerializedName("level_1")
        LEVEL_1(R.drawable.ic_juvo_level_1, R.string.juvo_level_1),
        @SerializedName("level_2")
        LEVEL_2(R.drawable.ic_juvo_level_2, R.string.juvo_level_2),
        @SerializedName("level_3")
        LEVEL_3(R.drawable.ic_juvo_level_3, R.string.juvo_level_3),
        @SerializedName("level_4")
        LEVEL_4(R.drawable.ic_juvo_level_4, R.string.juvo_level_4);

        private final int imageResId;
        private final int titleResId;

        Level(int imageResId, int titleResId) {
            this.imageResId = imageResId;
            this.titleResId = titleResId;
        }

        public int getImageResId() {
            return imageResId;
        }

        public int getTitleResId() {
            return titleResId;
        }
    }

    /**
     * Points of the current level. currentLevelPointPercentage is on a 0-100 scale.
     */
    public static class Points implements Serializable {
        private Float pointToNextLevel;
        private Float creditScore;
        private Float currentLevelPointPercentage;

        public Float getPointToNextLevel() {
            return pointToNextLevel;
        }

        public Float getCreditScore() {
            return creditScore;
        }

        public Float getCurrentLevelPointPercentage() {
            return currentLevelPointPercentage;
        }
    }

    private String id;
    private Level name;
    private Level nextLevel;
    private Points points;

    public String getId() {
        return id;
    }

    /**
     * The current level, or null when the service has none.
     */
    public Level getName() {
        return name;
    }

    /**
     * String resource id of the current level's title, or null without a level.
     */
    public Integer getLevelName() {
        return name != null ? name.getTitleResId() : null;
    }

    /**
     * String resource id of the next level's title, or null when there is no next level.
     */
    public Integer getNextLevelName() {
        return nextLevel != null ? nextLevel.getTitleResId() : null;
    }

    public Points getPoints() {
        return points;
    }
}
