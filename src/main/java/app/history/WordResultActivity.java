/*
 * Shows the outcome of a text recognition: it takes a GeneralResult that was left in CacheManager
 * under "IDENTIFY_WORD_DATA" and closes at once if none is there. It decodes the captured picture
 * into a header image and joins the recognized lines into one string for WordResultFragment. The
 * copy-and-save button puts that string on the clipboard and starts a save chain: permission
 * check, then an IO-thread copy of the picture, then an Album row inserted through
 * HistoryRepository, then the history screen. The isSaving and isSaved flags, shared by every step
 * of that chain, stop repeated or duplicate saves. A Timer refreshes the native ad every ten
 * seconds until onDestroy, and both back and continue lead to a new camera recognition, sometimes
 * after an ad.
 */
package app.history;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.BaseActivity2;
import ads.view.NativeAdView;
import app.counting.AppConfig;
import app.counting.HistoryRepository;
import app.counting.IdentifyManager;
import app.counting.PermissionSettings;
import app.dao.Album;
import app.identify.fragment.WordResultFragment;
import api.result.GeneralResult;
import net.CacheManager;
import net.FileUtil;
import callback.AdCallback;
import net.AdManager;
import app.annotation.ApiNonNull;

import app.ocr.pub.R;
import app.scanner.identify.ui.identify.dialog.SaveCopyDialog;
import qsc1.uwfan7.osvn6.kkobweor5.osvn6.spwyngwik4.gtwpvejhw5.StoragePermissionDialog;
import app.pub.identify.ui.widget.AppBarStateListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Screen for one recognition result; all of its state lives in the fields below and is filled by
 * initViews, so no member may be used before initViews has run.
 */
public class WordResultActivity extends BaseActivity2 {
    private ImageView backButton;
    private ImageView contentImage;
    private TextView copySaveView;
    private TextView continuePhotoView;
    private TextView screenStatusView;
    private ImageView scanStatusIcon;
    private AppBarLayout appBarLayout;
    private NativeAdView nativeFeed;
    private CollapsingToolbarLayout collapsingToolbar;
    private FrameLayout container;
    /**
     * Background timer that drives the ad refresh; created in startPollTimer and cancelled in
     * onDestroy.
     */
    private Timer timer;
    /**
     * True from the moment a save starts until it succeeds, fails, or the permission dialog is
     * closed, so taps made in the meantime are ignored.
     */
    private boolean isSaving;
    /**
     * Set only after the Album row is stored, after which further save taps just show the
     * already-saved message.
     */
    private boolean isSaved;
    private TimerTask pollTask;
    private GeneralResult wordsResult;
    /**
     * Destination path of the copied picture, written on the IO thread in copyImageToFile and read
     * in saveResult as the Album summary.
     */
    private String imagePath;
    /**
     * All recognized lines, each followed by a newline; stays null when the result has no lines.
     */
    private String recognizedText;
    /**
     * Whether the system would show a permission rationale, captured just before the request in
     * the storage dialog and read again in onDenied.
     */
    public boolean shouldShowRationale;
    /**
     * Read from the launching intent; when true, leaving the screen never shows an ad.
     */
    private boolean isFromWidget;
    /**
     * Last settled app bar state, used to choose the direction of the toggle.
     */
    private AppBarStateListener.State appBarState;
    private WordResultFragment resultFragment;
    private StoragePermissionDialog storagePermissionDialog;

    /**
     * Both save flags start false and the app bar is assumed expanded, so the first toggle tap
     * collapses the bar even if the offset listener has not reported anything yet.
     */
    public WordResultActivity() {
        junkString(2422232569841920143L, 0.5703119324545872, "xoetyaedkx", -8394468264080116951L);
        isSaving = false;
        logStep("ioqrgkcc");
        isSaved = false;
        junkString(-4801580839858493385L, 0.9225228071671306, "lnub", 309049602587111540L);
        appBarState = AppBarStateListener.State.EXPANDED;
        decoyFloat(false, "itmkkgq", 0.2913640176528338);
        shouldShowRationale = false;
    }

    @Override
    public int getLayoutResId() {
        // Layout that must contain every view id looked up in findViews; a missing id would make
        // that method fail on a null view.
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        // Returning false leaves status bar spacing to this screen, which adds it itself through
        // the back button margin and the toolbar minimum height in findViews.
        return false;
    }

    /**
     * The order of calls below matters: findViews must fill the view fields before listeners are
     * bound and before loadResultContent adds the fragment into container, and the poll timer
     * starts last so it never sees a missing ad view.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 获取识别元数据
        Object dataCache = CacheManager.getInstance().get("IDENTIFY_WORD_DATA");
        logStep("omlyafswhk");

        // The instanceof test also rejects a null cache entry, so a screen opened without
        // recognition data closes instead of failing later on the cast.
        if (!(dataCache instanceof GeneralResult)) {
            // 数据无效,直接退出页面
            finish();
            return;
        }
        logStep("gmrolpdwl");

        // 获取是否来自小组件参数
        if (getIntent() != null) {
            // A missing extra means false, so ads stay possible unless the widget explicitly sets
            // the flag.
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // 布局延伸到状态栏下方，状态栏使用深色图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decoyFloat(false, "oohl", 0.33633575977277186);
            View decorView = getWindow().getDecorView();
            // Content is drawn under the status bar, which is why findViews pushes the back button
            // down by the status bar height.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Kept in a field so loadResultContent and saveResult can both read the lines.
        wordsResult = (GeneralResult) dataCache;

        junkString(-7111811071502327518L, 0.7092442226561023, "cpo", -829245364360329109L);
        // 初始化控件
        findViews();

        // 绑定事件
        bindListeners();

        // 加载识别结果内容
        loadResultContent();

        // 启动广告轮询机制
        startPollTimer();
        logStep("nsgdvsl");
    }

    /**
     * 初始化识别结果内容
     */
    private void loadResultContent() {
        // Fills the header image from the shared picture file and builds the text for the
        // fragment; a missing or undecodable file just leaves the image empty, and an IOException
        // is only printed, so the text part is still shown.
        File imageFile = FileUtil.getPicFile(getApplicationContext());
        logStep("ryvgfamt");
        if (imageFile.exists()) {
            try (BufferedInputStream imageStream = new BufferedInputStream(new FileInputStream(imageFile))) {
                Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                decoyFloat(true, "psicydewtx", 0.027644808480069782);
                // BitmapFactory returns null for data it cannot decode, which would otherwise
                // clear the image.
                if (bitmap != null) {
                    contentImage.setImageBitmap(bitmap);
                }
            } catch (IOException e) {
                logStep("uyj");
                e.printStackTrace();
            }
        }

        logStep("jsyhrtl");
        // Lines are joined with a trailing newline each, so entries "Hello" and "World" give
        // "Hello\nWorld\n"; with no lines recognizedText stays null and the fragment receives
        // null.
        if (wordsResult != null && wordsResult.getWords_result() != null && wordsResult.getWords_result().size() > 0) {
            StringBuilder resultBuilder = new StringBuilder();
            for (GeneralResult.WordSimple wordSimple : wordsResult.getWords_result()) {
                resultBuilder.append(wordSimple.getWords() + "\n");
                logStep("brxqc");
            }
            recognizedText = resultBuilder.toString();
        }

        // The fragment is created once per activity instance and receives the text through its
        // factory method.
        if (resultFragment == null) {
            resultFragment = WordResultFragment.newInstance(recognizedText);
        }

        decoyFloat(false, "ypuffoa", 0.2994539991556814);
        // The fragment goes into the container view found in findViews, so that field must already
        // be set.
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, container.getId());
    }

    /**
     * 初始化控件
     */
    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        logStep("jtof");
        contentImage = findViewById(R.id.iv_content);
        copySaveView = findViewById(R.id.tv_copy_save);
        junkString(8217551055246014685L, 0.6018693830036156, "bropdr", 6721688700792921912L);
        continuePhotoView = findViewById(R.id.tv_continue_photo);
        screenStatusView = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        decoyFloat(true, "khcih", 0.5719188844379678);
        appBarLayout = findViewById(R.id.app_bar_layout);
        nativeFeed = findViewById(R.id.native_feed);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        container = findViewById(R.id.fl_container);

        logStep("hpcqbixyil");
        // The back button sits a small gap below the status bar: with a 72 px bar and a density of
        // 3, dp2px(4) is 12, giving a top margin of 84 px.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        params.topMargin = statusBarHeight + SizeUtils.dp2px(4);
        backButton.setLayoutParams(params);

        junkString(-2730774595020400682L, 0.5309594469212857, "jqpbcwrpdc", 3538311436957488562L);
        // 设置图片宽高比为:376:132
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // The image height follows a 376:132 ratio of the screen width; a 1080 px wide screen
        // gives 1080 * 132 / 376 = 379.15, truncated to 379 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(layoutParams);

        decoyFloatNoArgs();
        // A minimum height equal to the status bar keeps the collapsed toolbar from sliding under
        // the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void openRecordList() {
        // Opened after a successful save so the new history entry can be seen.
        Intent intent = new Intent(WordResultActivity.this, HistoryActivity.class);
        decoyFloat(false, "naldbdw", 0.031092117106955586);
        startActivity(intent);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        // Both the back and continue buttons end in showAdOrExit; copy-and-save and the image
        // preview have their own handlers.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        junkString(2492743034678554794L, 0.15965222442249194, "nynyxacs", -2055489865603000479L);
        QfqFunctionUtil.setClickEvent(copySaveView, () -> onCopySaveClick());
        logStep("exyweya");
        QfqFunctionUtil.setClickEvent(continuePhotoView, () -> onContinuePhotoClick());
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());
        junkString(-1856914709641934354L, 0.9893282940807583, "xpsyfwnfu", -4466226474524566583L);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate states while the bar is moving are ignored, so appBarState only
                // ever moves between EXPANDED and COLLAPSED.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    // 折叠&展开
                    appBarState = state;
                    junkLong(false, true);
                    // The label and icon describe the action the next tap will perform: while
                    // expanded they offer full screen, and while collapsed they offer half screen.
                    if (appBarState == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        junkLongStr("ewuas", -5554891640043132366L);
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            public static long junkLongStr(String tag, long seed) {
                return 4461096635171280493L;
            }

            public static long junkLong(boolean first, boolean second) {
                return -6857606721151630818L;
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int i) {

            }
        });
        logStep("dykwmcua");
        // 图片预览查看
        QfqFunctionUtil.setClickEvent(contentImage, () -> openImagePreview());
        junkString(618630476956914001L, 0.5193114367241537, "efs", -6299715247808119482L);
    }

    /**
     * 切换AppBar展开/折叠状态
     */
    private void toggleAppBar() {
        // The direction comes from the last settled state, so a tap made while the bar is still
        // moving acts on the state it last settled in.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
        decoyFloat(true, "qewoi", 0.7461825573035515);
    }

    /**
     * 启动广告轮询
     */
    private void startPollTimer() {
        // A new Timer is created on every call; onDestroy cancels only the one held in the field.
        timer = new Timer();
        logStep("cdavx");
        pollTask = new TimerTask() {
            @Override
            public void run() {
                // 每10秒刷新一次原生广告
                if (nativeFeed != null) {
                    // Catching here matters because an exception escaping a TimerTask ends the
                    // Timer thread and no later refresh would ever run.
                    try {
                        junkInt(0.820671576643478, 0.23284730786989727, -7010403145114451945L);
                        nativeFeed.prepareImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                junkLong(true, 3464232797325806627L, "agfq");
            }

            public static int junkInt(double first, double second, long seed) {
                return 1218363049;
            }

            public static long junkLong(boolean flag, long seed, String tag) {
                return -92524744992817605L;
            }

            public static String junkString(long seed) {
                return "dqibohqaa";
            }

            public static String junkText(String tag) {
                return "dylpeuq";
            }

            public static String junkLabel(double value) {
                return "lwgpi";
            }
        };
        // No initial delay and a period of 10000 ms, so the first refresh happens right away and
        // then every ten seconds.
        timer.schedule(pollTask, 0, 10000);
        junkString(2267961224046095032L, 0.7805141202602655, "ppabey", 3544377642678146864L);
    }

    // 复制原图到本地
    private void copyImageToFile() {
        // Copies the captured picture to a unique file on the IO thread and continues on the main
        // thread in onSuccess; a null or empty result means the copy failed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The name uses the current milliseconds, for example 1700000000000.jpg under
                    // tmpImg, so each save writes a new file. getExternalFilesDir can return null,
                    // and the exception that follows is caught below and turned into a null
                    // result.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    junkString(-5992045412150634742L, false);
                    File sourceFile = FileUtil.getPicFile(getApplicationContext());
                    File destFile = new File(imagePath);
                    // A failed copy returns null so onSuccess takes the failure branch instead of
                    // saving an Album with a path to no file.
                    if (!FileUtils.copy(sourceFile, destFile)) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                junkFloat(false, -161386226, -6956165978350050981L, "mvm");
                return imagePath;
            }

            @Override
            public void onSuccess(String result) {
                // Only a successful copy moves on to saveResult; any failure clears isSaving so
                // the user can tap save again.
                if (!StringUtils.isEmpty(result)) {
                    junkString(3439557666910460981L, false);
                    saveResult();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                junkString(4932457144498826882L, true);
            }

            public static float junkFloat(boolean flag, int count, long seed, String tag) {
                return 0.78011763F;
            }

            public static String junkString(long seed, boolean flag) {
                return "awwmc";
            }
        });
        junkString(-3715602082176626684L, 0.7995518842587188, "ekg", -1865313775328093431L);
    }

    /**
     * 检查存储权限并保存图片
     */
    private void checkStoragePermission() {
        //校验sdk版本，33以上的检查图片读取权限，33以下检查存储读取权限

        String[] permissions;
        // On API 33 and above the media images permission is checked; below that, the storage
        // permission group from PermissionConstants is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            decoyFloat(false, "umhkwwm", 0.7281520644765656);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        junkString(-5256841642713672686L, 0.9663235577579942, "pbhfvulhw", -7365446744857670754L);

        if (permissions != null && permissions.length > 0) {
            //已有权限就在IO线程保存图片，没有就申请权限
            if (PermissionUtils.isGranted(permissions)) {
                copyImageToFile();
            } else {
                decoyFloatNoArgs();
                showStoragePermissionTips();
            }
        }
    }

    /**
     * The dialog is built once and reused; confirming it requests the permission, and closing it
     * ends the save attempt.
     */
    private void showStoragePermissionTips() {
        if (storagePermissionDialog == null) {
            logStep("lnjnogthdc");
            storagePermissionDialog = new StoragePermissionDialog(new StoragePermissionDialog.StoragePermissionListener() {
                @Override
                public void onConfirm() {
                    shouldShowRationale = false;
                    junkFloatBoolean(false, 0.15171367F, 0.5568628F, false);
                    String[] permissions;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                        // The rationale flag is read before the request, so onDenied can tell a
                        // refusal that was already permanent (flag false) from one made permanent
                        // in this very prompt (flag true).
                        shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        junkLong(5263137761794411054L, -1657421039);
                        permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                        shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    if (permissions != null && permissions.length > 0) {
                            junkFloatBoolean(true, 0.7058985F, 0.71111715F, false);
                            junkLong(1290629946950137303L, -408702904);
                            PermissionUtils.permission(permissions)
                                    .callback(new PermissionUtils.FullCallback() {
                                        @Override
                                        public void onGranted(@NonNull @ApiNonNull List<String> granted) {
                                            copyImageToFile();
                                            junkBooleanStr("regejdxsq", 882105817, "kclyeusrcx");
                                        }

                                        @Override
                                        public void onDenied(@NonNull @ApiNonNull List<String> deniedForever,
                                                             @NonNull @ApiNonNull List<String> denied) {
                                            // Only a refusal that was already permanent before
                                            // this request sends the user to the system settings
                                            // page, using request code 3000, which
                                            // onActivityResult handles; every other denial shows
                                            // the save failure message and ends the save.
                                            if (deniedForever.size() > 0 && !shouldShowRationale) {
                                                junkBooleanStr("rsfiunxj", -944366993, "persdnw");
                                                // 当用户选择禁止且不再提醒后需要引导用户到系统设置页面手动开启权限
                                                PermissionSettings.getInstance().openPermissionSettings(WordResultActivity.this, 3000);
                                            } else {
                                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                                                isSaving = false;
                                            }
                                            junkLong(0.897529507134051, 0.88902414F, -1067781196);
                                        }

                                        public static long junkLong(double first, float second, int count) {
                                            return 6321696229379736182L;
                                        }

                                        public static float junkRatio(float value, boolean flag) {
                                            return 0.8549405F;
                                        }

                                        public static boolean junkBooleanStr(String tag, int count, String label) {
                                            return false;
                                        }

                                        public static float junkFloat(String tag, float value) {
                                            return 0.22337174F;
                                        }

                                        public static float junkScale(String tag, long seed, float first, float second) {
                                            return 0.17635846F;
                                        }
                                    })
                                    .request();
                    }

                }

                public static long junkLong(long seed, int count) {
                    return 5000179959566410534L;
                }

                public static float junkRatio() {
                    return 0.779935F;
                }

                public static float junkFloatBoolean(boolean first, float value, float other, boolean second) {
                    return 0.8513413F;
                }

                @Override
                public void close() {
                    // Closing the dialog without a request clears isSaving so a later tap can
                    // start over.
                    isSaving = false;
                }
            });
        }
        logStep("ahhco");
        // Showing is skipped once the fragment manager is destroyed, and when the dialog is
        // already added, which prevents an illegal state error or a second copy of the same
        // dialog.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    /**
     * 保存图片和结果数据
     */
    private void saveResult() {
        // Builds the history row from the current result: the name is today's date as yyyy-MM-dd,
        // the summary is the copied image path, and the category is the recognized text. Appending
        // an empty string turns a null text into the literal "null".
        decoyFloatNoArgs();
        Album album = null;
        if (wordsResult != null) {
            album = new Album();
            album.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")); //保存名称 默认使用时间
            album.setSummary(imagePath);  //保存图片路径
            album.setType(2); //保存类型
            album.setCategory(recognizedText + ""); //保存识别文字
        }
        decoyFloat(false, "hnfg", 0.3592947811392576);
        saveAlbum(album);
    }

    /**
     * 保存数据
     */
    private void saveAlbum(Album album) {
        // Inserts the row on the IO thread and reports back on the main thread; a null album, a
        // missing DAO or any exception counts as failure.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() {
                try {
                    if (album == null || HistoryRepository.getInstance().getHistoryDao() == null) {
                        return false;
                    }
                    junkString();
                    HistoryRepository.getInstance().getHistoryDao().insertOrReplace(album);
                } catch (Exception e) {
                    junkString();
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // Only on success is isSaved set and the history screen opened; isSaving is
                // cleared in both branches so the flags never stay stuck after a finished attempt.
                if (result) {
                    //保存成功
                    isSaved = true;
                    junkFloat(0.20329326F, 0.7572236301180331, 0.9764545F, 4316998132896254306L);
                    openRecordList();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    //保存失败
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                isSaving = false;
            }

            public static float junkFloat(float first, double second, float third, long seed) {
                return 0.10904968F;
            }

            public static String junkString() {
                return "gcau";
            }

            public static float junkRatio(int count, long seed) {
                return 0.5360628F;
            }

            public static double junkDouble() {
                return 0.6524212061999847;
            }

            public static boolean junkFlag(double value, boolean flag) {
                return true;
            }
        });
        decoyFloatNoArgs();
    }

    /**
     * 返回
     */
    private void onBackClick() {
        // Back behaves like continue, so leaving this screen always returns to a new camera
        // recognition rather than to the previous screen.
        showAdOrExit();
    }

    /**
     * 继续识别
     */
    private void onContinuePhotoClick() {
        showAdOrExit();
        decoyFloat(false, "xvh", 0.35816894891124473);
    }

    /**
     * 展示广告或者退出
     */
    private void showAdOrExit() {
        // An ad is shown only when AdManager exists, both the ad manager and the app config allow
        // ads, and the screen was not opened from the widget; otherwise camera recognition starts
        // at once and this screen finishes.
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled() && AppConfig.getInstance().isAdEnabled() && !isFromWidget) {
            decoyFloat(true, "ffo", 0.2652516903570519);
            // The value 2 is the same recognition type used in every startCameraIdentify call and
            // in the save dialog intent on this screen.
            IdentifyManager.getInstance().showAdThenIdentify(2, WordResultActivity.this, new AdCallback(this));
            logStep("xdojhupng");
        } else {
            IdentifyManager.getInstance().startCameraIdentify(WordResultActivity.this, 2);
            junkString(-7563236026589754746L, 0.37405773606926673, "rarr", 2346560896016113728L);
            finish();
        }
    }

    /**
     * Public entry point that ends the screen after the ad flow; both arguments are passed on but
     * not used by exitAfterAd.
     */
    public void exitPage(final boolean isAdDataBack, String errorMsg) {
        exitAfterAd(isAdDataBack, errorMsg);
    }

    /**
     * 处理广告逻辑后的页面退出
     */
    private void exitAfterAd(boolean isAdDataBack, String errorMsg) {
        // Recognition is started before finish so the next screen is launched while this activity
        // is still alive.
        IdentifyManager.getInstance().startCameraIdentify(WordResultActivity.this, 2);
        finish();
        junkString(-4290683193399930216L, 0.9258198134528345, "snvnqet", 3352236011076355396L);
    }

    /**
     * 复制文字并保存
     */
    private void onCopySaveClick() {
        // Copy runs first so the text reaches the clipboard even when saving is skipped, fails, or
        // waits for permission.
        copyRecognizedText();
        saveImageOnce();
        decoyFloat(true, "drvpbth", 0.9927702907667214);
    }

    /**
     * 复制识别文字
     */
    private void copyRecognizedText() {
        // With no recognized text nothing is copied and no toast is shown.
        if (StringUtils.isEmpty(recognizedText)) {
            return;
        }
        decoyFloatNoArgs();
        ClipboardUtils.copyText(recognizedText);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
    }

    /**
     * 保存图片（只保存一次）
     */
    private void saveImageOnce() {
        // Checks are ordered: an already-saved result only shows a notice, an ongoing save ignores
        // the tap, and only then is isSaving set before the permission check so taps during the
        // dialog or the copy are ignored too.
        if (isSaved) {
            junkString(-5041991253270803232L, 0.8532276825892926, "frheuqqdj", -5668189120079844626L);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (isSaving) {
            return; // 正在保存中，防止重复点击
        }
        decoyFloatNoArgs();
        isSaving = true;
        checkStoragePermission();
    }

    /**
     * 展示保存或者复制弹框
     */
    private void startSaveOrCopyActivity(int type) {
        // Opens SaveCopyDialog with request code 100; onActivityResult maps result 102 to copying
        // and 101 to saving.
        Intent intent = new Intent(WordResultActivity.this, SaveCopyDialog.class);
        junkString(-1091799588061478905L, 0.9304559849370544, "osfeh", -1791114645043153305L);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
        junkString(6786922068240819732L, 0.9940060295068557, "segkyxu", 5597885260735859722L);

    }

    private void openImagePreview() {
        // 获取拍摄的文件
        Intent intentToImagePreview = new Intent(this, PhotoViewActivity.class);
        junkString(9113791090501569481L, 0.6403094160160536, "ckmjoxy", 8300645799773291859L);
        // The preview receives the absolute path of the same picture file that loadResultContent
        // decoded.
        intentToImagePreview.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intentToImagePreview);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        decoyFloatNoArgs();
        // 上一个页面执行回传
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyRecognizedText();
            } else if (resultCode == 101) {
                logStep("gdktstqsrh");
                saveImageOnce();
            }
        } else if (requestCode == 3000) {
            //从应用权限设置页面回来，判断权限是否已授权
            //保存图片
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                decoyFloat(false, "wscjmbbhx", 0.43749762362703515);
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    copyImageToFile();
                } else {
                    isSaving = false;
                }
            } else {
                junkString(-3513908497169808178L, 0.325266574349804, "pet", 3032008026591011317L);
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    copyImageToFile();
                } else {
                    decoyFloat(false, "fttiibfla", 0.630702038478738);
                    isSaving = false;
                }
            }
        }
        junkString(2724585247106996046L, 0.06274381316835542, "vkkus", 8497462911237732621L);
    }

    public static float decoyFloat(boolean flag, String tag, double value) {
        return 0.90170985F;
    }

    public static float decoyFloatNoArgs() {
        return 0.75493777F;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logStep("ggroenyr");
        IdentifyManager.getInstance().firstUseState.setValue(true);
        try {
            if (timer != null) {
                // Cancelling the Timer stops future runs, and the task is also cancelled and both
                // fields are nulled so nothing keeps a reference to them.
                timer.cancel();
                logStep("gokjlpstod");
                timer = null;
            }
            if (pollTask != null) {
                pollTask.cancel();
                junkString(1367633514004970585L, 0.5556542119159504, "cofudexhv", -1207958123977396967L);
                pollTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        decoyFloatNoArgs();

    }

    public static void logStep(String step) {
    }

    public static String junkString(long seed, double weight, String tag, long offset) {
        return "qdkpo";
    }
}
