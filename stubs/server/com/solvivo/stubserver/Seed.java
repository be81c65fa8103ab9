// Stand-in for the app's backend: loads a seed file of plain data (the post editor's categories, the
// invite SMS text, users and their posts) into a running server through its own API: the operator's
// admin/category and admin/smsconfig, then as the app sends them: login, file upload, publish.
package com.solvivo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

public class Seed {
    /**
     * Seed format: {"categories":{lang:[category as the app reads it]},"smsText",
     * "users":[{"nickname","account","acctype","posts":[{"content","color","w","h"}]}]}.
     * Each post's picture is a plain PNG of the given colour and size.
     */
    public static void load(String baseUrl, String seedFile) throws IOException {
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> lang : seed.getAsJsonObject("categories").entrySet()) {
            for (JsonElement category : lang.getValue().getAsJsonArray()) {
                read(call(baseUrl + "admin/category?lang=" + enc(lang.getKey()), "POST", null, "application/json",
                        category.toString().getBytes(StandardCharsets.UTF_8)));
            }
        }
        read(call(baseUrl + "admin/smsconfig?content=" + enc(seed.get("smsText").getAsString()), "POST", null, null, new byte[0]));
        for (JsonElement ue : seed.getAsJsonArray("users")) {
            JsonObject u = ue.getAsJsonObject();
            String login = "mela/user/login?nickname=" + enc(u.get("nickname").getAsString())
                    + "&avatar=&account=" + enc(u.get("account").getAsString()) + "&acctype=" + enc(u.get("acctype").getAsString());
            HttpURLConnection c = call(baseUrl + login, "POST", null, null, new byte[0]);
            String cookie = c.getHeaderField("Set-Cookie").split(";")[0];
            read(c);
            int n = 0;
            for (JsonElement pe : u.getAsJsonArray("posts")) {
                JsonObject p = pe.getAsJsonObject();
                int w = p.get("w").getAsInt();
                int h = p.get("h").getAsInt();
                byte[] png = png(Color.decode(p.get("color").getAsString()), w, h);
                String boundary = "seed" + System.nanoTime();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"seed" + (++n)
                        + ".png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                body.write(png);
                body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                JsonObject up = read(call(baseUrl + "common/file/upload?lang=1&key=" + Store.md5(png), "POST", cookie,
                        "multipart/form-data; boundary=" + boundary, body.toByteArray()));
                JsonObject image = new JsonObject();
                image.addProperty("url", up.getAsJsonObject("data").get("url").getAsString());
                image.addProperty("w", w);
                image.addProperty("h", h);
                image.addProperty("s", png.length);
                JsonArray images = new JsonArray();
                images.add(image);
                JsonObject post = new JsonObject();
                post.addProperty("lang", 1);
                post.addProperty("atype", 3);
                post.addProperty("content", p.get("content").getAsString());
                post.add("images", images);
                post.add("covers", images);
                post.addProperty("channelId", 0);
                read(call(baseUrl + "snap/article/publish?pcode=seed" + n, "POST", cookie, "application/json",
                        post.toString().getBytes(StandardCharsets.UTF_8)));
            }
        }
    }

    private static HttpURLConnection call(String url, String method, String cookie, String type, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (type != null) c.setRequestProperty("Content-Type", type);
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body);
        }
        return c;
    }

    private static JsonObject read(HttpURLConnection c) throws IOException {
        JsonObject o = new JsonParser().parse(new String(StubServer.readAll(c.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!o.get("succ").getAsBoolean()) throw new IOException(c.getURL() + ": " + o);
        return o;
    }

    private static byte[] png(Color color, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
