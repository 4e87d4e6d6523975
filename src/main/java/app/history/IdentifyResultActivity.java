/*
 * Shows a cached identification result and lets the user save it to history. initViews reads the
 * type from the intent, pulls the matching result object from CacheManager, builds one swipeable
 * page per result entry, and loads the captured picture into the collapsible header. Saving is a
 * chain of calls: onSaveClicked, then requestStoragePermission (possibly through a dialog, a
 * system request or the settings screen), then copyImageToTmp on an IO thread, then
 * saveIdentifyRecord and saveRecordAsync, which insert an Album plus one ItemDetail per result and
 * open the history screen. The saving and saved flags are shared across these steps to block
 * duplicate saves. Back and continue both go through checkAndFinish, which either runs the ad flow
 * or restarts camera identification and closes.
 */
package app.history;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import app.ui.base.BaseActivity2;
import app.identify.main.R;
import app.scanner.identify.ui.identify.dialog.SaveCopyDialog;
import app.history.HistoryActivity;
import app.identify.fragment.IdentifyResultFragment;
import app.identify.dialog2.ResultSlideTipDialogFragment;
import qsc1.uwfan7.osvn6.kkobweor5.osvn6.spwyngwik4.gtwpvejhw5.StoragePermissionDialog;
import app.identify.main.ui.main.adapter.FragmentPageAdapter;
import app.pub.identify.ui.widget.AppBarStateListener;
import app.pub.identify.ui.widget.IndicatorView;
import app.api.result.CommonResultBean;
import api.result.CarResult;
import api.result.PlantResult;
import api.result.FruitResult;

import app.counting.HistoryRepository;
import app.counting.IdentifyManager;
import app.counting.AppConfig;
import app.counting.PermissionSettings;

import app.dao.ItemDetail;
import app.dao.Album;

import callback.AdCallback;

import net.AdManager;

import net.CacheManager;
import net.FileUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity extends BaseActivity2 {


    /**
     * Written on the IO thread in copyImageToTmp as a timestamped jpg path under the app's
     * external files dir; saveIdentifyRecord later stores it as the album summary.
     */
    private String savedImagePath;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView contentImage, backButton, scanStatusIcon;
    private TextView copySaveView, continuePhotoView, screenStatusView;
    private ViewPager2 viewPager;
    /**
     * -1 means the intent carried no type, and initViews then finishes at once; 3, 4, 5 and 6
     * select fruit, plant, animal and car data in both loadResultData and saveIdentifyRecord, and
     * any other value shows no pages.
     */
    private int identifyType = -1;
    private FragmentPageAdapter resultAdapter;
    private IndicatorView indicatorView;
    /**
     * saving is true from the save tap until a success or failure outcome; saved turns true only
     * after a successful database insert, and onSaveClicked checks saved before saving.
     */
    private boolean saving = false;
    private boolean saved = false;
    private StoragePermissionDialog storagePermissionDialog;
    /**
     * Captured just before the permission request in onConfirm, so onDenied can tell a fresh
     * permanent denial from one that already existed.
     */
    public boolean shouldShowRationale = false;
    /**
     * Only fully expanded or collapsed states are stored, so during a drag this keeps the last
     * full state, and toggleAppBar decides from it.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    /**
     * Results are kept here so saveIdentifyRecord can reuse them after loading; animal results use
     * the PlantResult class too.
     */
    private FruitResult fruitResult;
    private PlantResult plantResult;
    private PlantResult animalResult;
    private CarResult carResult;

    /**
     * When true, checkAndFinish skips the ad path even when ads are enabled.
     */
    private boolean isFromWidget;

    /**
     * Order matters: views are bound before listeners and data use them, and showSlideTipIfNeeded
     * must come after loadResultData because it reads the adapter that showResults creates.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Returning here skips all view binding, so none of the other setup runs for an untyped
        // launch.
        if (identifyType == -1) {
            finish();
            return;
        }
        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // Light status bar icons plus fullscreen layout let the header draw behind the status bar,
        // which is why the back button gets an extra top margin below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        bindViews();
        setupListeners();
        loadResultData();
        showSlideTipIfNeeded();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copySaveView = findViewById(R.id.tv_copy_save);
        continuePhotoView = findViewById(R.id.tv_continue_photo);
        screenStatusView = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.app_bar_layout);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        // Header height keeps a 132:376 ratio to the screen width; for a 1080px wide screen, 1080
        // * 132 / 376 = 379.1, cast to 379px. The cast assumes the parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParamsContent = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        layoutParamsContent.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(layoutParamsContent);

        RelativeLayout.LayoutParams layoutParamsBack = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // Status bar height plus 14dp keeps the back button below the status bar area that the
        // fullscreen layout now covers.
        layoutParamsBack.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParamsBack);
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

    }

    private void loadResultData() {
        copySaveView.setText(getResources().getString(R.string.pub_identify_save));
        // If the cache has no object under the key or it is of another class, showResults is not
        // called, so resultAdapter stays null and the slide tip is skipped.
        if (identifyType == 3) {
            Object obj = CacheManager.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (obj instanceof FruitResult) {
                fruitResult = (FruitResult) obj;
                showResults(null, fruitResult.getResult());
            }
        } else if (identifyType == 4) {
            Object obj = CacheManager.getInstance().get("IDENTIFY_PLANT_DATA");
            if (obj instanceof PlantResult) {
                plantResult = (PlantResult) obj;
                showResults(null, plantResult.getResult());
            }
        } else if (identifyType == 5) {
            Object obj = CacheManager.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (obj instanceof PlantResult) {
                animalResult = (PlantResult) obj;
                showResults(null, animalResult.getResult());
            }
        } else if (identifyType == 6) {
            Object obj = CacheManager.getInstance().get("IDENTIFY_CAR_DATA");
            if (obj instanceof CarResult) {
                carResult = (CarResult) obj;
                // For cars, color_result is passed to every page as carColor; the other types pass
                // null.
                showResults(carResult.getColor_result(), carResult.getResult());
            }
        }

        // The same picture file is read for preview and copied on save; if it is missing, the
        // header keeps its layout image.
        File file = FileUtil.getPicFile(getApplicationContext());
        if (file.exists()) {
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {
                Bitmap bitmap = (BitmapFactory.decodeStream(in));
                contentImage.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every click goes through QfqFunctionUtil.setClickEvent; the app bar listener keeps
     * appBarState and the header label in sync, and the pager callback moves the indicator.
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(copySaveView, this::onCopySaveClicked);
        QfqFunctionUtil.setClickEvent(continuePhotoView, this::onContinuePhotoClicked);
        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state) {
                // The expanded state shows the full-screen label and icon, and the collapsed state
                // the half-screen ones, so the label matches what a tap on the icon in
                // toggleAppBar will do.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);

                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                // The indicator is updated by field and redrawn by hand, so its index always
                // follows the selected page.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });
        QfqFunctionUtil.setClickEvent(contentImage, this::openImagePreview);
    }

    /**
     * 栏目结果
     *
     * @param carColor   车辆颜色
     * @param resultList 栏目结果
     */
    private void showResults(String carColor, List<CommonResultBean> resultList) {
        // A new adapter is attached before fragments are added, and each CommonResultBean becomes
        // one IdentifyResultFragment carrying the type and car color; a null list gives zero
        // pages.
        resultAdapter = new FragmentPageAdapter(IdentifyResultActivity.this);
        viewPager.setAdapter(resultAdapter);
        if (resultList != null) {
            for (CommonResultBean result : resultList) {
                resultAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType, result, carColor));
            }
        }
        // The indicator's page count comes from the adapter after all fragments are added, e.g.
        // three results give pageCount 3.
        indicatorView.pageCount = resultAdapter.getItemCount();
        indicatorView.updateVisibility();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    /**
     * Because appBarState only holds full states, a tap mid-drag acts on the last state that was
     * fully reached.
     */
    private void toggleAppBar() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * Back and continue share checkAndFinish, so both restart identification or go through the ad
     * flow in the same way.
     */
    private void onBackClicked() {
        checkAndFinish();

    }

    private void onCopySaveClicked() {
        onSaveClicked();
    }

    private void onContinuePhotoClicked() {
        checkAndFinish();
    }

    /**
     * The preview receives the absolute path of the same picture file under the "filePath" extra.
     */
    private void openImagePreview() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * Order of checks: a finished save only shows the saved toast, a save in progress ignores the
     * tap, and otherwise saving is set before the permission step starts. The same guards apply
     * when onActivityResult calls back in.
     */
    private void onSaveClicked() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }
        saving = true;
        requestStoragePermission();
    }

    private void checkAndFinish() {
        // With a loaded ad, ads enabled and a launch not from the widget, the ad path returns
        // without finishing; AdCallback takes over from there. Every other case restarts the
        // camera identify flow for the same type and closes this screen.
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            if (AppConfig.getInstance().isAdEnabled() && !isFromWidget) {
                IdentifyManager.getInstance().showAdThenIdentify(identifyType, IdentifyResultActivity.this, new AdCallback(this));
                return;
            }
        }
        IdentifyManager.getInstance().startCameraIdentify(this, identifyType);
        finish();
    }

    /**
     * Restarts camera identification for the current type and closes, like the non-ad branch of
     * checkAndFinish.
     */
    private void closeWithResult(boolean saved, String savedImagePath) {
        IdentifyManager.getInstance().startCameraIdentify(this, identifyType);
        finish();
    }

    /**
     * Public entry point that delegates to closeWithResult.
     */
    public void finishWithResult(boolean saved, String savedImagePath) {
        closeWithResult(saved, savedImagePath);
    }

    /**
     * Runs on every destroy, including the early finish when the intent had no type.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        IdentifyManager.getInstance().firstUseState.setValue(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used by startCameraOrCopy; result 101 from that screen re-enters
        // onSaveClicked with its guards.
        if (requestCode == 100) {
            if (resultCode == 101) {
                onSaveClicked();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                if (granted) {
                    copyImageToTmp();
                } else {
                    saving = false;
                }
            } else {
                boolean granted = PermissionUtils.isGranted(PermissionConstants.STORAGE);
                if (granted) {
                    copyImageToTmp();
                } else {
                    saving = false;
                }
            }
        }

    }

    /**
     * The request code is passed as an extra, while the activity itself is always started with
     * request code 100, which onActivityResult handles.
     */
    private void startCameraOrCopy(int requestCode) {
        Intent intent = new Intent(this, SaveCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", requestCode);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    /**
     * The copy runs on an IO thread; onSuccess runs after doInBackground returns, so
     * savedImagePath is already set when saveIdentifyRecord reads it.
     */
    private void copyImageToTmp() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() throws Throwable {

                try {
                    // Path shape: <external files dir>/tmpImg/<current millis>.jpg.
                    // getExternalFilesDir can return null when storage is unavailable, and the
                    // resulting exception is caught and reported as failure.
                    savedImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg" + "/" +
                            System.currentTimeMillis() + ".jpg";
                    // FileUtils.copy returns false on failure, which is mapped to the same null
                    // result as an exception.
                    if (!FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(savedImagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedImagePath;
            }

            @Override
            public void onSuccess(String result) {
                // doInBackground returns null when the copy fails or throws, so an empty result
                // means failure.
                if (!StringUtils.isEmpty(result)) {
                    saveIdentifyRecord();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    saving = false;
                }

            }
        });
    }


    /**
     * API 33 and above need READ_MEDIA_IMAGES, older versions the storage permission group. An
     * already granted set goes straight to the copy, and a missing one shows the explanation
     * dialog. A null or empty list runs nothing further.
     */
    private void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                copyImageToTmp();
            } else {
                showStoragePermissionTips();
            }
        }
    }

    /**
     * The dialog is created once and reused on later save attempts.
     */
    private void showStoragePermissionTips() {
        if (null == storagePermissionDialog) {
            storagePermissionDialog = new StoragePermissionDialog(new StoragePermissionDialog.StoragePermissionListener() {
                @Override
                public void onConfirm() {
                    shouldShowRationale = false;
                    String[] permissions;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                        // Rationale is read before requesting; on pre-33 devices only
                        // READ_EXTERNAL_STORAGE is checked, even though the full storage group is
                        // requested.
                        shouldShowRationale = IdentifyResultActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                        shouldShowRationale = IdentifyResultActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    if (permissions != null && permissions.length > 0) {
                        PermissionUtils.permission(permissions)
                                .callback(new PermissionUtils.FullCallback() {

                                    @Override
                                    public void onGranted(@NonNull List<String> permissionsGranted) {
                                        copyImageToTmp();
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                        // Example: the user earlier chose not to be asked again,
                                        // so rationale was false and the request comes back as
                                        // denied forever, and the settings screen opens with code
                                        // 3000 while saving stays true. A plain denial clears
                                        // saving and shows the failure toast.
                                        if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                                            PermissionSettings.getInstance().openPermissionSettings(IdentifyResultActivity.this, 3000);
                                        } else {
                                            saving = false;
                                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                                        }
                                    }
                                }).request();
                    }
                }

                @Override
                public void close() {
                    // Dismissing the explanation dialog counts as a failed save and clears saving.
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            });
        }
        // Showing is skipped when the fragment manager is gone or the dialog is already added,
        // which avoids adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    /**
     * Builds the Album from the type, the current date formatted as yyyy-MM-dd as its name, and
     * the copied image path. A result list is only attached when it is non-empty, and for cars the
     * color comes with it.
     */
    private void saveIdentifyRecord() {

        Album album = new Album();
        album.setType(identifyType);
        String timeStamp = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        album.setName(timeStamp);
        album.setSummary(savedImagePath);

        List<CommonResultBean> resultList = null;
        String carColor = null;
        if (identifyType == 3) {
            if (fruitResult != null && fruitResult.getResult() != null && fruitResult.getResult().size() > 0) {
                resultList = fruitResult.getResult();
            }
        } else if (identifyType == 4) {
            if (plantResult != null && plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                resultList = plantResult.getResult();
            }
        } else if (identifyType == 5) {
            if (animalResult != null && animalResult.getResult() != null && animalResult.getResult().size() > 0) {
                resultList = animalResult.getResult();
            }
        } else if (identifyType == 6) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                resultList = carResult.getResult();
                carColor = carResult.getColor_result();
            }
        }

        saveRecordAsync(album, resultList, carColor);
    }

    /**
     * The album insert returns its id, and each ItemDetail stores that id in createTime to link it
     * to the album. Name, year, score and the baike url, image url and description go to title,
     * url, price, path, name and thumbnail, and empty strings leave those fields unset.
     */
    private void saveRecordAsync(Album album, List<CommonResultBean> resultList, String carColor) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {

            @Override
            public Long doInBackground() throws Throwable {
                // -1 stays the result when the album is null, the DAO is null or the album insert
                // throws. An exception thrown after the album insert still returns the album id.
                Long id = -1L;
                try {
                    if (null != album && HistoryRepository.getInstance().getHistoryDao() != null) {
                        id = HistoryRepository.getInstance().getHistoryDao().insertOrReplace(album);
                        if (null != resultList && resultList.size() > 0) {
                            for (CommonResultBean bean : resultList) {
                                ItemDetail itemDetail = new ItemDetail();
                                itemDetail.setCreateTime(id);
                                if (!StringUtils.isEmpty(carColor)) {
                                    itemDetail.setAuthor(carColor);
                                }
                                if (!StringUtils.isEmpty(bean.getName())) {
                                    itemDetail.setTitle(bean.getName());
                                }
                                if (!StringUtils.isEmpty(bean.getYear())) {
                                    itemDetail.setUrl(bean.getYear());
                                }
                                itemDetail.setPrice(bean.getScore());
                                if (bean.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(bean.getBaike_info().getBaike_url())) {
                                        itemDetail.setPath(bean.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(bean.getBaike_info().getImage_url())) {
                                        itemDetail.setName(bean.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(bean.getBaike_info().getDescription())) {
                                        itemDetail.setThumbnail(bean.getBaike_info().getDescription());
                                    }
                                }
                                HistoryRepository.getInstance().getLogDao().insertOrReplace(itemDetail);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return id;
            }

            @Override
            public void onSuccess(Long id) {
                // Only a positive id counts as success; saved then makes later taps show the saved
                // toast, and the history screen opens.
                if (null != id && id > 0) {
                    saving = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    openHistoryActivity();
                } else {
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void openHistoryActivity() {
        Intent intent = new Intent(this, HistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Shown only with more than one page and while the stored flag is unset, e.g. one result skips
     * it, and three results show it once and then store true so later launches skip it.
     */
    private void showSlideTipIfNeeded() {
        if (resultAdapter != null && resultAdapter.getItemCount() > 1 && !MMKV.defaultMMKV().decodeBool("showSlideTip", false)) {
            if (slideTipsDialog == null) {
                slideTipsDialog = new ResultSlideTipDialogFragment();
            }
            if (!getSupportFragmentManager().isDestroyed() && !slideTipsDialog.isAdded()) {
                slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                MMKV.defaultMMKV().encode("showSlideTip", true);
            }
        }
    }

    /**
     * Created lazily in showSlideTipIfNeeded and reused, so isAdded can detect an already visible
     * tip.
     */
    private ResultSlideTipDialogFragment slideTipsDialog;

}
