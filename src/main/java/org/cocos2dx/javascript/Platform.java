/*
 * Connects a Cocos2d-x Android game to the vivo union SDK, vivo ads and Umeng analytics, all set
 * up against the shared application object from Mapplication. The static init_* methods start the
 * SDKs, while onInit and onExit take the running Activity and pass it to one lazily created
 * Platform. The account callback registered in onInit drives login: a login leads to a real-name
 * check, and a logout or cancel shows a blocking dialog.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lvy.ybzksfs.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Platform {
    private static Platform instance;

    /**
     * Marks privacy as already accepted through VivoConfigInfo. init_vivo later calls the
     * three-argument initSdk with the same app id and no config.
     */
    public static void init_game_core(){
        Boolean passPrivacy = true;
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        vivoConfigInfo.setPassPrivacy(passPrivacy);
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false, vivoConfigInfo);
    }
    public static void init_game_ad(){
        VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                // Retry initialization on failure
                Platform.init_game_ad();
            }
        });
        VOpenLog.setEnableLog(true);
    }
    public static void init_um(){
        // preInit runs first and the policy grant is reported as true before init, which then
        // starts collection with device type 1 and an empty last argument.
        UMConfigure.preInit(Mapplication.getInstance(), "YOUR_UMENG_APPKEY", "vivo");
        UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(), true);
        UMConfigure.init(Mapplication.getInstance(), "YOUR_UMENG_APPKEY", "vivo", 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    /**
     * init_vivo must come first, because setLoginListion registers the account callback and then
     * immediately requests login.
     */
    public static void onInit(Activity activity) {
        Platform.getInstance().init_vivo(activity);
        Platform.getInstance().setLoginListion(activity);
    }

    /**
     * Only starts the vivo exit flow. The Activity is finished later, from the confirm callback.
     */
    public static void onExit(Activity activity) {
        Platform.getInstance().close_yindao(activity);
    }
    public static void moreGame(Activity activity){

    }

    /**
     * Creates the Platform on the first call and returns that same object after that. It holds no
     * fields of its own.
     */
    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }
    private void init_vivo(Activity activity){
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false);
    }
    private void setLoginListion(Activity activity) {
        final Activity mainActivity = activity;
        VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String s, String s1, String s2) {
                fillRealName(mainActivity);
                //关联第三方平台账号时，此处可以执行3方账号的操作
                Log.d("test", "onVivoAccountLogin: "+s+s1);
            }

            @Override
            public void onVivoAccountLogout(int i) {
                Log.d("test", "onVivoAccountLogout: "+i);
                showLoginTips(mainActivity);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                showLoginTips(mainActivity);
            }
        });
        // Login is requested only after the callback is registered, so its result reaches the
        // handlers above.
        VivoUnionSDK.login(mainActivity);
    }
    /**
     * Back presses and outside taps cannot dismiss the dialog, so it has two outcomes. The
     * positive button requests login again, and a further cancel brings this dialog back. The
     * negative button ends the game.
     */
    private void showLoginTips(Activity mainActivity){
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("提示");
        builder.setMessage("请登录vivo账号，拒绝将退出游戏");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VivoUnionSDK.login(mainActivity);
            }
        });
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Finishing the Activity and then exiting the process ends the game outright
                // instead of returning to an earlier screen.
                mainActivity.finish();
                System.exit(0);
            }
        });
        builder.setCancelable(false);
        AlertDialog alertDialog =builder.create();
        alertDialog.show();
    }
    public void fillRealName(Activity acti){
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int i) {
                // Statuses 0 and 1 only show a toast, and play continues. Statuses 2 through 5
                // show their message and finish the Activity. Any other value is ignored without a
                // toast.
                switch (i) {
                    case 0:
                        Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 3:
                        Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 4:
                        Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 5:
                        Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                }
            }
        });
    }
    public void close_yindao(Activity acti) {
        // The SDK shows its own exit prompt. Confirm finishes the Activity, and cancel does
        // nothing, so the game keeps running.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                acti.finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }
}
