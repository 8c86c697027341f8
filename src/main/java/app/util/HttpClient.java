/*
 * Sends blocking HTTP GET, form POST and multipart POST requests over HttpURLConnection and
 * returns the body as text, with async variants that hand the same request to a runnable on a new
 * thread. Every request is opened through open, which sets its timeouts and turns caching off, and
 * is read through readResponse, which gives the UTF-8 body only on HTTP 200 and disconnects
 * afterwards. The GET and form POST methods print and swallow any exception and return null. The
 * multipart POST throws IOException instead, including when the status is not 200.
 */
package app.util;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;

public class HttpClient {
    /**
     * Timeouts in milliseconds, 10 s to connect and 20 s to read; open applies them to each
     * connection.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int READ_TIMEOUT = 20000;
    private static final String CHARSET = "UTF-8";

    // GET 请求，失败返回 null
    public static String get(String url, Map params) {
        try {
            String query = encodeParams(params);
            HttpURLConnection conn = open(query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query);
            conn.setRequestMethod("GET");
            // Null from here means a status other than 200, which callers cannot tell apart from a
            // failure caught below.
            return readResponse(conn);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 表单 POST 请求，失败返回 null
    public static String post(String url, Map params) {
        try {
            HttpURLConnection conn = open(url);
            conn.setRequestMethod("POST");
            // Must be set before getOutputStream, which refuses to give a stream when output is
            // off.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + CHARSET);
            OutputStream out = conn.getOutputStream();
            // The body is the same encoded key=value&... string that get puts in the query.
            out.write(encodeParams(params).getBytes(CHARSET));
            out.close();
            return readResponse(conn);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // multipart/form-data 上传，files 为 字段名 -> File
    public static String post(String url, Map params, Map files) throws IOException {
        // Each part below starts with -- and this random boundary, and the body ends with the
        // boundary followed by --.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = open(url);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

        OutputStream out = conn.getOutputStream();
        if (params != null) {
            for (Object o : params.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // Each text field becomes one part: the boundary line, a Content-Disposition
                // header naming the field, a blank line, the value as text, then CRLF.
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes(CHARSET));
            }
        }
        if (files != null) {
            for (Object o : files.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                File file = (File) entry.getValue();
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"; filename=\"" + file.getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(CHARSET));
                // The whole file is read into memory before it is written.
                out.write(readBytes(new FileInputStream(file)));
                out.write("\r\n".getBytes(CHARSET));
            }
        }
        // This closing delimiter, with its trailing --, ends the multipart body. It is written
        // after all text fields and files.
        out.write(("--" + boundary + "--\r\n").getBytes(CHARSET));
        out.close();

        String response = readResponse(conn);
        // Unlike the form POST, a status other than 200 becomes an IOException that carries the
        // status code.
        if (response == null) {
            throw new IOException("HTTP " + conn.getResponseCode());
        }
        return response;
    }

    /**
     * The request runs off the calling thread. The runnable receives the activity and callback for
     * delivering the result.
     */
    public static void getAsync(String url, Map params, Activity activity, ResultCallback callback) {
        new Thread(new GetRequestRunnable(url, params, activity, callback)).start();
    }

    public static void postAsync(String url, Map params, Activity activity, ResultCallback callback) {
        new Thread(new PostRequestRunnable(url, params, activity, callback)).start();
    }

    public static void postAsync(String url, Map params, Map files, Activity activity, ResultCallback callback) {
        new Thread(new MultipartRequestRunnable(url, params, files, activity, callback)).start();
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        conn.setUseCaches(false);
        return conn;
    }

    /**
     * Only a 200 response is read. The finally block disconnects even when reading throws.
     */
    private static String readResponse(HttpURLConnection conn) throws IOException {
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return new String(readBytes(conn.getInputStream()), CHARSET);
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Narrows whatever StreamUtils.readBytes throws to IOException: an IOException passes through
     * unchanged, and anything else is wrapped.
     */
    private static byte[] readBytes(InputStream in) throws IOException {
        try {
            return StreamUtils.readBytes(in);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * Each key and value is turned into text with String.valueOf, so a null value becomes the word
     * null, and is then URL-encoded as UTF-8. Pairs follow the map's iteration order, so {a=1, b=x
     * y} gives a=1&b=x+y.
     */
    private static String encodeParams(Map params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Object o : params.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(String.valueOf(entry.getKey()), CHARSET)).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), CHARSET));
            }
        }
        return sb.toString();
    }
}
