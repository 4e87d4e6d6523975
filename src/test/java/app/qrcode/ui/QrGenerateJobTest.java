/*
 * Runs QR generation end to end under Robolectric, from the tool grid's QR tile through the QR
 * page, the create screen and the preview, building each screen from the Intent the previous one
 * recorded as started. Robolectric starts nothing by itself, so the screens must be built in this
 * order, each from the shadow of the screen that started it. The preview's picture is read back
 * with ZXing, and the save is caught by the Album provider, which turns each media-store insert
 * into a file in the cache directory so the saved picture can be decoded and measured.
 */
package app.qrcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.scan.trumpscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.history.IdentifyJobs;
import app.identify.fragment.QrContentFragment;
import app.scan.identify.module.identify.fragment.IdentifyFragment;

/**
 * QR generate from the tool grid's QR tile: the entered content becomes a code, a logo goes in its
 * middle and a caption under it, the preview shows both, and the save writes the panel's picture to the album.
 */
@RunWith(RobolectricTestRunner.class)
public class QrGenerateJobTest {

    @Test
    public void contentBecomesACodeWithLogoAndCaptionThatIsSaved() throws Exception {
        // The returned application's shadow is where the grid tile's started activity is recorded.
        Application app = IdentifyJobs.start();
        IdentifyFragment grid = IdentifyFragment.newInstance(2, "1", false);
        IdentifyJobs.host(grid);
        // The tile is found by its label string, so a changed label or translation moves the
        // click, not a changed position.
        IdentifyJobs.clickRow(grid.getView().findViewById(R.id.rv_content), app.getString(R.string.pub_identify_qr_code_identify));
        GenerateQrCodeIndexActivity qrPage = Robolectric.buildActivity(GenerateQrCodeIndexActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        IdentifyJobs.settle();
        ((EditText) qrPage.findViewById(R.id.et_content)).setText("hello trumpscan");
        qrPage.findViewById(R.id.tv_create_qr_code).performClick();

        // The create screen is started by the QR page, so its Intent comes from the page's shadow,
        // not the application's.
        CreateQrCodeActivity create = Robolectric.buildActivity(CreateQrCodeActivity.class,
                shadowOf(qrPage).getNextStartedActivity()).setup().get();
        IdentifyJobs.settle();
        ImageView code = create.findViewById(R.id.iv_qr_code);
        // The plain code is kept before a logo is chosen, so the later check can see that the
        // drawable was replaced.
        Bitmap plain = ((BitmapDrawable) code.getDrawable()).getBitmap();
        RecyclerView logos = create.findViewById(R.id.rv_content);
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(0) would be null.
        IdentifyJobs.layOut(logos);
        logos.getChildAt(0).performClick();
        Bitmap withLogo = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // assertNotSame compares identity: it passes when the logo click put a new Bitmap object
        // in the view, whatever its pixels.
        assertNotSame(plain, withLogo);

        // Choosing the text option shows a QrContentFragment; the loop keeps the last such
        // fragment in the manager's list.
        create.findViewById(R.id.rb_text).performClick();
        Fragment text = null;
        for (Fragment f : create.getSupportFragmentManager().getFragments()) {
            if (f instanceof QrContentFragment) {
                text = f;
            }
        }
        ((EditText) text.getView().findViewById(R.id.et_content)).setText("my note");
        create.findViewById(R.id.tv_complete).performClick();

        Intent shown = shadowOf(create).getNextStartedActivity();
        QrCodePreviewActivity preview = Robolectric.buildActivity(QrCodePreviewActivity.class, shown).setup().get();
        IdentifyJobs.settle();
        Bitmap previewed = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        assertEquals(withLogo, previewed);
        // The code must still decode to the entered content with the logo covering its middle.
        assertEquals("hello trumpscan", decode(previewed));
        assertEquals("my note", ((TextView) preview.findViewById(R.id.tv_content)).getText().toString());

        Album album = new Album(app.getCacheDir());
        // Registering under MediaStore.AUTHORITY routes the save's insert to the Album. It happens
        // just before the click, so only this save's insert is counted.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, album);
        preview.findViewById(R.id.tv_save).performClick();
        assertEquals(1, album.saved.size());
        Bitmap saved = BitmapFactory.decodeFile(album.saved.get(0).getPath());
        View panel = preview.findViewById(R.id.ll_content);
        // Matching the panel's size, not the code bitmap's, shows that the save rendered the whole
        // panel, code and caption together.
        assertEquals(panel.getWidth(), saved.getWidth());
        assertEquals(panel.getHeight(), saved.getHeight());
    }

    /** The phone's photo album (Robolectric's own media store refuses the type image/* that the save gives). */
    static final class Album extends ContentProvider {
        /**
         * Files in insert order; the list's size also gives each inserted item its id, starting at
         * 1.
         */
        final List<File> saved = new ArrayList<>();
        private final File dir;

        Album(File dir) {
            this.dir = dir;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The save's display name becomes the file name, so two inserts with the same name
            // both point at one file.
            File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            saved.add(file);
            // After the first insert the list holds one file, so the item is the given uri with 1
            // appended.
            Uri item = ContentUris.withAppendedId(uri, saved.size());
            try {
                // registerOutputStream makes the resolver's openOutputStream on this item write
                // into the file, which is where BitmapFactory later reads the saved bytes.
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(item, new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                // insert cannot throw a checked exception, so a missing directory fails the test
                // this way.
                throw new IllegalStateException(e);
            }
            return item;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Any update is accepted and reported as one changed row; nothing is stored.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // No rows are ever returned.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Reads every pixel row by row, with the stride equal to the width; a 300 by 300 picture gives
     * 90,000 ARGB ints. MultiFormatReader throws when no code is found, which fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
