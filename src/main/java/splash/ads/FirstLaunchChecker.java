/*
 * Shows a privacy-consent page at app start and keeps the user's consent as a preference flag. The
 * static helpers read that flag and, when it is unset, start this activity for a result with
 * REQUEST_CODE; showDisagree starts it with an extra that goes straight to the second, stricter
 * panel. onCreate builds the first panel with tappable links to the privacy and user protocols,
 * and a refusal goes through checkMustAgree, which either accepts or switches to the second panel.
 * Each button exit goes through finishWithResult, which on RESULT_OK saves the flag and notifies
 * the initializer, so later checks return true.
 */
package splash.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.base.R;
import app.sdk.ad.splash.SplashManager;
import sdk.account.AppLifecycleManager;

import app.core.ActivityNavigator;
import app.core.StatusBarHelper;
import app.core.ToastUtil;
import app.core.WebPageLauncher;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Stays open until a button is pressed; the result code tells the launching activity whether
 * consent was recorded.
 */
public class FirstLaunchChecker extends FragmentActivity {

    /**
     * Intent extra read in onCreate; when true, the first panel is skipped and showFullPrivacy
     * runs at once.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Preference key for the consent flag; finishWithResult sets it true and resetPrivacy sets it
     * false.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    /**
     * Passed to startActivityForResult by both showDisagree and checkPrivacy, so the caller gets
     * this page's result under this code.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * 打开不同意后的提示页，让用户再次选择
     */
    public static void showDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityNavigator.startActivityForResult(activity, FirstLaunchChecker.class, bundle, REQUEST_CODE);
        // Fade in and out instead of the default activity transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * True when the privacy notice has been agreed to. Given an activity, a start without that
     * agreement opens this page for a result (see checkPrivacy).
     */
    public static boolean isFirstLaunch(Context context) {
        // A context that is not an activity only reads the stored flag and never opens the page.
        return context instanceof Activity ? checkPrivacy((Activity) context) : hasShowPrivacy(context);
    }

    public static boolean hasShowPrivacy(Context context) {
        // Reads the flag written by finishWithResult; no UI is involved.
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    public static void resetPrivacy(Context context) {
        // Clearing the flag makes the next checkPrivacy call open the consent page again.
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    public static boolean checkPrivacy(Activity activity) {
        // With no activity nothing can be launched, so it reports no consent.
        if (activity == null) {
            return false;
        }
        Context ctx = activity.getApplicationContext();
        if (hasShowPrivacy(ctx)) {
            return true;
        } else {
            // Returns false at once; the caller has to wait for the activity result before
            // treating consent as given.
            ActivityNavigator.startActivityForResult(activity, FirstLaunchChecker.class, REQUEST_CODE);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
    }

    // UI
    private ImageView ivHeader;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvPositive;
    private TextView tvNegative;
    private CheckBox checkBox;
    private CheckBox cbPrivacy;
    // data
    private boolean mustAgree;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);
        ivHeader = findViewById(R.id.iv_header);
        ivHeader.setVisibility(View.GONE);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        tvContent = findViewById(R.id.tv_content);
        tvPositive = findViewById(R.id.tv_positive);
        tvNegative = findViewById(R.id.tv_negative);
        cbPrivacy = findViewById(R.id.cb_privacy);
        cbPrivacy.setChecked(false);
        // When true, both panels show a checkbox that must be ticked before "agree" is accepted.
        mustAgree = AppLifecycleManager.getInstance().getConfig().isCheckedPrivacyChannel();
        // Coming from showDisagree, the first panel's text and listeners are never built; the
        // second panel is shown directly.
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            showFullPrivacy();
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("本隐私政策将向您说明:\n");
        // Each small newline adds a tight gap between paragraphs.
        appendNewline(builder);
        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(builder);
        builder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(builder);
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // The range 0 to 12 covers exactly the heading line: "本隐私政策将向您说明:" is 11 characters plus
        // the newline.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Counted back from the end: the closing sentence after "。" is 22 characters, so the range
        // from length-38 to length-32 is 《隐私政策》. Editing that sentence shifts both link ranges.
        builder.setSpan(new PrivacySpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyProtocol(FirstLaunchChecker.this);
            }
        }, builder.length() - 38, builder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The range from length-31 to length-23 is 《用户服务协议》, which ends just before the "。" at
        // length-23.
        builder.setSpan(new PrivacySpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openUserProtocol(FirstLaunchChecker.this);
            }
        }, builder.length() - 31, builder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(builder);
        // Without LinkMovementMethod the ClickableSpans get no taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        builder = new SpannableStringBuilder("同意并继续");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPositive.setText(builder);

        builder = new SpannableStringBuilder("拒绝");
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNegative.setText(builder);

        tvPositive.setOnClickListener(v -> onPositiveClick(v));
        tvNegative.setOnClickListener(v -> onDisagreeClick(v));

        if(mustAgree) {
            cbPrivacy.setVisibility(View.VISIBLE);
            setupCheckBoxText(cbPrivacy);
        } else {
            cbPrivacy.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed, so the page can only be left through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void onPositiveClick(View v) {
        // When consent must be ticked, an unticked box only shows a toast and the page stays open.
        if (mustAgree) {
            if (cbPrivacy.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showToast(getApplicationContext(),"请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void appendNewline(SpannableStringBuilder builder) {
        // The 4sp size applies only to the appended newline, which keeps the blank line short.
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void onDisagreeClick(View v) {
        checkMustAgree();
    }

    private void checkMustAgree() {
        // This setting comes from the splash config, not from the lifecycle config that supplies
        // mustAgree.
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            // When agreement is not required, refusing ends like agreeing: the flag is stored and
            // the confirmation is sent.
            finishWithResult(RESULT_OK);
        } else {
            showFullPrivacy();
        }
    }

    private void finishWithResult(int resultCode) {
        // Only RESULT_OK writes the flag and sends the notification; RESULT_CANCELED leaves the
        // flag unset for the next check.
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            // 通知接入方已经同意隐私
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Cancels the exit animation for this finish.
        overridePendingTransition(0, 0);
    }

    private void showFullPrivacy() {
        // Swaps panels in the same layout instead of starting a new activity.
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n");
        builder.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // In the first sentence, indices 3 to 7 are 隐私政策 and 8 to 12 are 服务条款; the 、 at index 7 is
        // left unlinked.
        builder.setSpan(new PrivacySpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyProtocol(FirstLaunchChecker.this);
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new PrivacySpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openUserProtocol(FirstLaunchChecker.this);
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent2 = findViewById(R.id.tv_content_2);
        tvContent2.setText(builder);
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());

        builder = new SpannableStringBuilder("隐私政策及权限说明");
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_title)).setText(builder);

        TextView tvExit = findViewById(R.id.tv_exit_app);
        TextView tvAgree = findViewById(R.id.tv_ok);

        // The second checkbox starts unticked each time this panel is built, so a tick on the
        // first panel does not carry over.
        CheckBox cbPrivacy2 = findViewById(R.id.cb_privacy2);
        cbPrivacy2.setChecked(false);
        if (mustAgree) {
            cbPrivacy2.setVisibility(View.VISIBLE);
            setupCheckBoxText(cbPrivacy2);
        } else {
            cbPrivacy2.setVisibility(View.GONE);
        }

        builder = new SpannableStringBuilder("拒绝，退出APP");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExit.setText(builder);

        builder = new SpannableStringBuilder("同意并继续");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgree.setText(builder);

        tvExit.setOnClickListener(v -> onExitClick(v));
        // cbPrivacy2 is a local variable, so it is captured and passed to the handler.
        tvAgree.setOnClickListener(v -> onAgreeClick(cbPrivacy2, v));
    }

    private void onExitClick(View v) {
        // Exiting returns RESULT_CANCELED without saving consent.
        finishWithResult(RESULT_CANCELED);
    }

    private void onAgreeClick(CheckBox cbPrivacy2, View v) {
        if (mustAgree) {
            if (cbPrivacy2.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showToast(getApplicationContext(),"请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void setupCheckBoxText(CheckBox cb) {
        // The link ranges assume the first link sits at characters 6 to 11 of this resource string
        // and the second runs from 11 to its end; a string shorter than 11 characters makes
        // setSpan throw.
        String privacyContent = getResources().getString(R.string.privacy_content);
        SpannableStringBuilder checkboxBuilder = new SpannableStringBuilder(privacyContent);
        checkboxBuilder.setSpan(new PrivacySpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyProtocol(FirstLaunchChecker.this);
            }
        }, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        checkboxBuilder.setSpan(new PrivacySpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openUserProtocol(FirstLaunchChecker.this);
            }
        }, 11, privacyContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        cb.setText(checkboxBuilder);
        // Needed so the links inside the checkbox label respond to taps.
        cb.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public abstract static class PrivacySpan extends ClickableSpan {

        /**
         * The private constructor limits subclasses to this class, as in the anonymous spans
         * above.
         */
        private PrivacySpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Links are drawn in a fixed blue without an underline, whatever the text color is.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
