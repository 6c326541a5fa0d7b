/*
 * Robolectric tests that run the app against stubbed vivo and Umeng SDKs, which keep what the game
 * hands them in public static fields. Each test replays an SDK reply through a stored callback,
 * then checks logins, dialogs, toasts, logs or finishing. Counters are static and not reset here,
 * so tests read one before acting and compare the change.
 */
package org.cocos2dx.javascript;

import static com.vivo.unionsdk.open.VivoUnionSDK.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    /**
     * Runs the activity through create, start and resume, so Platform.onInit fires on every
     * launch; the login test shows that raising loginCount by one.
     */
    private AppActivity launch() {
        return Robolectric.setupActivity(AppActivity.class);
    }

    @Test
    public void start() {
        Mapplication app = Mapplication.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertSame(app, context);
        assertTrue(configInfo.passPrivacy);
        assertSame(app, VivoAdManager.getInstance().context);
        // Only the last three recorded calls are compared, so earlier entries in the list do not
        // matter.
        int n = UMConfigure.calls.size();
        assertEquals(Arrays.asList("preInit YOUR_UMENG_APPKEY vivo", "grant true", "init YOUR_UMENG_APPKEY vivo"),
                UMConfigure.calls.subList(n - 3, n));
        assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.pageMode);
        assertSame(app, launch().getApplication());
    }

    @Test
    public void failedAdInitAsksAgainAndSuccessOnlyLogs() {
        VivoAdManager ads = VivoAdManager.getInstance();
        int count = ads.initCount;
        // A failure reply makes the game call init again, while the success reply below leaves
        // initCount unchanged.
        ads.callback.failed(new VivoAdError(-1, "no network"));
        assertEquals(count + 1, ads.initCount);
        ads.callback.suceess();
        assertEquals(count + 1, ads.initCount);
        // Index 1 expects the failure reply's SDKInit entry first and the success entry second.
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(1).msg);
    }

    @Test
    public void loginAsksForRealName() {
        int logins = loginCount;
        launch();
        assertEquals(logins + 1, loginCount);
        // Cleared so the check proves this login reply asked for real-name info, not an earlier
        // launch.
        realNameCallback = null;
        accountCallback.onVivoAccountLogin("user", "openId", "token");
        assertNotNull(realNameCallback);
    }

    @Test
    public void logoutAndCancelShowLoginPromptThatLogsInAgain() {
        launch();
        for (Runnable reply : new Runnable[] {() -> accountCallback.onVivoAccountLogout(0),
                () -> accountCallback.onVivoAccountLoginCancel()}) {
            reply.run();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("提示", shadowOf(dialog).getTitle());
            assertFalse(shadowOf(dialog).isCancelable());
            assertEquals("拒绝", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
            assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
            int logins = loginCount;
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs work the click posted to the main thread before the login count is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(logins + 1, loginCount);
        }
    }

    @Test
    public void realNameStatusToastsAndFinishesOnFailure() {
        String[] toasts = {"用户已实名制", "实名制成功", "实名制失败", "实名状态未知",
                "apk版本不支持，请去应用商店更新vivo服务安全插件", "非vivo手机不支持", null};
        // Each status is both the array index and the reply; status 6 expects no toast, and only
        // statuses 2 to 5 finish the activity, e.g. status 1 toasts 实名制成功 and stays open.
        for (int status = 0; status < toasts.length; status++) {
            AppActivity activity = launch();
            // Cleared each round so a toast from the previous status is not read as this one's.
            ShadowToast.reset();
            accountCallback.onVivoAccountLogin("user", "openId", "token");
            realNameCallback.onRealNameStatus(status);
            assertEquals(toasts[status], ShadowToast.getTextOfLatestToast());
            assertEquals(status >= 2 && status <= 5, activity.isFinishing());
        }
    }

    @Test
    public void backOpensExitThatFinishesOnlyOnConfirm() {
        AppActivity activity = launch();
        activity.onBackPressed();
        // Cancel comes first to show it leaves the activity open; confirm then finishes it.
        exitCallback.onExitCancel();
        assertFalse(activity.isFinishing());
        exitCallback.onExitConfirm();
        assertTrue(activity.isFinishing());
    }
}
