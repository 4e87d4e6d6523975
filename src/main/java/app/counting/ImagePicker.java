/*
 * Starts image capture from the gallery or the camera and hands the chosen image on to a
 * compression and preview step. Gallery and camera launches first check runtime permissions
 * through PermissionUtils, and when a request is denied they may send the user to
 * PermissionSettings. The single shared instance keeps two pieces of state between calls: the
 * photo file the camera writes to, and whether a permission rationale could be shown before the
 * last request. The caller must get a file into tempFile, through startCamera or setTempFile,
 * before calling compressAndPreview, which compresses that file and opens CartoonResultActivity
 * with the result.
 */
package app.counting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import ai.cartoon.CartoonResultActivity;
import app.annotation.ApiNonNull;
import net.ImageCompressor;

public class ImagePicker {

    /**
     * Target file of the last camera launch, or whatever setTempFile stored. compressAndPreview
     * reads it later, so it outlives the activity that set it.
     */
    private File tempFile;
    /**
     * Captured before each permission request. If the system could not show a rationale beforehand
     * and the request then comes back denied forever, the user never saw a prompt, so the settings
     * page is opened instead.
     */
    private boolean rationaleShown;

    private ImagePicker() {}

    /**
     * Holder-class singleton: the instance is created when the holder class is first loaded, which
     * the JVM does once and thread-safely.
     */
    public static class InstanceHolder {
        private static ImagePicker instance = new ImagePicker();

        private InstanceHolder() {}

        public static ImagePicker getInstance() {
            return instance;
        }
    }

    public static ImagePicker getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * 相册权限检测申请，根据传入的activity调用相册
     * @param activity
     * @param fragment
     */
    public void pickImage(Activity activity, Fragment fragment) {
        String[] permissions;
        // From Android 13 (TIRAMISU) gallery access uses the media-images permission. Older
        // releases use the storage permission group from PermissionConstants.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // 检测权限是否已被永久拒绝
            if (activity != null) {
                // Activity takes precedence over fragment here and in every branch below. If both
                // are null, nothing is launched.
                rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                rationaleShown = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }

        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");

            // 检测权限是否已被永久拒绝
            if (activity != null) {
                rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                rationaleShown = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // An empty or null permission set skips both the launch and the request, so the picker
        // does not open.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                // 已授权
                if (activity != null) {
                    startPick(activity);
                } else if (fragment != null) {
                    startPickFromFragment(fragment);
                }
            } else {
                PermissionUtils permission = PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @ApiNonNull List<String> permissionsGranted) {
                                if (activity != null) {
                                    // 获得授权
                                    startPick(activity);
                                } else if (fragment != null) {
                                    startPickFromFragment(fragment);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull @ApiNonNull List<String> permissionsDeniedForever,
                                                 @NonNull @ApiNonNull List<String> permissionsDenied) {
                                // Example: the user had ticked "don't ask again" earlier, so
                                // rationaleShown is false and the permission comes back in
                                // permissionsDeniedForever, which opens settings. A first plain
                                // denial leaves permissionsDeniedForever empty and nothing more
                                // happens.
                                if (permissionsDeniedForever.size() > 0 && !rationaleShown) {
                                    // 被拒绝
                                    if (activity != null) {
                                        // 3000 is the request code under which the caller's
                                        // onActivityResult sees the return from settings.
                                        PermissionSettings.getInstance().openPermissionSettings(activity, 3000);
                                    } else if (fragment != null) {
                                        PermissionSettings.getInstance().openPermissionSettingsFromFragment(fragment, 3000);
                                    }
                                }
                            }
                        });
                permission.request();
            }
        }
    }

    /**
     * The picked image comes back to the caller's onActivityResult under request code 4000.
     */
    public void startPick(@NonNull Activity activity){
        activity.startActivityForResult(createPickIntent(), 4000);
    }

    public void startPickFromFragment(@NonNull Fragment fragment){
        fragment.startActivityForResult(createPickIntent(), 4000);
    }

    /**
     * Unlike pickImage, this path needs a non-null activity, because
     * shouldShowRequestPermissionRationale is called on it directly.
     */
    public void takePhoto(Activity activity) {
        if (PermissionUtils.isGranted("CAMERA")) {
            // 获得授权
            startCamera(activity);
        } else {
            rationaleShown = false;
            rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);

            PermissionUtils permission = PermissionUtils.permission("CAMERA")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @ApiNonNull List<String> permissionsGranted) {
                            // 获得授权
                            startCamera(activity);
                        }

                        @Override
                        public void onDenied(@NonNull @ApiNonNull List<String> permissionsDeniedForever,
                                             @NonNull @ApiNonNull List<String> permissionsDenied) {
                            // Same rule as the gallery path: settings open only when the denial is
                            // permanent and no rationale was available before the request.
                            if (permissionsDeniedForever.size() > 0 && !rationaleShown) {
                                //  // 被拒绝，去设置界面手动开启
                                PermissionSettings.getInstance().openPermissionSettings(activity, 30001);
                            }
                        }
                    });
            permission.request();
        }
    }

    public boolean getRationaleShown() {
        return rationaleShown;
    }

    public File getTempFile() {
        return tempFile;
    }

    public void setTempFile(File tempFile) {
        this.tempFile = tempFile;
    }

    /**
     * If getFilesDir returns null, no file is prepared and the camera is not started.
     */
    public void startCamera(@NonNull Activity activity){
        if (activity.getFilesDir() != null) {
            String fileDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isDir(fileDir)) {
                FileUtils.createOrExistsDir(fileDir);
            }
            // A millisecond timestamp gives each capture its own file name, e.g.
            // tmpImg/1700000000000.jpg under the internal files directory.
            tempFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");

            Uri uri;
            // From API 24 a content URI from the FileProvider with authority
            // "<package>.fileprovider" lets the camera app write into internal storage. That
            // authority must match the provider declared for the app.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", tempFile);
            } else {
                // Below API 24 the camera app writes through a file URI, so the image goes to
                // the app's external files directory, which the camera app can write to.
                File extDir = activity.getExternalFilesDir(null);
                if (extDir != null) {
                    // tempFile is replaced so it points at the file the camera will actually write
                    // to, which compressAndPreview then reads.
                    tempFile = new File(extDir, "tmpImg/" + tempFile.getName());
                    FileUtils.createOrExistsDir(tempFile.getParentFile());
                }
                uri = Uri.fromFile(tempFile);
            }
            // The result comes back under request code 4001. The image is written to the URI, not
            // returned in the result intent.
            activity.startActivityForResult(IntentUtils.getCaptureIntent(uri), 4001);
        }
    }

    /**
     * ACTION_PICK with an image MIME type lets the user choose from any installed gallery app.
     */
    private Intent createPickIntent(){
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    /**
     * 压缩图片并跳转到结果展示页
     * @param activity
     */
    public void compressAndPreview(@NonNull Activity activity, boolean isFromHistory) {
        // The compressed output goes into the same tmpImg directory used for camera captures.
        String fileDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }

        // With no tempFile, nothing happens: no compression, no navigation and no error message.
        if (tempFile != null) {
            ImageCompressor.compress(activity, tempFile, fileDir, new ImageCompressor.CompressCallback() {
                @Override
                public void onSuccess(File newFile) {
                    if (newFile != null) {
                        // The result screen gets the compressed file's absolute path and the
                        // isFromHistory flag as extras.
                        Intent intent = new Intent(activity, CartoonResultActivity.class);
                        intent.putExtra("filePath", newFile.getAbsolutePath());
                        // 标记是否来自历史记录
                        intent.putExtra("isFromHistory", isFromHistory);
                        activity.startActivity(intent);
                        // The calling activity is finished, so going back from the result screen
                        // skips it.
                        activity.finish();
                    }
                }

                @Override
                public void error(Throwable e) {
                    // On a compression failure the user stays on the current screen and sees only
                    // a short toast.
                    ToastUtils.showShort("图片压缩失败");
                }
            }, null);
        }
    }
}
