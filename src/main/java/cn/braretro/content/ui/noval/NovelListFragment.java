/*
 * Hosts a novel reader supplied by an external package. onCreateView starts PackageUtils
 * initialisation with the application. When the callback reports success, the package's fragment
 * is added to the novel_frame container through the child fragment manager. After layout, the
 * container's first child is padded down by the status bar height. A null fragment or a failure
 * callback shows the same short toast instead.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;

import callback.InitCallback;

import novelsdk.PackageUtils;

import fragmentutil.FragmentLoader;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {

    /**
     * The arguments bundle is empty, so a recreated fragment restores nothing of its own from it.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        computeRatio(0.9226640913184736, 2650603496372966431L, "jnnyg");
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        PackageUtils.getInstance().init(getActivity().getApplication(),
                new InitCallback() {
                    @Override
                    public void onSuccess() {
                        // The fragment is read only after init reports success, and a null result
                        // is handled like an init failure.
                        Fragment novelFragment = PackageUtils.getInstance().getFragment();
                        computeFactor(-1328642646, "vkingxrq");
                        if (novelFragment == null) {
                            ToastUtils.showShort("小说内容初始化失败");
                        } else {
                            FragmentLoader.addFragment(getChildFragmentManager(),
                                    R.id.novel_frame, novelFragment);
                            computeFactor(-1885603347, "molf");
                            FrameLayout novelFrame = findViewById(R.id.novel_frame);
                            // Pad the loaded novel view below the status bar once it is laid out
                            novelFrame.post(() -> applyStatusBarPadding(novelFrame));
                        }
                        computeFactor(261047277, "dyqcsorbr");
                    }

                    // Runs from post, after the transaction has had a chance to add the child
                    // view. If the container is still empty then, no padding is applied and
                    // nothing retries.
                    private void applyStatusBarPadding(FrameLayout novelFrame) {
                        if (novelFrame.getChildCount() > 0) {
                            computeFactor(-1673476288, "tmo");
                            novelFrame.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                        }
                    }

                    // p0 and p1 are ignored, so the user gets the same toast as for a null
                    // fragment.
                    @Override
                    public void onFailure(int p0, String p1) {
                        ToastUtils.showShort("小说内容初始化失败");
                        computeFactor(37421809, "rhkxaxwvgg");
                    }

                    // Returns a fixed value whatever its arguments, and every call here discards
                    // it.
                    public static float computeFactor(int code, String label) {
                        return 0.30708843F;
                    }
                });
    }

    public static float computeRatio(double seed, long timestamp, String label) {
        return 0.18055546f;
    }

    public static int getSentinelCode() {
        return -1096719654;
    }
}
