// Stand-in for the vivo union SDK (sign-in service, not rebuilt): keeps what the game hands it; a test plays the reply.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

public class VivoUnionSDK {
    public static Context context;
    public static VivoConfigInfo configInfo;
    public static VivoAccountCallback accountCallback;
    public static FillRealNameCallback realNameCallback;
    public static VivoExitCallback exitCallback;
    public static int loginCount;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        VivoUnionSDK.configInfo = configInfo;
        initSdk(context, appId, debug);
    }

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.context = context;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /**
     * Only counts calls; the vivo SDK's login opens its sign-in flow and replies through the
     * account callback.
     */
    public static void login(Activity activity) {
        loginCount++;
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        realNameCallback = callback;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        exitCallback = callback;
    }
}
