/*
 * Feeds recognition replies written as JSON strings to the color, sorted and count parsers and
 * checks the beans they fill. The tests cover the car candidate list being cut to five, general
 * results sorted by score, and count results with location boxes. They also check that an
 * error_code reply, or a body that is not JSON, becomes ApiException.
 */
package app.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import api.result.CarResult;
import api.result.CountObjectResult;
import api.result.GeneralResultBean;
import app.api.result.LocationBean2;
import app.exception.ApiException;

/** The recognition answers are read into the app's result beans, and API errors become ApiException. */
@RunWith(RobolectricTestRunner.class)
public class ResultParsersTest {

    @Test
    public void carAnswerKeepsTheFirstFiveCandidatesWithTheirBaikeInfo() throws Exception {
        StringBuilder results = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            results.append(i == 0 ? "" : ",").append("{\"name\":\"car").append(i).append("\",\"score\":0.").append(9 - i)
                    .append(",\"year\":\"2020\",\"baike_info\":{\"image_url\":\"http://img/").append(i).append("\"}}");
        }
        String json = "{\"log_id\":42,\"color_result\":\"白色\",\"location_result\":{\"left\":1,\"top\":2,\"width\":30,\"height\":40},"
                + "\"result\":[" + results + "]}";

        CarResult car = new ColorResultParser().parse(json);

        // Seven go in and five come out. The checks on index 0 and index 4 show that the first
        // five are kept in input order.
        assertEquals(5, car.getResult().size());
        assertEquals("car0", car.getResult().get(0).getName());
        assertEquals("http://img/4", car.getResult().get(4).getBaike_info().getImage_url());
        assertEquals("白色", car.getColor_result());
        assertEquals(30, car.getLocation_result().getWidth());
    }

    @Test
    public void apiErrorAndNonJsonBodiesFail() {
        try {
            new ColorResultParser().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}");
            fail();
        } catch (ApiException e) {
            assertEquals(110, e.getError_code());
            assertEquals("Access token invalid", e.getError_msg());
        }
        try {
            // An HTML body is not JSON, yet still becomes ApiException, with the fixed code
            // checked below.
            new SortedResultParser().parse("<html>busy</html>");
            fail();
        } catch (ApiException e) {
            assertEquals(283505, e.getError_code());
        }
    }

    @Test
    public void generalResultsAreOrderedByScoreHighestFirst() throws Exception {
        // Scores arrive as 0.2, 0.9 and 0.5, so sorting from highest gives 狗, 兔, 猫.
        GeneralResultBean bean = new SortedResultParser().parse("{\"result_num\":3,\"result\":["
                + "{\"keyword\":\"猫\",\"score\":0.2},{\"keyword\":\"狗\",\"score\":0.9},{\"keyword\":\"兔\",\"score\":0.5}]}");

        assertEquals("狗", bean.getResult().get(0).getKeyword());
        assertEquals("兔", bean.getResult().get(1).getKeyword());
        assertEquals("猫", bean.getResult().get(2).getKeyword());
    }

    @Test
    public void countAnswerGivesTheBoxesOfTheFoundObjects() throws Exception {
        // The middle result has no location, so only two boxes come back. The second box is the
        // third result's, with height 8.
        CountObjectResult result = new CountResultParser().parse("{\"results\":["
                + "{\"name\":\"steel\",\"score\":0.9,\"location\":{\"left\":10,\"top\":20,\"width\":5,\"height\":6}},"
                + "{\"name\":\"steel\",\"score\":0.8},"
                + "{\"name\":\"steel\",\"score\":0.7,\"location\":{\"left\":30,\"top\":40,\"width\":7,\"height\":8}}]}");

        List<LocationBean2> boxes = result.getLocationList();
        assertEquals(2, boxes.size());
        assertEquals(10, boxes.get(0).getLeft());
        assertEquals(8, boxes.get(1).getHeight());
    }
}
