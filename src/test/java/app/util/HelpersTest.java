package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import crypto.RsaSigner;
import testsupport.Ui;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aesRoundTripsTextOfAnyLengthAndDropsTheZeroPadding() {
        for (String text : new String[]{"", "0123456789abcdef", "{\"m\":\"User\",\"a\":\"Guest\"}", "登录成功"}) {
            String encrypted = AesUtil.encrypt(text);
            int bytes = text.getBytes(StandardCharsets.UTF_8).length;
            assertEquals((bytes + 15) / 16 * 16, Base64.getDecoder().decode(encrypted).length);
            assertEquals(text, AesUtil.decrypt(encrypted));
        }
    }

    @Test
    public void rsaSignatureVerifiesWithThePublicKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        String data = "out_trade_no=XX1&total_fee=6.0";

        String signed = RsaSigner.sign(data, Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded()));
        Signature verifier = Signature.getInstance("SHA1WithRSA");
        verifier.initVerify(keys.getPublic());
        verifier.update(data.getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(crypto.Base64.decode(signed)));
        assertNull(RsaSigner.sign(data, "not a key"));
    }

    @Test
    public void base64RoundTripsEveryRemainderAndRejectsMalformedInput() {
        Random random = new Random(7);
        for (int length = 0; length <= 6; length++) {
            byte[] data = new byte[length];
            random.nextBytes(data);
            String encoded = crypto.Base64.encode(data);
            assertEquals(Base64.getEncoder().encodeToString(data), encoded);
            assertArrayEquals(data, crypto.Base64.decode(encoded));
        }
        for (String bad : new String[]{"abc", "ab!d", "a===", "QR==", "QUJ=", "=QUJ"}) {
            assertNull(bad, crypto.Base64.decode(bad));
        }
    }

    @Test
    public void apkMetaReaderReturnsTheRestOfTheFirstMatchingEntryName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File apk = folder.newFile("app.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (String name : new String[]{"META-INF/MANIFEST.MF", "META-INF/channel_store7", "classes.dex"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.closeEntry();
            }
        }
        context.getApplicationInfo().sourceDir = apk.getPath();
        assertEquals("store7", ApkMetaReader.readMetaInfo(context, "channel_"));
        assertNull(ApkMetaReader.readMetaInfo(context, "pkgid_"));
    }

    @Test
    public void deviceIdStaysForOneInstallAndChangesOnceDataIsCleared() {
        Context context = RuntimeEnvironment.getApplication();
        String id = DeviceIdProvider.getDeviceId(context);
        assertTrue(id.matches("[0-9a-f]{32}"));
        assertEquals(id, DeviceIdProvider.getDeviceId(context));

        context.getSharedPreferences("DeviceId", Context.MODE_PRIVATE).edit().clear().commit();
        assertNotEquals(id, DeviceIdProvider.getDeviceId(context));
    }

    @Test
    public void streamReadersReturnStreamsLongerThanTheirBuffer() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 1000; i++) text.append("中").append(i % 10);
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(bytes, StreamUtils.readBytes(new ByteArrayInputStream(bytes)));
        assertEquals(text.toString(), StreamUtils.readStringWithCharset(new ByteArrayInputStream(bytes), "UTF-8"));
        String ascii = "x".repeat(2500);
        assertEquals(ascii, StreamUtils.readString(new ByteArrayInputStream(ascii.getBytes(StandardCharsets.US_ASCII))));
    }

    /** Answers every request with its method, query and body. */
    static HttpServer echoServer() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            byte[] reply = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + "\n"
                    + new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void httpClientGetsPostsAndUploadsAndAnswersNullWhenNothingListens() throws Exception {
        HttpServer server = echoServer();
        String url = "http://localhost:" + server.getAddress().getPort() + "/api";
        Map<String, String> params = new HashMap<>();
        params.put("pack", "a+b=c&中");
        try {
            assertTrue(HttpClient.get(url, params).startsWith("GET pack=a+b=c&中 null"));
            String posted = HttpClient.post(url, params);
            assertTrue(posted.startsWith("POST null application/x-www-form-urlencoded"));
            assertTrue(posted.endsWith("\npack=a%2Bb%3Dc%26%E4%B8%AD"));

            File file = folder.newFile("avatar.png");
            Files.write(file.toPath(), new byte[]{'P', 'N', 'G', 1, 2});
            Map<String, File> files = new HashMap<>();
            files.put("avatar", file);
            String uploaded = HttpClient.post(url, params, files);
            assertTrue(uploaded.contains("multipart/form-data; boundary="));
            assertTrue(uploaded.contains("name=\"pack\"\r\n\r\na+b=c&中\r\n"));
            assertTrue(uploaded.contains("name=\"avatar\"; filename=\"avatar.png\""));
            assertTrue(uploaded.contains("PNG\u0001\u0002\r\n--"));

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            String[] heard = new String[2];
            HttpClient.postAsync(url, params, activity, result -> {
                heard[0] = result;
                heard[1] = String.valueOf(Looper.myLooper() == Looper.getMainLooper());
            });
            Ui.await(() -> heard[0] != null);
            assertEquals(posted, heard[0]);
            assertEquals("true", heard[1]);
        } finally {
            server.stop(0);
        }

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String nobody = "http://localhost:" + closedPort + "/api";
        assertNull(HttpClient.get(nobody, params));
        assertNull(HttpClient.post(nobody, params));
        boolean[] failed = new boolean[1];
        HttpClient.postAsync(nobody, params, new HashMap<>(), Robolectric.buildActivity(Activity.class).setup().get(),
                result -> failed[0] = result == null);
        Ui.await(() -> failed[0]);
    }
}
