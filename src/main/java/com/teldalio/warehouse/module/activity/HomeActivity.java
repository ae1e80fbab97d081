/*
 * Hosts the main screen: a frame (R.id.frame_home) whose content switches between an
 * IndexFragment, a SecondFragment and a MeSettingFragment when three of the four tab layouts are
 * tapped. onCreate puts the IndexFragment in place and wires the tabs. Each click then opens one
 * transaction in which initTab resets every icon and text colour and hides every fragment created
 * so far, before the chosen one is shown or added, so at most one stays visible. Besides
 * navigation, the activity stores a location fix in MyConfig after a permission grant and opens
 * the login screen on an UnLogin event. It can also show an update prompt whose APK download
 * reports back through updateHandler, which then installs the file.
 */
package com.teldalio.warehouse.module.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.HttpResult;
import com.teldalio.warehouse.config.MyConfig;
import com.teldalio.warehouse.teldalio.fragment.IndexFragment;
import com.teldalio.warehouse.teldalio.fragment.SecondFragment;
import com.teldalio.warehouse.teldalio.model.UnLogin;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.fragment.MeSettingFragment;
import com.teldalio.warehouse.module.model.AppConfigModel;
import com.teldalio.warehouse.module.model.LoginEvent;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.utils.DeviceHelper;
import com.teldalio.warehouse.utils.DialogHelper;
import com.teldalio.warehouse.utils.DownloadApkThread;
import com.teldalio.warehouse.utils.EventBusUtils;
import com.teldalio.warehouse.utils.LocationUtil;
import com.teldalio.warehouse.utils.LogUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.teldalio.warehouse.widget.ArrowDownloadButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always counts as more than two seconds later.
     */
    private long mExitTime;
    public static final long TWO_SECOND = 2 * 1000;

    /**
     * 定义Fragment管理器
     */
    FragmentManager fragmentManager;
    /**
     * 定义Fragment事务
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Created only on the first ll_home tap, so it stays null until then and initTab skips hiding
     * it.
     */
    SecondFragment fondFragment;
    Fragment settingFragment;
    /**
     * Set in onCreate, so unlike the other two fragments it exists before any tab is tapped.
     */
    IndexFragment messageFragment;
    /**
     * The text and icon views are looked up in onCreate and must be set before any onClick,
     * because initTab dereferences all eight without null checks.
     */
    TextView txtTab1;
    TextView txtTab2;
    TextView txtTab3;
    TextView txtTab4;


    ImageView ivTab1;
    ImageView ivTab2;
    ImageView ivTab3;
    ImageView ivTab4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers receive
        // events only between those calls.
        EventBusUtils.register(this);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        //开启一个事务，通过调用beginTransaction()方法开启
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        messageFragment = new IndexFragment();
        // The IndexFragment becomes the initial content. Later tab switches use add, hide and show
        // on the same container, so this instance is hidden and shown again rather than replaced.
        transaction.replace(R.id.frame_home, messageFragment);
        transaction.commit();
        // All four tab containers route to onClick, which tells them apart by view id.
        findViewById(R.id.ll_home).setOnClickListener(this);
        findViewById(R.id.ll_setting).setOnClickListener(this);
        findViewById(R.id.ll_message).setOnClickListener(this);
        findViewById(R.id.ll_index).setOnClickListener(this);

        txtTab1 = findViewById(R.id.txt_tab1);
        txtTab2 = findViewById(R.id.txt_tab2);
        txtTab3 = findViewById(R.id.txt_tab3);
        txtTab4 = findViewById(R.id.txt_tab4);

        ivTab1 = findViewById(R.id.iv_tab1);
        ivTab2 = findViewById(R.id.iv_tab2);
        ivTab3 = findViewById(R.id.iv_tab3);
        ivTab4 = findViewById(R.id.iv_tab4);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only to request code 100 and only checks the first result, where 0 is
        // PackageManager.PERMISSION_GRANTED. A denial or an empty result array leaves the location
        // untouched.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == 0) {
            LocationUtil.getCurrentLocation(HomeActivity.this, callBack);
        }
    }


    /**
     * Writes longitude and latitude as strings into static MyConfig fields, for example 121.5
     * becomes "121.5". onFail does nothing, so earlier values stay in place.
     */
    private LocationUtil.LocationCallBack callBack = new LocationUtil.LocationCallBack() {
        @Override
        public void onSuccess(Location location) {
            MyConfig.Lon = location.getLongitude() + "";
            MyConfig.Lat = location.getLatitude() + "";
            LogUtils.d("Lat :" + MyConfig.Lat);
        }

        @Override
        public void onFail(String errorMsg) {

        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnLogin event) {
        // Opens LoginPassActivity through BaseActivity's goActivity helper, passing null as its
        // first argument.
        goActivity(null, LoginPassActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Fetches the app config and compares the installed version with the server's. When
     * verSionCompare returns true, it shows the item_updata prompt with the server's tip text.
     * Request errors are ignored in _onError.
     */
    private void getAppConfig() {
        HttpUtils.getInstance().toSubscribe(Api.getInstance().getAppConfig(), new SimpleSubscriber<HttpResult<AppConfigModel>>() {
            @Override
            protected void _onNext(HttpResult<AppConfigModel> appConfigModelHttpResult) {
                AppConfigModel data = appConfigModelHttpResult.getData();
                String serviceVersionName = data.version;
                String nativeVersion = DeviceHelper.installVersion();
                if (DeviceHelper.verSionCompare(nativeVersion, serviceVersionName)) {//更新升级
                    View upDataView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.item_updata, null);
                    TextView txtUpdata = upDataView.findViewById(R.id.txt_update);
                    TextView txtTipContent = upDataView.findViewById(R.id.txt_content);
                    txtTipContent.setText(data.tipContent);
                    final Dialog shareDialog = DialogHelper.getCommonDialog(HomeActivity.this, upDataView, Gravity.CENTER, R.style.popupTranAnimation);
                    // When data.force is true, tapping outside the prompt does not cancel it.
                    shareDialog.setCanceledOnTouchOutside(!data.force);
                    shareDialog.show();
                    txtUpdata.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shareDialog.dismiss();
                            // The isEmpty check keeps contains from running on a null URL. A URL
                            // containing "apk" is downloaded in-app, and any other URL is handed
                            // to a VIEW intent, such as a browser or store page.
                            if(!TextUtils.isEmpty(data.url)&&data.url.contains("apk")) {
                                updateDialog(data.url, data.version);
                            }else {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                //參數是下載的網址
                                intent.setData(Uri.parse(data.url));
                                startActivity(intent);
                            }
                        }
                    });
                }
            }

            @Override
            protected void _onError(String msg) {

            }
        });
    }

    AlertDialog updateDialog;
    ArrowDownloadButton updateBtnProgress;

    /**
     * Shows the AlertDialog before setting its window content, so the custom layout replaces the
     * dialog's own view. The window is then sized to 200 dp converted to pixels. The animated
     * button is found in that layout, and a DownloadApkThread is started that reports to
     * updateHandler.
     */
    private void updateDialog(String url, final String version) {
        updateDialog = new AlertDialog.Builder(this).create();
        updateDialog.show();
        Window window = updateDialog.getWindow();
        window.setContentView(R.layout.layout_update);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtils.dp2px(this, 200f);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        updateBtnProgress = updateDialog.findViewById(R.id.btn_update);

        updateBtnProgress.startAnimating();
        DownloadApkThread downloadApkThread = new DownloadApkThread(updateHandler, url, version);
        downloadApkThread.start();
    }

    /**
     * Created with no looper argument, so it handles messages on the thread that built the
     * activity. DownloadApkThread posts to it: what 0 carries the downloaded file path in obj, 1
     * carries progress in arg1, and 2 signals an error. The null checks cover a message arriving
     * when the dialog or button was never set.
     */
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String path = (String) msg.obj;
                    // Launches the installer first, then resets the button and closes the download
                    // dialog.
                    installApk(path);
                    if (updateBtnProgress != null) {
                        updateBtnProgress.reset();
                    }
                    if (updateDialog != null) {
                        updateDialog.dismiss();
                    }
                    break;
                case 1: // 下载进度
                    if (updateBtnProgress != null) {
                        updateBtnProgress.setProgress(msg.arg1);
                    }
                    break;
                case 2: // 下载出错
                    if (updateBtnProgress != null) {
                        updateBtnProgress.reset();
                    }
                    if (updateDialog != null) {
                        updateDialog.dismiss();
                    }
                    ToastUtils.show("下载出现错误...");
                    break;
            }
        }

    };

    /**
     * 安装指定路径的APP
     *
     * @param filePath
     */
    private void installApk(String filePath) {
        // Returns silently if the downloaded file is missing, so no installer is opened.
        File apkFile = new File(filePath);
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // SDK版本为7.0及以上
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".FileProvider", apkFile);
            // 兼容7.0
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }


    @Override
    public void onClick(View view) {
        // A fresh transaction per click, because a committed transaction cannot be reused. initTab
        // hides everything in it before the switch adds or shows one fragment.
        fragmentTransaction = fragmentManager.beginTransaction();
        initTab(fragmentTransaction);
        switch (view.getId()) {
            // Only highlights the icon and attaches no fragment, so after this tap every fragment
            // in the frame stays hidden.
            case R.id.ll_message:
                ivTab2.setImageResource(R.drawable.tab3_select);
                break;
            case R.id.ll_home:
                ivTab1.setImageResource(R.drawable.tab2_select);
                // The first tap adds a new instance and later taps only show it, so the fragment
                // and its state survive tab switches.
                if (fondFragment == null) {
                    fondFragment = new SecondFragment();
                    fragmentTransaction.add(R.id.frame_home, fondFragment);
                } else {
                    fragmentTransaction.show(fondFragment);
                }
                break;
            case R.id.ll_index:
                ivTab4.setImageResource(R.drawable.tab1_select);
                if (messageFragment == null) {
                    messageFragment = new IndexFragment();
                    fragmentTransaction.add(R.id.frame_home, messageFragment);
                } else {
                    fragmentTransaction.show(messageFragment);
                }
                break;
            case R.id.ll_setting:
                ivTab3.setImageResource(R.drawable.tab4_select);
                if (settingFragment == null) {
                    settingFragment = new MeSettingFragment();
                    fragmentTransaction.add(R.id.frame_home, settingFragment);
                } else {
                    fragmentTransaction.show(settingFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets a tap after onSaveInstanceState still commit instead of
        // throwing. The change is then not kept if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * 重置所有Tab并隐藏所有的Fragment,避免fragment混乱
     */
    private void initTab(FragmentTransaction fragmentTransaction) {
        ivTab1.setImageResource(R.drawable.tab2_unselect);
        ivTab2.setImageResource(R.drawable.tab3_unselect);
        ivTab3.setImageResource(R.drawable.tab4_unselect);
        ivTab4.setImageResource(R.drawable.tab1_unselect);
        txtTab1.setTextColor(ContextCompat.getColor(this, R.color.color999));
        txtTab2.setTextColor(ContextCompat.getColor(this, R.color.color999));
        txtTab3.setTextColor(ContextCompat.getColor(this, R.color.color999));
        txtTab4.setTextColor(ContextCompat.getColor(this, R.color.color999));
        if (fondFragment != null) {
            fragmentTransaction.hide(fondFragment);
        }
        if (settingFragment != null) {
            fragmentTransaction.hide(settingFragment);
        }
        if (messageFragment != null) {
            fragmentTransaction.hide(messageFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back needs two presses within two seconds to finish. For example, a press at 10000 ms
        // shows the toast and stores 10000. A press at 11500 gives 1500, which is not over 2000,
        // so it finishes. A press at 12500 instead gives 2500, so it shows the toast again.
        // Returning true consumes the key so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > TWO_SECOND) {/*再按一次退出程序*/
                ToastUtils.showToast(this, "再按一次退出程序");/*显示退出信息*/
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
