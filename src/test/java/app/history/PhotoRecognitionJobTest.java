/*
 * Drives photo recognition end to end in a hosted tool grid and checks two lifecycle behaviours of
 * the same screens. Each test first calls IdentifyJobs.start so the history database and camera
 * and image permissions are ready before any fragment is hosted. The first test pairs tile titles
 * with expected names by index and, for each tile, builds the camera screen from the intent the
 * tile started, answers its album request with a picture file, confirms, and builds the result
 * screen from the next intent. The second test detaches and re-attaches the grid and compares tile
 * counts. The third swaps the preview's surface texture for one that records its release, then
 * closes the camera screen.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.counting.HistoryRepository;
import app.dao.Album;
import app.scan.identify.module.identify.fragment.IdentifyFragment;
import app.start.StartDriver;
import com.scan.trumpscan.R;

/**
 * Photo recognition from the main screen's tool grid: fruit, plant, animal and car, each from its grid
 * tile through the camera screen (a picture handed in through the album picker) to the result screen
 * with the stand-in server's answer for a red picture; the last one is saved to the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen: the camera's picture has room on it
public class PhotoRecognitionJobTest {

    @Test
    public void eachKindOfPhotoIsRecognisedAndShown() throws Exception {
        Application app = IdentifyJobs.start();
        IdentifyFragment grid = IdentifyFragment.newInstance(2, "3,4,5,6", false);
        IdentifyJobs.host(grid);
        RecyclerView tiles = grid.getView().findViewById(R.id.rv_content);
        // One 64x48 solid red picture is reused for every kind, so the different expected names
        // can only come from the kind chosen by the clicked tile.
        Bitmap red = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.rgb(220, 30, 30));

        // titles and expected are matched by index, so a new kind needs an entry in both arrays;
        // the last entry is the only one checked for car details and saved to the history.
        int[] titles = {R.string.pub_identify_fruit_identify, R.string.pub_identify_plant_identify,
                R.string.pub_identify_animal_identify, R.string.pub_identify_car_identify};
        String[] expected = {"番茄", "月季", "金鱼", "红色轿车"};
        for (int i = 0; i < titles.length; i++) {
            IdentifyJobs.clickRow(tiles, app.getString(titles[i]));
            // Reading the intent off the application's shadow consumes it, so each pass sees only
            // the start made by its own tile.
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(IdentifyCameraActivity.class.getName(), open.getComponent().getClassName());
            IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, open).setup().get();

            camera.findViewById(R.id.album_button).performClick();
            // The album click leaves a pending start on the camera's shadow, which is popped and
            // answered with RESULT_OK and a file uri; the same file name is reused, so each pass
            // overwrites the previous picture.
            shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), android.app.Activity.RESULT_OK, IdentifyJobs.picked(red, camera.getCacheDir(), "photo.png"));
            // Idles the main looper for 700 ms so the picked picture is handled before the confirm
            // click.
            IdentifyJobs.settle();
            camera.findViewById(R.id.tv_confirm).performClick();

            // nextStarted polls up to 250 times at 20 ms, about five seconds, and can return null
            // if nothing starts, so the assertion names the expected result to tell which kind
            // failed.
            Intent shown = IdentifyJobs.nextStarted(camera);
            assertNotNull("no result for " + expected[i], shown);
            assertEquals(IdentifyResultActivity.class.getName(), shown.getComponent().getClassName());
            IdentifyResultActivity result = Robolectric.buildActivity(IdentifyResultActivity.class, shown).setup().get();
            IdentifyJobs.settle();
            ViewPager2 pages = result.findViewById(R.id.vp2);
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so
            // this finds the first page without reaching into the adapter.
            Fragment first = result.getSupportFragmentManager().findFragmentByTag("f" + pages.getAdapter().getItemId(0));
            TextView name = first.getView().findViewById(R.id.tv_name);
            assertEquals(expected[i], name.getText().toString());
            assertTrue("the result page has room on the screen", StartDriver.drawn(name));
            // The year field must be drawn for the car pass and must not be drawn for the first
            // three passes.
            assertEquals("car details only for the car", i == titles.length - 1, StartDriver.drawn(first.getView().findViewById(R.id.tv_year_value)));
            if (i == titles.length - 1) {
                result.findViewById(R.id.tv_copy_save).performClick();
                Intent history = IdentifyJobs.nextStarted(result);
                assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
                // The first item of the first history group is read as the entry just saved by the
                // copy and save click.
                Album saved = HistoryRepository.getInstance().getHistoryGroups().get(0).getItems().get(0);
                assertEquals(Integer.valueOf(6), saved.getType());
                assertEquals("红色轿车", saved.getDetails().get(0).getTitle());
                assertEquals("红色", saved.getDetails().get(0).getAuthor());
                // The summary holds a path to the stored photo, which must exist on disk.
                assertTrue(new File(saved.getSummary()).exists());
            }
        }
    }

    /** The style-5 grid (with its red-envelope tile) keeps its tiles when its view is made again, as on a return from the back stack. */
    @Test
    public void style5GridKeepsItsTilesWhenItsViewIsMadeAgain() throws Exception {
        IdentifyJobs.start();
        IdentifyFragment grid = IdentifyFragment.newInstance(5, "3,4,13", false);
        AppCompatActivity host = IdentifyJobs.host(grid);
        // The count is taken before the detach so it can be compared with the adapter of the view
        // built on re-attach.
        int tiles = ((RecyclerView) grid.getView().findViewById(R.id.rv_content)).getAdapter().getItemCount();
        // commitNow runs synchronously, so the old view is torn down here and the new one is
        // created by the attach on the next line.
        host.getSupportFragmentManager().beginTransaction().detach(grid).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(grid).commitNow();
        IdentifyJobs.settle();
        assertEquals(tiles, ((RecyclerView) grid.getView().findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    /** The camera screen's preview texture is let go of when the screen closes. */
    @Test
    public void cameraScreenReleasesItsPreviewTextureWhenItCloses() throws Exception {
        Application app = IdentifyJobs.start();
        IdentifyFragment grid = IdentifyFragment.newInstance(2, "3,4,5,6", false);
        IdentifyJobs.host(grid);
        IdentifyJobs.clickRow(grid.getView().findViewById(R.id.rv_content), app.getString(R.string.pub_identify_fruit_identify));
        // The controller is kept instead of only the activity so the test can later drive it
        // through pause, stop and destroy.
        ActivityController<IdentifyCameraActivity> camera = Robolectric.buildActivity(IdentifyCameraActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TextureView preview = textureIn(camera.get().findViewById(R.id.camera_view));
        // A one-element array lets the anonymous subclass record the release from inside its
        // method.
        boolean[] released = new boolean[1];
        preview.setSurfaceTexture(new SurfaceTexture(false) {
            @Override
            public void release() {
                released[0] = true;
                // super.release() is still called so the texture's own release runs as usual.
                super.release();
            }
        });
        // Closes the screen in the platform's order; released must be true once destroy returns.
        camera.pause().stop().destroy();
        assertTrue(released[0]);
    }

    /**
     * Depth-first search that returns the view itself when it is a TextureView, else the first one
     * found among its children in order, or null when none exists.
     */
    private static TextureView textureIn(View view) {
        if (view instanceof TextureView) {
            return (TextureView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextureView found = textureIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
