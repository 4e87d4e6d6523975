/*
 * Sends HttpClient's plant-recognition and face-cartoon requests with a generated picture, getting
 * the credentials each needs from the local server started in setUp. Each test first asks that
 * server for an access token or a signed header, passes it to the HttpClient call, and reads the
 * JSON reply.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** HttpClient's Baidu and Tencent calls go to the host the setting names (the stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private String base;
    private String image;

    @Before
    public void setUp() throws Exception {
        // start returns the server's base URL, to which the token and signing paths are appended.
        base = StubServer.start();
        // A 60 by 40 picture filled with one green colour, PNG-encoded and then Base64-encoded, is
        // the image both tests send.
        BufferedImage img = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(30, 140, 40));
        g.fillRect(0, 0, 60, 40);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        image = Base64.getEncoder().encodeToString(png.toByteArray());
    }

    @Test
    public void plantRecognitionReachesTheConfiguredHost() throws Exception {
        // The token comes under the reply's model object; the image is URL-encoded because
        // Base64's plus and slash characters would change meaning in a form body.
        JSONObject token = new JSONObject(HttpClient.postRaw(base + "Baidu/GetAccessToken",
                "application/x-www-form-urlencoded", "type=2", "UTF-8")).getJSONObject("model");
        String reply = HttpClient.postForm("https://aip.baidubce.com/rest/2.0/image-classify/v1/plant",
                token.getString("access_token"), "image=" + URLEncoder.encode(image, "UTF-8"));
        // a green picture is answered with the green entry
        assertEquals("绿萝", new JSONObject(reply).getJSONArray("result").getJSONObject(0).getString("name"));
    }

    @Test
    public void cartoonNeedsTheHeaderSignedForItsBody() throws Exception {
        String body = new JSONObject().put("Image", image).put("RspImgType", "base64").toString();
        // The header is signed over exactly this body, and model returns both the timestamp and
        // the authorization to send with it.
        JSONObject header = new JSONObject(HttpClient.postRaw(base + "SignV3", "application/json",
                new JSONObject().put("service", "ft").put("endpoint", "ft.tencentcloudapi.com").put("region", "ap-guangzhou")
                        .put("action", "FaceCartoonPic").put("version", "2020-03-04").put("requestPayload", body).toString(),
                "UTF-8")).getJSONObject("model");
        JSONObject signed = new JSONObject(HttpClient.postTencentCloud("ft.tencentcloudapi.com", body, "UTF-8", "FaceCartoonPic",
                "ap-guangzhou", "2020-03-04", header.getString("X-TC-Timestamp"), header.getString("Authorization")));
        assertFalse(signed.getJSONObject("Response").getString("ResultImage").isEmpty());
        // Replacing base64 with url changes the body but reuses the same header, so the signature
        // no longer matches and the reply must carry an error code.
        JSONObject other = new JSONObject(HttpClient.postTencentCloud("ft.tencentcloudapi.com", body.replace("base64", "url"),
                "UTF-8", "FaceCartoonPic", "ap-guangzhou", "2020-03-04", header.getString("X-TC-Timestamp"),
                header.getString("Authorization")));
        assertEquals("AuthFailure.SignatureFailure", other.getJSONObject("Response").getJSONObject("Error").getString("Code"));
    }
}
