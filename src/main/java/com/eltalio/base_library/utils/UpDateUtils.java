/*
 * Sends one multipart/form-data POST with optional text fields and one file part taken from a byte
 * array, then returns the reply body as text. upload writes the body by hand onto the connection's
 * stream, closes that stream, and then reads the reply line by line. Its finally block always
 * closes the reader and the stream through closeQuietly and then disconnects. Any exception is
 * printed and turns into a null result.
 */
package com.eltalio.base_library.utils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * @describe ：上传文件工具
 */
public class UpDateUtils {

    /**
     * url must parse as a URL, and name becomes the filename of the part named "file". map may be
     * null or empty, in which case only the file part is sent. A null bufferOut throws on write,
     * so the method returns null.
     */
    public String upload(String url, String name, Map<String, String> map, byte[] bufferOut) {
        HttpURLConnection con = null;
        DataOutputStream out = null;
        BufferedReader reader = null;
        try {
            /**
             * 第一部分
             */
            String startTime = String.format("=========%s", System.currentTimeMillis());
            URL urlObj = new URL(url);
            //连接
            con = (HttpURLConnection) urlObj.openConnection();
            con.setRequestMethod("POST"); // 以Post方式提交表单
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);
            //设置请求头信息
            con.setRequestProperty("connection", "Keep-Alive");
            con.setRequestProperty("Charsert", "UTF-8");
            // The boundary is nine '=' signs followed by the current millisecond time, e.g.
            // "=========12345". The same string is reused for every delimiter below, so it must
            // stay fixed for the whole body.
            con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + startTime);


            //第二部分
            out = new DataOutputStream(con.getOutputStream());
            byte[] end_data = ("--" + startTime + "\r\n").getBytes();//每个参数前的分隔线

            /**
             * 请求参数
             */
            if (map != null && map.size() > 0) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String txt = String.format("Content-Disposition: form-data; name=\"%s\"\r\n\r\n%s\r\n", entry.getKey(), entry.getValue());
                    byte[] txtBytes = txt.getBytes();
                    out.write(end_data);
                    out.write(txtBytes);
                }
            }


            /**
             * 文件请求
             */
            StringBuilder sb = new StringBuilder();
            sb.append("--");//开始分隔符
            sb.append(startTime);
            sb.append("\r\n");
            sb.append("Content-Disposition: form-data;");
            sb.append("name=\"file\";");
            sb.append("filename=\"" + name + "\"");
            sb.append("\r\n");
            sb.append("Content-Type:multipart/form-data");
            sb.append("\r\n");
            sb.append("\r\n");
            byte[] data_begin = sb.toString().getBytes();
            out.write(data_begin);
            out.write(bufferOut);
            String strEnd = "\r\n";

            byte[] data_end = strEnd.getBytes();

            out.write(data_end);
            out.write(("\r\n--" + startTime + "--\r\n").getBytes());//定义最后数据分隔线
            out.flush();
            // Closing the body stream before getInputStream ends the request body, so the reply is
            // read only after every part has been written.
            out.close();

            // 定义BufferedReader输入流来读取URL的响应
            StringBuffer sb2 = new StringBuffer();
            // getInputStream throws for HTTP error statuses, and the catch turns that into null.
            // On success, lines are joined without their line breaks.
            reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String line = null;

            while ((line = reader.readLine()) != null) {
                sb2.append(line);
            }
            return sb2.toString();
        } catch (Exception e) {
            System.out.println("发送POST请求出现异常！" + e);
            e.printStackTrace();
        } finally {
            closeQuietly(reader);
            closeQuietly(out);
            if (con != null) {
                con.disconnect();
            }
        }
        return null;
    }

    /**
     * A null argument is skipped and a failing close is ignored, so the finally block can close
     * the already closed out stream again without losing the result.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

}
