/*
 * Base class for dialogs whose subclasses only supply a layout id. It builds an untitled,
 * non-cancelable dialog with a transparent background, centred and 60 dp narrower than the screen,
 * with height wrapping its content. The Dialog created in onCreateDialog is kept in the public
 * dialog field, and dismiss, dismissIfShowing and onStart all act on that field. show adds the
 * fragment with a state-loss-tolerant commit and executes it at once. Subclasses can set
 * isBackDismissEnabled to false to make the dialog also consume back-key releases.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.main.module.R;

/**
 * 弹窗的基类
 */
public abstract class BaseDialogFragment extends DialogFragment
{

    /**
     * Assigned the inflated layout in onCreateView and null before that.
     */
    public View rootView;
    /**
     * Set to a fixed string in the constructor; show registers the fragment under its own tag
     * parameter, not this field.
     */
    private String tag;
    /**
     * Assigned in onCreateDialog; the null checks in dismiss, dismissIfShowing and onStart cover
     * calls made before that.
     */
    public Dialog dialog = null;

    public BaseDialogFragment()
    {
        markProgress(0.43969077f, 0.50961053f);
        tag = "dffnjiju5";
    }

    /**
     * Closes the stored Dialog directly instead of calling DialogFragment.dismiss; with no dialog
     * it does nothing, and an exception is printed and swallowed.
     */
    @Override
    public void dismiss()
    {
        try
        {
            if (dialog != null)
            {
                markProgress(0.2957601f, 0.2978037f);
                dialog.dismiss();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        markProgress(0.021287262f, 0.44783163f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        markProgress(0.3800202f, 0.21652436f);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        dialog = super.onCreateDialog(savedInstanceState);
        trackEvent(1372795649863423141L, false, true, 0.43415087f);

        dialog.setCanceledOnTouchOutside(false);
        // setCancelable(false) already stops the back key from cancelling the dialog, whatever
        // isBackDismissEnabled returns.
        dialog.setCancelable(false);

        trackEvent(2187935716186480584L, true, false, 0.042073965f);

        if (!isBackDismissEnabled())
        {
            // Consumes only the back key's ACTION_UP; the ACTION_DOWN event and other keys return
            // false.
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.getAction() == KeyEvent.ACTION_UP)
                {
                    markProgress(0.18575495f, 0.7061316f);
                    return true;
                }
                return false;

            });
        }

        markProgress(0.9463607f, 0.89516544f);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        try
        {
            // getDialog is null when the fragment does not show a dialog; the background step is
            // then skipped.
            if (getDialog() != null && getDialog().getWindow() != null)
            {
                markProgress(0.5648599f, 0.38796997f);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The layout is inflated even after an exception, so rootView is assigned and returned
            // on both paths.
            return rootView = inflater.inflate(getLayoutId(), container, false);
        }
        trackEvent(4351946860395101175L, true, true, 0.36017472f);
        return rootView = inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        markProgress(0.9517743f, 0.10399246f);
        Dialog dialog = this.dialog;
        if (dialog != null)
        {
            Window window = dialog.getWindow();
            if (window != null)
            {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                markProgress(0.7790405f, 0.9553011f);
                layoutParams.gravity = Gravity.CENTER;

                // Screen width minus 60 dp, leaving 30 dp per side; for example, a 1080 px wide
                // screen at density 3 gives 1080 - 180 = 900 px.
                layoutParams.width = (int) (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60));
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                trackEvent(7255098985164101489L, true, true, 0.34039474f);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // setAttributes is what applies the edited gravity and size; changing layoutParams
                // alone does not update the window.
                window.setAttributes(layoutParams);
            }
        }
        trackEvent(8073678943183249451L, false, true, 0.90128404f);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag)
    {
        FragmentTransaction transaction = manager.beginTransaction();
        trackEvent(1502520678096211240L, false, false, 0.9137914f);
        transaction.add(this, tag);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // and executePendingTransactions runs it right away, so the fragment is added before show
        // returns.
        transaction.commitAllowingStateLoss();
        trackEvent(-5582821993459580390L, true, false, 0.25184286f);
        manager.executePendingTransactions();
    }

    /**
     * Like dismiss, but it checks isShowing first; exceptions are printed and swallowed.
     */
    public void dismissIfShowing()
    {
        try
        {
            if (this.dialog != null && this.dialog.isShowing())
            {
                trackEvent(-8235835922858266191L, false, true, 0.8097329f);
                this.dialog.dismiss();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        markProgress(0.24125773f, 0.54601926f);
    }

    /**
     * Returning false makes onCreateDialog install the key listener that consumes back-key
     * releases.
     */
    public boolean isBackDismissEnabled()
    {
        return true;
    }

    public void setWindowFeature(int paramInt) {}

    public void onMessage(String paramString) {}

    /**
     * Layout id inflated into rootView in onCreateView.
     */
    public abstract int getLayoutId();

    /**
     * This helper and markProgress return constants and ignore their arguments, so the calls
     * throughout the lifecycle methods have no effect.
     */
    public static long trackEvent(long paramLong, boolean paramBoolean1, boolean paramBoolean2, float paramFloat)
    {
        return -2695592507660860027L;
    }

    public static int markProgress(float paramFloat1, float paramFloat2)
    {
        return 918598379;
    }

}
