/*
 * Saves ad report data to a file in the shared downloads folder and reads it back, then checks
 * that a file whose report list holds a Date reads back as null.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ad.model.AdReportData;

/** Ad report data kept as a serialized file in the shared downloads folder. */
@RunWith(RobolectricTestRunner.class)
public class ExternalFileStoreTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void readObjectReadsBackReportsAndRefusesFilesHoldingOtherClasses() {
        // The downloads folder is created first so that the saves into it can succeed.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        ExternalFileStore store = new ExternalFileStore(RuntimeEnvironment.getApplication());
        AdReportData data = new AdReportData();
        AdReportData.ReportInfo info = new AdReportData.ReportInfo();
        info.setAdId("A1");
        data.getAdList().add(info);
        assertTrue(store.saveObject("report.dat", data));
        assertEquals("A1", store.readObject("report.dat").getAdList().get(0).getAdId());

        // a file of the same shape whose list holds an object of another class
        AdReportData other = new AdReportData();
        // A raw list lets a Date into the ad list, which the generic type would refuse; the save
        // still succeeds and only the read rejects it.
        List list = new ArrayList();
        list.add(new Date(0));
        other.setAdList(list);
        assertTrue(store.saveObject("other.dat", other));
        assertNull(store.readObject("other.dat"));
    }
}
