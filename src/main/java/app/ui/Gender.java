package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * The customer's gender as the profile stores it.
 */
public enum Gender {
    @SerializedName("male")
    MALE,
    @SerializedName("female")
    FEMALE
}
