package app.history;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.counting.HistoryRepository;
import stubserver.StubServer;

/** Shared steps of the identify job tests: the app's set-up, a hosted tab fragment, waiting, picked pictures. */
public final class IdentifyJobs {

    private IdentifyJobs() {
    }

    /**
     * The app as its Application starts it (MainApplication, the manifest's: request service, ad
     * loader); plus the history database, the stand-in server and granted permissions.
     */
    public static Application start() {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        HistoryRepository.getInstance().setDaoSession(null);
        HistoryRepository.getInstance().initDatabase(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        return app;
    }

    /** A plain activity holding the fragment, as the main screen's tab does. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return done.getAsBoolean();
    }

    /** The next activity the screen starts, waiting for background work to end in it. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Clicks the grid row showing the title. */
    public static void clickRow(RecyclerView list, String title) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            android.widget.TextView text = row.findViewById(com.scan.trumpscan.R.id.tv_title);
            if (text != null && title.contentEquals(text.getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Lays the list out on a tall screen, so that all its rows are there. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The picker's answer: a file uri of a picture the test writes. */
    public static Intent picked(Bitmap picture, File dir, String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** A picture with the lines drawn large and centred, black on white (java.awt, the CJK font .ci/run installs). */
    public static File drawn(File dir, String name, String... lines) throws Exception {
        BufferedImage image = new BufferedImage(1200, 100 + 90 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new Font("WenQuanYi Micro Hei", Font.PLAIN, 48));
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], (image.getWidth() - g.getFontMetrics().stringWidth(lines[i])) / 2, 100 + 90 * i);
        }
        g.dispose();
        File file = new File(dir, name);
        ImageIO.write(image, "png", file);
        return file;
    }
}
