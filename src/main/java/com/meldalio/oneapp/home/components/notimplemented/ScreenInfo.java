package com.meldalio.oneapp.home.components.notimplemented;

/**
 * What a home tab tells about itself for analytics: the name its screen is reported under.
 */
public final class ScreenInfo {

    private final String name;

    public ScreenInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
