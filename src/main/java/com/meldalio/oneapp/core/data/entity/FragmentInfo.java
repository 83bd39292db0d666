package com.meldalio.oneapp.core.data.entity;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * What is needed to make a fragment again: its class name and its arguments. The bottom sheet keeps
 * its fragments this way, so they can be rebuilt after the sheet was saved and restored.
 */
public class FragmentInfo implements Parcelable {

    private final String className;
    private final Bundle arguments;

    public FragmentInfo(String className, Bundle arguments) {
        this.className = className;
        this.arguments = arguments;
    }

    protected FragmentInfo(Parcel in) {
        this.className = in.readString();
        this.arguments = in.readBundle(FragmentInfo.class.getClassLoader());
    }

    public String getClassName() {
        return className;
    }

    public Bundle getArguments() {
        return arguments;
    }

    /**
     * A new instance of the fragment, with a copy of its arguments.
     */
    public Fragment getFragment(Context context) {
        Fragment fragment = new FragmentFactory().instantiate(context.getClassLoader(), className);
        if (arguments != null) {
            fragment.setArguments(new Bundle(arguments));
        }
        return fragment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeBundle(arguments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FragmentInfo> CREATOR = new Creator<FragmentInfo>() {
        @Override
        public FragmentInfo createFromParcel(Parcel in) {
            return new FragmentInfo(in);
        }

        @Override
        public FragmentInfo[] newArray(int size) {
            return new FragmentInfo[size];
        }
    };
}
