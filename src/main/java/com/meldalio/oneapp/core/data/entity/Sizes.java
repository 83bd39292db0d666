package com.meldalio.oneapp.core.data.entity;

/**
 * The card paddings of a list in pixels: medium and small (the large one is given but the cards
 * use none).
 */
public class Sizes {

    private final int mPadM;
    private final int mPadS;

    public Sizes(int padM, int padS, int padL) {
        this.mPadM = padM;
        this.mPadS = padS;
    }

    public int getMPadM() {
        return mPadM;
    }

    public int getMPadS() {
        return mPadS;
    }
}
