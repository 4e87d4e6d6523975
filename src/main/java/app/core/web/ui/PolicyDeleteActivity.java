/*
 * Extends the base web activity with a button labelled 删除同意政策 under the web content. The
 * container's parent is taken to be a LinearLayout. The container gets weight 1 and height 0, so
 * it fills the space above the fixed-size button. Tapping starts the disagree flow through
 * FirstLaunchChecker. When a result with request code 70 comes back canceled, privacy state is
 * reset, the app is killed through SignatureChecker and the activity finishes.
 */
package app.core.web.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import splash.ads.FirstLaunchChecker;

import app.core.SignatureChecker;

import app.ads3.ScreenUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyDeleteActivity extends BaseWebActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logPolicyEvent(0.09124221592375814, -4213913019642565738L, "wxteuay");

        ViewGroup webContainer = getWebContainer();
        // Without a container, no button is added and the layout stays unchanged.
        if (webContainer == null) return;

        checkState(-486947610521983298L, 0.41582126754756554, 1025757172);

        // The cast requires the container's parent to be a LinearLayout; the button is appended to
        // it after the existing children.
        LinearLayout parent = (LinearLayout) webContainer.getParent();
        parent.setBackgroundColor(Color.WHITE);

        // 180 x 45 dp, converted to pixels for this screen's density, with 15 dp of margin above
        // and below.
        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
                ScreenUtils2.dpToPx(this, 180), ScreenUtils2.dpToPx(this, 45));

        logPolicyEvent(0.8938248014028523, 8236041342752340042L, "cogl");

        lps.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lps.topMargin = ScreenUtils2.dpToPx(this, 15);
        lps.bottomMargin = ScreenUtils2.dpToPx(this, 15);

        recordMetric(642630185, 7045639350399143082L, 0.33686006F);

        TextView deleteAgreementTv = new TextView(this);
        deleteAgreementTv.setText("删除同意政策");
        deleteAgreementTv.setTextSize(18);
        deleteAgreementTv.setTextColor(Color.WHITE);

        logPolicyEvent(0.9895224921018168, 3464220981142968281L, "nkyiom");

        deleteAgreementTv.setBackgroundColor(Color.parseColor("#ee4235"));
        deleteAgreementTv.setGravity(Gravity.CENTER);
        parent.addView(deleteAgreementTv, lps);

        setOrientation(false, 0.47089815F, 0.6686688870675508);

        QfqFunctionUtil.setClickEvent(deleteAgreementTv, this::removePolicy);

        markStep(-1169467144);

        // Weight 1 with height 0 lets the web container take all the height left after the button,
        // so the button stays on screen.
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) getWebContainer().getLayoutParams();
        contentParams.weight = 1f;
        contentParams.height = 0;
    }

    private void removePolicy() {
        FirstLaunchChecker.showDisagree(this);
     }

     @Override
     public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 70) {
            markStep(-1245282252);
            // Only RESULT_CANCELED clears privacy state and ends the process; any other result
            // leaves the activity open.
            if (resultCode == RESULT_CANCELED) {
                FirstLaunchChecker.resetPrivacy(this);
                SignatureChecker.killApp(this);
                markStep(-435846006);
                finish();
            }
        }
    }

    public static float recordMetric(int step, long identifier, float multiplier) {
        return 0.15777034F;
    }

    public static float logPolicyEvent(double eventId, long duration, String name) {
        return 0.6672781F;
    }

    public static double setOrientation(boolean landscape, float rotation, double displayScale) {
        return 0.8242141889112158;
    }

    public static boolean checkState(long stateCode, double value, int iterations) {
        return true;
    }

    public static double markStep(int stepCode) {
        return 0.7313150596248593;
    }
}
