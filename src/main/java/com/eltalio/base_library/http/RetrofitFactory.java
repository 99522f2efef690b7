/*
 * Builds one shared OkHttp client and hands out Retrofit instances on top of it, with RxJava2 call
 * adapters and Gson conversion. getInstance creates the factory on its first call and stores the
 * token on every call. getPower and setOaId fill the static device fields that LogInterceptor
 * later copies into the headers of each POST request. The interceptor may rewrite form POST bodies
 * as JSON, and it adds the Authorization header whenever a token is set. It also logs the request
 * and response and replaces the consumed response body with a rebuilt copy.
 */
package com.eltalio.base_library.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.eltalio.base_library.base.BaseApplication;
import com.eltalio.base_library.imagecache.MD5Encoder;
import com.eltalio.base_library.utils.AppUtils;
import com.eltalio.base_library.utils.DeviceUuidFactory;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.SPUtils;

import java.io.IOException;
import java.net.Proxy;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    /**
     * The read, connect and write timeouts all use this value.
     */
    public static final int DEFAULT_TIME = 10 * 1000; // 请求超时的时间（毫秒）
    /**
     * This field is static, and the interceptor reads it per request, so replacing it affects
     * every later request on the shared client.
     */
    public static String token;
    public static RetrofitFactory httpUtils = null;
    private static String TAG = RetrofitFactory.class.getSimpleName();

    private OkHttpClient okHttpClient;

    private Context context;

    /**
     * The device fields start as empty strings and are sent as header values. They stay empty
     * until getPower or setOaId fills them.
     */
    private static String oaId = "";
    private static String deviceId = "";  //移动设备通用唯一标识符
    private static String imei = "";// IMEI 的 MD5
    private static String systemVersion = "";
    private static String phoneModel = "";
    private static String appVersion = "";  //包version
    private static String osName = "";// 设备品牌

    private RetrofitFactory(Context context) {

        okHttpClient = initOkHttp(context);

    }

    /**
     * The context is used only on the first call, but userToken overwrites the static token on
     * every call. Passing null stops the Authorization header from being added.
     */
    public static RetrofitFactory getInstance(Context context, String userToken) {
        token = userToken;
        if (null == httpUtils) {
            httpUtils = new RetrofitFactory(context);
        }
        return httpUtils;
    }


    /**
     * A null or empty id leaves the previous oaId in place.
     */
    public void setOaId(String maId) {
        if (null != maId && !TextUtils.isEmpty(maId)) {
            oaId = maId;
        }
        LogUtils.e(TAG, "oaId = " + maId);
    }

    /**
     * Call this before any request that should carry the device headers. On API 29 and later, oaId
     * is read from stored preferences and imei is left unchanged. On older versions, imei becomes
     * the MD5 hex of the device IMEI, read with the context from the first getInstance call.
     */
    public void getPower() {

        deviceId = DeviceUuidFactory.getInstance().getDeviceUuid(BaseApplication.getInstance());
        LogUtils.e(TAG, "deviceId = " + deviceId);

        systemVersion = DeviceUuidFactory.getInstance().getSystemVersion();
        LogUtils.e(TAG, "systemVersion = " + systemVersion);

        phoneModel = DeviceUuidFactory.getInstance().getSystemModel();
        LogUtils.e(TAG, "phoneModel = " + phoneModel);

        osName = DeviceUuidFactory.getInstance().getDeviceBrand();
        LogUtils.e(TAG, "osName = " + osName);

        appVersion = AppUtils.getVersionCode(BaseApplication.getInstance()) + "";
        LogUtils.e(TAG, "appVersion = " + appVersion);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            oaId = SPUtils.getString("oaId");
        } else {
            imei = MD5Encoder.encode(DeviceUuidFactory.getInstance().getIMEI(context));
        }

        LogUtils.e(TAG, "imei = " + imei);

        LogUtils.e(TAG, "oaId = " + oaId);

    }


    /**
     * Each call builds a new Retrofit, but all of them share the same OkHttpClient, so its
     * interceptor, DNS and timeouts apply to every base URL.
     */
    public Retrofit initRetrofit(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }

    /**
     * Stores the context for later use by getPower before the client is built.
     */
    private OkHttpClient initOkHttp(Context context) {
        this.context = context;
        return new OkHttpClient().newBuilder()
                .dns(OkHttpDns.getInstance()) //配置上主动，如果要关闭对应功能可再此定制代码细节或者关闭本 dns 定制
                .proxy(Proxy.NO_PROXY) //设置NO_PROXY，不走系统代理
                .addInterceptor(new LogInterceptor()) //设置拦截器
                .readTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS)
                .connectTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .retryOnConnectionFailure(false)//失败的时候不重试
                .build(); //构建OkHttpClient
    }

    public OkHttpClient getOkHttpClient () {
        return okHttpClient;
    }

    /**
     * 使用拦截器的好处就是在拦截器里面能够拿到请求和响应的数据。
     * 拦截器里面为POST请求加上公共请求头，并记录请求和响应的log。
     */
    public class LogInterceptor implements Interceptor {
        /**
         * 1.在发送请求前加上公共请求头并记录请求参数
         * 2.在收到响应时记录响应内容
         *
         * @param chain
         * @return 响应
         * @throws IOException
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request requests = null;
            String logParams = null;
            // Only POST requests get the body rewrite and the common headers. Other methods pass
            // through with at most the Authorization header.
            if ("POST".equals(request.method())) {
                String contentType = request.header("Submit");
                MediaType contentTypes = request.body().contentType();

                //默认沿用原请求体
                RequestBody body = request.body();

                // The rewrite happens only when the Submit header equals the JSON type exactly and
                // the body is form-encoded with no charset parameter, because
                // contentTypes.toString() must match the bare string.
                if (null != contentType && contentType.equals("application/json; charset=UTF-8")
                        && contentTypes.toString().equals("application/x-www-form-urlencoded")) {
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    String oldParams = buffer.readString(Charset.forName("UTF-8"));
                    LogUtils.e(TAG, "params : " + oldParams);
                    if (null != oldParams && !oldParams.isEmpty()) {
                        // Example: a=1&b=x%20y&c becomes a JSON object with a "1", b "x y" and c
                        // "". Splitting with limit 2 keeps any = inside a value, and a repeated
                        // key keeps its last value.
                        String[] newParams =  oldParams.split("&");
                        String key, value;
                        Map<String, String> thisParams = new HashMap<>();
                        for (int i = 0; i < newParams.length; i++) {
                            String[] pair = newParams[i].split("=", 2);
                            key = URLDecoder.decode(pair[0], "UTF-8");
                            value = pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "";
                            thisParams.put(key, value);
                        }
                        JSONObject params = new JSONObject(thisParams);
                        // The new body takes its media type from the Submit header value, so the
                        // body sent is JSON.
                        body = RequestBody.create(MediaType.get(contentType), params.toString());
                    }
                }


                // The rebuilt body is written to this buffer only to produce logParams for the
                // log.
                Buffer buffer = new Buffer();
                try {
                    // The header method replaces any existing value of each name. If building
                    // throws, requests stays null and the original request is sent below without
                    // these headers.
                    requests = request.newBuilder()
                            .header("oaid", oaId)
                            .header("muid", imei)
                            .header("deviceId", deviceId)
                            .header("osVersion", systemVersion)
                            .header("phoneModel", phoneModel)
                            .header("osType", "android")
                            .header("channelId", "yyb")
                            .header("osName", osName)
                            .header("appVersion", appVersion)
                            .method(request.method(), body).build();
                    requests.body().writeTo(buffer);
                    Charset charset = Charset.forName("UTF-8");
                    MediaType contentType2 = requests.body().contentType();
                    if (null != contentType2) {
                        // Uses the body's declared charset when one is present, otherwise UTF-8.
                        charset = contentType2.charset(charset);
                    }
                    logParams = buffer.readString(charset);
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // 没有重建的请求时沿用原请求
            if (requests == null) {
                requests = request;
            }
            // This runs after the POST branch, so requests of every method carry the token.
            if (token != null) {
                requests = requests.newBuilder().header("Authorization", token).build();
            }

            Response response = chain.proceed(requests);
            MediaType mediaType = response.body().contentType();
            // Calling string() reads and closes the body, so it can be read only once. The
            // response is rebuilt below from content so that callers still get a readable body.
            String content = response.body().string();

            LogUtils.e(TAG, "request  response:" + logParams);
            // The token value itself is masked in the log.
            LogUtils.i(TAG, "Authorization:" + (requests.header("Authorization") != null ? "***" : null));

            LogUtils.i(TAG, "request  url:" + request.url().toString());
            LogUtils.i(TAG, "request  response:" + content);
            LogUtils.i(TAG, "request  =======================================================================================================================================================================");

            response = response
                    .newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
            return response;
        }
    }
}
