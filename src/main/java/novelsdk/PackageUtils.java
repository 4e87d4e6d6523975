package novelsdk;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelSDK;

import app.init2.ContentInitializer;
import callback.InitCallback;

/**
 * The novel page: ready once the content SDK start (which also starts the novel SDK) has
 * succeeded; its fragment comes from the novel SDK.
 */
public class PackageUtils {
    private static final PackageUtils INSTANCE = new PackageUtils();

    public static PackageUtils getInstance() {
        return INSTANCE;
    }

    public void init(Application application, InitCallback callback) {
        ContentInitializer.getInstance().addCallback(callback);
    }

    public Fragment getFragment() {
        return NovelSDK.INSTANCE.getNovelFragment();
    }
}
