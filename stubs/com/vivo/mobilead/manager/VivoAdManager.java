// Stand-in for the vivo ad SDK (ad service, not rebuilt): keeps what the game hands it; a test plays the reply.
package com.vivo.mobilead.manager;

import android.content.Context;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    public Context context;
    public VInitCallback callback;
    public int initCount;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String mediaId, VInitCallback callback) {
        this.context = context;
        this.callback = callback;
        initCount++;
    }
}
