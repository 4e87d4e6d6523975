/*
 * Parses a weather answer with three living indexes and checks that iterating the index map gives
 * them in the JSON's order with title and text, and reads the temperature.
 */
package app.api.result;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.JsonUtils;

/** The weather answer's living indexes are read in the server's order, each with title and text. */
public class CityWeatherBeanTest {

    @Test
    public void indexesKeepTheServersOrder() {
        CityWeatherBean bean = JsonUtils.fromJson("{\"locationName\":\"杭州\",\"result\":{\"temperature\":\"21\","
                + "\"index\":{\"uv\":{\"title\":\"紫外线\",\"desc\":\"弱\"},\"cold\":{\"title\":\"感冒\",\"desc\":\"少发\"},"
                + "\"car\":{\"title\":\"洗车\",\"desc\":\"适宜\"}}}}", CityWeatherBean.class);

        List<String> keys = new ArrayList<>();
        // The expected order uv, cold, car only holds if parsing keeps the JSON key order in the
        // map.
        for (Map.Entry<String, WeatherIndexItem> e : bean.getResult().getIndex().entrySet()) {
            keys.add(e.getKey() + "=" + e.getValue().getTitle() + "/" + e.getValue().getDesc());
        }
        assertEquals(List.of("uv=紫外线/弱", "cold=感冒/少发", "car=洗车/适宜"), keys);
        assertEquals("21", bean.getResult().getTemperature());
    }
}
