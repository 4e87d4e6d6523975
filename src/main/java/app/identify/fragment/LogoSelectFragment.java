/*
 * Lets the user give the QR code a logo from six preset drawables or from the photo album, or
 * remove it. The chosen Bitmap, or null, is pushed to the host's updateQrBitmap. selectedIndex
 * tracks the one highlighted preset. A click unsets the old item and sets the new one through
 * payload-based notifyItemChanged calls, while album picks and clears reset the index to -1. The
 * album flow starts in ImagePicker and returns through onActivityResult. There, request code 3000
 * checks the media permission again and starts the picker, and 4000 carries the picked image's
 * Uri, which is decoded and sent on.
 */
package app.identify.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.ui.base.BaseFragment2;
import app.scanner.identify.R;
import app.api.result.IconSelectItem;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.LinearSpacingDecoration;
import app.qrcode.ui.CreateQrCodeActivity;
import app.identify.main.ui.main.adapter.QrCodeLogoAdapter;

import app.annotation.NullableAnnotation;

import app.counting.ImagePicker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Horizontal row of preset logos, plus an album pick and a clear button. Every choice goes to
 * CreateQrCodeActivity.updateQrBitmap. The clear and album paths cast getActivity() without a check, so
 * the host must be a CreateQrCodeActivity.
 */
public class LogoSelectFragment extends BaseFragment2 {

    private RecyclerView recyclerView;
    private QrCodeLogoAdapter adapter;
    private List<IconSelectItem> logoItems;

    // 图标映射（使用索引保持顺序）
    private int[] logoIconIds = {
            R.drawable.pub_identify_4_alipay_icon,        // 支付宝
            R.drawable.pub_identify_4_wechat_icon,        // 微信
            R.drawable.pub_identify_4_qq_icon,            // QQ
            R.drawable.pub_identify_4_wetchat_pay_icon,   // 微信支付
            R.drawable.pub_identify_4_jd_icon,            // 京东
            R.drawable.pub_identify_4_weibo_icon          // 微博
    };
    /**
     * -1 means no preset is highlighted; any other value is an index into logoItems.
     */
    private int selectedIndex = -1;
    private ImageView albumView;
    private ImageView clearView;

    private void bindViews() {
        recyclerView = findViewById(R.id.rv_content);
        clearView = findViewById(R.id.iv_clear);
        albumView = findViewById(R.id.iv_album);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before clicks and the list are set up, because both dereference
        // them.
        bindViews();
        bindClicks();
        setupList();
    }

    private void bindClicks(){
        QfqFunctionUtil.setClickEvent(clearView, () -> {
            onClearClick();
        });
        QfqFunctionUtil.setClickEvent(albumView, () -> {
            openAlbum();
        });
    }

    /**
     * Clearing the highlight first keeps the row in step with the host, which then gets null and
     * shows no logo.
     */
    private void onClearClick() {
        clearSelection();
        ((CreateQrCodeActivity) getActivity()).updateQrBitmap(null);
    }

    private void clearSelection() {
        // The guard keeps get(-1) from being called when nothing is selected, so a second clear
        // does nothing.
        if(selectedIndex != -1){
            logoItems.get(selectedIndex).setSelect(false);
            // Passing a payload lets the adapter rebind just the selection state. The click
            // handler uses the same string.
            adapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
    }

    private void openAlbum() {
        ImagePicker.getInstance().pickImage(null, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if( requestCode == 3000) {
            // From API 33 (TIRAMISU) gallery access uses READ_MEDIA_IMAGES; older versions use the
            // STORAGE group. The picker starts only if the matching permission is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().startPickFromFragment(this);
                }
            }else{
                if(PermissionUtils.isGranted("STORAGE")){
                    ImagePicker.getInstance().startPickFromFragment(this);
                }
            }
        }else  if (requestCode == 4000) {
            // With no Intent there is no Uri to open, so the result is ignored.
            if (data == null) return;
            InputStream inputStream = null;
            Bitmap bitmap = null;
            try {
                // The picked image comes back as a content Uri, read through the ContentResolver.
                inputStream = getContext().getContentResolver().openInputStream(data.getData());
                // decodeStream yields null for data it cannot decode; the check below then skips
                // the update.
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Closing happens in finally, so the stream is released even when opening or
                // decoding fails.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The preset highlight is dropped first so that no preset looks active while an album
            // image is the logo.
            if(bitmap != null){
                // 发送值到 Activity
                clearSelection();
                ((CreateQrCodeActivity) getActivity()).updateQrBitmap(bitmap);
            }
        }

    }

    private void setupList() {
        if (logoItems == null) {
            logoItems = new java.util.ArrayList<>();
        }
        logoItems.clear();
        for (int i = 0; i < logoIconIds.length; i++) {
            // Items keep the array order, so adapter position i maps to logoIconIds[i].
            IconSelectItem item = new IconSelectItem(logoIconIds[i]);
            logoItems.add(item);
        }
        // Horizontal row; the 12dp spacing below is added along the same axis.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new QrCodeLogoAdapter(logoItems, getContext(), new QrCodeLogoAdapter.OnQrCodeClickListener() {
            @Override
            public void onItemClick(int position) {
                // 取消之前的选中状态
                if (selectedIndex != -1) {
                    // If the user taps the item that is already selected, it is unset here, set
                    // again just below, and the same bitmap is sent again.
                    logoItems.get(selectedIndex).setSelect(false);
                    adapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                // 选中新项
                logoItems.get(position).setSelect(true);
                adapter.notifyItemChanged(position, "更新背景");
                selectedIndex = position;
                // 发送值到 Activity
                int resId = logoItems.get(selectedIndex).getIconResId();
                // The bitmap comes from the selected item's own resource id, not from logoIconIds,
                // so it follows what the adapter shows.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                // This path checks the host type before casting; a null bitmap or another host
                // skips the update, but the highlight still changes.
                if(bitmap != null && getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                    ((CreateQrCodeActivity) getActivity()).updateQrBitmap(bitmap);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), LinearLayoutManager.HORIZONTAL, false));
    }

    // 选中 Logo 后的回调接口
    public interface OnBitmapPickedListener {
        void onBitmapPicked(Bitmap bitmap);
    }
}
