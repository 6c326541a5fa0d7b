// Stand-in for Umeng analytics (not served here): keeps each call the game makes, in order.
package com.umeng.commonsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UMConfigure {
    public static final List<String> calls = new ArrayList<>();

    public static void preInit(Context context, String appkey, String channel) {
        calls.add("preInit " + appkey + " " + channel);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        calls.add("grant " + granted);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        calls.add("init " + appkey + " " + channel);
    }
}
