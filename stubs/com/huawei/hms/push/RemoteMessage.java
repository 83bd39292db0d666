// Stand-in for a Huawei Push Kit message (push service): its sender and its data.
package com.huawei.hms.push;

import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> dataOfMap;

    public RemoteMessage(String from, Map<String, String> dataOfMap) {
        this.from = from;
        this.dataOfMap = dataOfMap;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getDataOfMap() {
        return dataOfMap;
    }
}
