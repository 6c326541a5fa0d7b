// Stand-in for Umeng analytics' page tracking: keeps the mode the game sets.
package com.umeng.analytics;

public class MobclickAgent {
    public static PageMode pageMode;

    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
