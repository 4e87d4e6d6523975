/*
 * Stand-in for the recognition services (part of StubServer): Baidu AI image classify (plant,
 * animal, ingredient, car, advanced_general), OCR (general_basic, idcard, bankcard) and EasyDL
 * counting (count-rebar, count-legumes), and Tencent Cloud FaceCartoonPic / ChangeAgePic. The OCR
 * answers hand the picture to Debian's tesseract (run as a process, chi_sim+eng) and reply with the
 * lines it reads, or the fields labelled in them. No served package can classify or count here, so
 * those answers are built from the image sent: its size, its colours and the dark or bright blobs
 * in it, in the reply format of the real service.
 */
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Recognition {

    /** Colour names by hue sector (red, orange, yellow, green, cyan, blue, purple), then grey, black, white. */
    static final String[] COLOURS = {"红", "橙", "黄", "绿", "青", "蓝", "紫", "灰", "黑", "白"};
    private static final String[] PLANTS = {"月季", "万寿菊", "向日葵", "绿萝", "文竹", "绣球", "薰衣草", "多肉", "黑松", "白玉兰"};
    private static final String[] ANIMALS = {"金鱼", "橘猫", "柯基犬", "鹦鹉", "翠鸟", "蓝孔雀", "紫翅椋鸟", "灰兔", "黑猫", "萨摩耶"};
    private static final String[] INGREDIENTS = {"番茄", "橙子", "香蕉", "黄瓜", "青椒", "蓝莓", "茄子", "蘑菇", "黑米", "白萝卜"};
    private static final String[] CARS = {"轿车", "SUV", "出租车", "越野车", "MPV", "轿跑车", "敞篷车", "皮卡", "商务车", "面包车"};

    /** Result images of ChangeAgePic, served at ft/result/ID.jpg. */
    private static final Map<String, byte[]> RESULTS = new ConcurrentHashMap<>();

    private Recognition() {
    }

    // ---------------------------------------------------------------- image facts

    /** What the answers are built from: size, mean colour, main colour and its share, blobs. */
    static final class Facts {
        int width;
        int height;
        int meanR;
        int meanG;
        int meanB;
        int colour;
        double share;
        int brightness;
        final List<int[]> blobs = new ArrayList<>();
        BufferedImage image;
    }

    static int colourOf(int r, int g, int b) {
        float[] hsb = java.awt.Color.RGBtoHSB(r, g, b, null);
        if (hsb[2] < 0.2f) {
            return 8;
        }
        if (hsb[1] < 0.18f) {
            return hsb[2] > 0.85f ? 9 : 7;
        }
        float h = hsb[0] * 360f;
        if (h < 15 || h >= 330) {
            return 0;
        } else if (h < 45) {
            return 1;
        } else if (h < 70) {
            return 2;
        } else if (h < 160) {
            return 3;
        } else if (h < 200) {
            return 4;
        } else if (h < 260) {
            return 5;
        }
        return 6;
    }

    static Facts analyse(byte[] data) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
        if (img == null) {
            return null;
        }
        Facts f = new Facts();
        f.image = img;
        f.width = img.getWidth();
        f.height = img.getHeight();
        // a grid of at most 64 x 64 samples
        int step = Math.max(1, Math.max(f.width, f.height) / 64);
        int gw = (f.width + step - 1) / step;
        int gh = (f.height + step - 1) / step;
        int[][] lum = new int[gh][gw];
        long r = 0, g = 0, b = 0, n = 0, lumSum = 0;
        int[] counts = new int[COLOURS.length];
        for (int y = 0; y < gh; y++) {
            for (int x = 0; x < gw; x++) {
                int rgb = img.getRGB(Math.min(x * step, f.width - 1), Math.min(y * step, f.height - 1));
                int pr = (rgb >> 16) & 0xff, pg = (rgb >> 8) & 0xff, pb = rgb & 0xff;
                r += pr;
                g += pg;
                b += pb;
                n++;
                lum[y][x] = (pr * 299 + pg * 587 + pb * 114) / 1000;
                lumSum += lum[y][x];
                counts[colourOf(pr, pg, pb)]++;
            }
        }
        f.meanR = (int) (r / n);
        f.meanG = (int) (g / n);
        f.meanB = (int) (b / n);
        f.brightness = (int) (lumSum / n);
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > counts[f.colour]) {
                f.colour = i;
            }
        }
        f.share = counts[f.colour] / (double) n;
        findBlobs(f, lum, gw, gh, step);
        return f;
    }

    /**
     * Blobs: 4-connected cells on the minority side of the mean brightness (the objects on a
     * background), two cells or more; each kept as a box in image pixels.
     */
    private static void findBlobs(Facts f, int[][] lum, int gw, int gh, int step) {
        int above = 0;
        for (int[] row : lum) {
            for (int v : row) {
                if (v > f.brightness) {
                    above++;
                }
            }
        }
        boolean brightObjects = above * 2 < gw * gh;
        boolean[][] seen = new boolean[gh][gw];
        int[] queue = new int[gw * gh];
        for (int y = 0; y < gh; y++) {
            for (int x = 0; x < gw; x++) {
                if (seen[y][x] || (lum[y][x] > f.brightness) != brightObjects || lum[y][x] == f.brightness) {
                    continue;
                }
                int head = 0, tail = 0, size = 0;
                int minX = x, maxX = x, minY = y, maxY = y;
                seen[y][x] = true;
                queue[tail++] = y * gw + x;
                while (head < tail) {
                    int cell = queue[head++];
                    int cy = cell / gw, cx = cell % gw;
                    size++;
                    minX = Math.min(minX, cx);
                    maxX = Math.max(maxX, cx);
                    minY = Math.min(minY, cy);
                    maxY = Math.max(maxY, cy);
                    int[][] next = {{cx + 1, cy}, {cx - 1, cy}, {cx, cy + 1}, {cx, cy - 1}};
                    for (int[] p : next) {
                        if (p[0] >= 0 && p[1] >= 0 && p[0] < gw && p[1] < gh && !seen[p[1]][p[0]]
                                && (lum[p[1]][p[0]] > f.brightness) == brightObjects && lum[p[1]][p[0]] != f.brightness) {
                            seen[p[1]][p[0]] = true;
                            queue[tail++] = p[1] * gw + p[0];
                        }
                    }
                }
                if (size >= 2) {
                    f.blobs.add(new int[]{minX * step, minY * step,
                            Math.min(f.width, (maxX + 1) * step) - minX * step, Math.min(f.height, (maxY + 1) * step) - minY * step, size});
                }
            }
        }
    }

    // ---------------------------------------------------------------- Baidu

    static JSONObject baidu(StubServer.Request req, AppApi app) throws Exception {
        long logId = System.nanoTime() & 0x7fffffffffffL;
        if (!app.isBaiduToken(req.param("access_token"))) {
            return new JSONObject().put("log_id", logId).put("error_code", 110).put("error_msg", "Access token invalid or no longer valid");
        }
        String image = req.param("image");
        if (image == null || image.isEmpty()) {
            return new JSONObject().put("log_id", logId).put("error_code", 216101).put("error_msg", "param image not exist");
        }
        Facts f;
        try {
            f = analyse(Base64.getMimeDecoder().decode(image));
        } catch (IllegalArgumentException e) {
            f = null;
        }
        if (f == null) {
            return new JSONObject().put("log_id", logId).put("error_code", 216201).put("error_msg", "image format error");
        }
        String path = req.path.toLowerCase(Locale.ROOT);
        JSONObject reply = new JSONObject().put("log_id", logId);
        String colour = COLOURS[f.colour] + "色";
        double score = Math.round((0.5 + f.share / 2) * 10000) / 10000.0;
        if (path.endsWith("/advanced_general")) {
            JSONArray result = new JSONArray();
            result.put(new JSONObject().put("keyword", colour + "物体").put("score", score).put("root", "颜色-" + colour)
                    .put("baike_info", baike(colour + "物体", f)));
            result.put(new JSONObject().put("keyword", shape(f) + "图片").put("score", Math.round(score * 8000) / 10000.0)
                    .put("root", "图像-尺寸"));
            reply.put("result_num", result.length()).put("result", result);
        } else if (path.endsWith("/plant") || path.endsWith("/animal") || path.endsWith("/ingredient")) {
            String[] names = path.endsWith("/plant") ? PLANTS : path.endsWith("/animal") ? ANIMALS : INGREDIENTS;
            JSONArray result = new JSONArray();
            result.put(named(names[f.colour], score, f, !path.endsWith("/ingredient")));
            int second = secondColour(f);
            result.put(named(names[second], Math.round(score * 6000) / 10000.0, f, !path.endsWith("/ingredient")));
            reply.put("result_num", result.length()).put("result", result);
        } else if (path.endsWith("/car")) {
            JSONArray result = new JSONArray();
            result.put(named(colour + CARS[f.colour], score, f, true).put("year", String.valueOf(2010 + f.width % 14)));
            // The car box is always the middle of the picture, inset a tenth of the width and
            // height on each side (a 1000x500 image gives left 100, top 50, width 800, height
            // 400), whereas Baidu's car service reports where it found the car.
            reply.put("color_result", colour).put("result", result).put("location_result", new JSONObject()
                    .put("left", f.width / 10).put("top", f.height / 10).put("width", f.width * 8 / 10).put("height", f.height * 8 / 10));
        } else if (path.endsWith("/general_basic")) {
            JSONArray words = new JSONArray();
            for (String line : readLines(f)) {
                words.put(new JSONObject().put("words", line));
            }
            reply.put("words_result_num", words.length()).put("words_result", words);
        } else if (path.endsWith("/idcard")) {
            JSONObject words = idCardFields(String.join("", readLines(f)).replaceAll("\\s+", ""), f);
            // Here image_status takes only "normal" or "non_idcard" and direction is fixed at 0,
            // while Baidu's ID card service also reports other states, such as a reversed side or
            // a blurred picture, and the orientation it detects.
            reply.put("words_result_num", words.length()).put("words_result", words)
                    .put("image_status", words.length() > 0 ? "normal" : "non_idcard").put("direction", 0);
        } else if (path.endsWith("/bankcard")) {
            List<String> lines = readLines(f);
            String number = null;
            for (String line : lines) {
                if (number == null && line.replace(" ", "").matches("\\d{16,19}")) {
                    number = line;
                }
            }
            if (number == null) {
                return new JSONObject().put("log_id", logId).put("error_code", 216631).put("error_msg", "recognize bank card error");
            }
            Matcher date = Pattern.compile("\\b\\d{2}/\\d{2}\\b").matcher(String.join("\n", lines));
            // Here bank_card_type is always 0 and bank_name and holder_name are always empty,
            // whereas Baidu's bank card service reports the card type (debit or credit) and the
            // bank's name.
            reply.put("result", new JSONObject().put("bank_card_number", number).put("valid_date", date.find() ? date.group() : "")
                    .put("bank_card_type", 0).put("bank_name", "").put("holder_name", ""));
        } else if (path.contains("/detection/count-")) {
            String name = path.endsWith("count-rebar") ? "rebar" : "legumes";
            JSONArray results = new JSONArray();
            for (int[] blob : f.blobs) {
                results.put(new JSONObject().put("name", name).put("score", Math.min(0.99, 0.6 + blob[4] / 100.0))
                        .put("location", new JSONObject().put("left", blob[0]).put("top", blob[1]).put("width", blob[2]).put("height", blob[3])));
            }
            reply.put("results", results);
        } else {
            return new JSONObject().put("log_id", logId).put("error_code", 3).put("error_msg", "Unsupported openapi method");
        }
        return reply;
    }

    private static int secondColour(Facts f) {
        // the mean colour's class, or the next hue when that is the main colour
        int c = colourOf(f.meanR, f.meanG, f.meanB);
        return c != f.colour ? c : (f.colour + 1) % COLOURS.length;
    }

    private static String shape(Facts f) {
        return f.width > f.height ? "横向" : f.width < f.height ? "纵向" : "方形";
    }

    private static JSONObject named(String name, double score, Facts f, boolean withBaike) throws JSONException {
        JSONObject o = new JSONObject().put("name", name).put("score", score);
        if (withBaike) {
            o.put("baike_info", baike(name, f));
        }
        return o;
    }

    private static JSONObject baike(String name, Facts f) throws JSONException {
        return new JSONObject().put("baike_url", "").put("image_url", "")
                .put("description", name + "：图片 " + f.width + "x" + f.height + "，主要颜色"
                        + COLOURS[f.colour] + "色，占 " + Math.round(f.share * 100) + "%。");
    }

    private static JSONObject word(String words, Facts f) throws JSONException {
        // Every field's location here is the whole image, from 0,0 at full width and height,
        // whereas Baidu gives each recognised field its own box.
        return new JSONObject().put("words", words).put("location", new JSONObject()
                .put("left", 0).put("top", 0).put("width", f.width).put("height", f.height));
    }

    /** The lines tesseract reads in the picture, trimmed, blank ones left out. */
    static List<String> readLines(Facts f) throws IOException, InterruptedException {
        Path in = Files.createTempFile("ocr", ".png");
        try {
            ImageIO.write(f.image, "png", in.toFile());
            ProcessBuilder tesseract = new ProcessBuilder("tesseract", in.toString(), "stdout", "-l", "chi_sim+eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            tesseract.environment().put("OMP_THREAD_LIMIT", "1");
            Process p = tesseract.start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                throw new IOException("tesseract failed: " + p.exitValue());
            }
            List<String> lines = new ArrayList<>();
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
            return lines;
        } finally {
            Files.deleteIfExists(in);
        }
    }

    /** The ID card's labelled fields in the text read: each label's words run to the next label. */
    static JSONObject idCardFields(String text, Facts f) throws JSONException {
        String[] labels = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};
        JSONObject words = new JSONObject();
        for (String label : labels) {
            int start = text.indexOf(label);
            if (start < 0) {
                continue;
            }
            start += label.length();
            int end = text.length();
            for (String other : labels) {
                int at = text.indexOf(other, start);
                if (at >= 0 && at < end) {
                    end = at;
                }
            }
            if (end > start) {
                words.put(label, word(text.substring(start, end), f));
            }
        }
        return words;
    }

    // ---------------------------------------------------------------- Tencent

    /** Tencent Cloud API 3.0: the action comes in X-TC-Action, the reply is {"Response":{...}}. */
    static JSONObject tencent(StubServer.Request req, AppApi app, String baseUrl) throws Exception {
        String requestId = UUID.randomUUID().toString();
        String action = req.header("X-TC-Action");
        if (!app.isTencentSigned(req.header("Authorization"), req.body)) {
            return tencentError(requestId, "AuthFailure.SignatureFailure", "The provided credentials could not be validated.");
        }
        if (req.json == null || req.json.optString("Image").isEmpty()) {
            return tencentError(requestId, "InvalidParameterValue.ImageEmpty", "图片为空");
        }
        Facts f;
        try {
            f = analyse(Base64.getMimeDecoder().decode(req.json.optString("Image")));
        } catch (IllegalArgumentException e) {
            f = null;
        }
        if (f == null) {
            return tencentError(requestId, "FailedOperation.ImageDecodeFailed", "图片解码失败");
        }
        BufferedImage out;
        if ("FaceCartoonPic".equals(action)) {
            // The whole picture is filtered here and no face need be in it, while Tencent's
            // FaceCartoonPic works on a detected face.
            out = cartoon(f.image);
        } else if ("ChangeAgePic".equals(action)) {
            JSONArray ages = req.json.optJSONArray("AgeInfos");
            int age = ages != null && ages.length() > 0 ? ages.optJSONObject(0).optInt("Age", 20) : 20;
            out = aged(f.image, age);
        } else {
            return tencentError(requestId, "InvalidAction", "The action " + action + " is not found");
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", buf);
        JSONObject response = new JSONObject().put("RequestId", requestId);
        if ("url".equalsIgnoreCase(req.json.optString("RspImgType"))) {
            String id = requestId.replace("-", "");
            RESULTS.put(id, buf.toByteArray());
            response.put("ResultUrl", baseUrl + "ft/result/" + id + ".jpg").put("ResultImage", "");
        } else {
            response.put("ResultImage", Base64.getEncoder().encodeToString(buf.toByteArray())).put("ResultUrl", "");
        }
        return new JSONObject().put("Response", response);
    }

    /** The stored ChangeAgePic result for "ft/result/ID.jpg", or null. */
    static byte[] result(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        return RESULTS.get(name.endsWith(".jpg") ? name.substring(0, name.length() - 4) : name);
    }

    private static JSONObject tencentError(String requestId, String code, String message) throws JSONException {
        return new JSONObject().put("Response", new JSONObject().put("RequestId", requestId)
                .put("Error", new JSONObject().put("Code", code).put("Message", message)));
    }

    /** Flat colours: each channel cut to four levels, edges drawn dark. */
    static BufferedImage cartoon(BufferedImage in) {
        int w = in.getWidth(), h = in.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = in.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                int right = in.getRGB(Math.min(x + 1, w - 1), y), down = in.getRGB(x, Math.min(y + 1, h - 1));
                int edge = Math.abs(luma(rgb) - luma(right)) + Math.abs(luma(rgb) - luma(down));
                if (edge > 60) {
                    out.setRGB(x, y, 0x202020);
                } else {
                    out.setRGB(x, y, (level(r) << 16) | (level(g) << 8) | level(b));
                }
            }
        }
        return out;
    }

    /** Older ages fade colour towards grey and darken; younger ages brighten a little. */
    static BufferedImage aged(BufferedImage in, int age) {
        int w = in.getWidth(), h = in.getHeight();
        double fade = Math.max(0, Math.min(1, (age - 20) / 60.0));
        double light = age < 20 ? 1 + (20 - age) / 100.0 : 1 - fade * 0.25;
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = in.getRGB(x, y);
                int grey = luma(rgb);
                int r = clamp((((rgb >> 16) & 0xff) * (1 - fade) + grey * fade) * light);
                int g = clamp((((rgb >> 8) & 0xff) * (1 - fade) + grey * fade) * light);
                int b = clamp(((rgb & 0xff) * (1 - fade) + grey * fade) * light);
                out.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    private static int luma(int rgb) {
        return (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
    }

    private static int level(int v) {
        return Math.min(255, (v / 64) * 85);
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }
}
