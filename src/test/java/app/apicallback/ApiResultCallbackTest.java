/*
 * Checks ApiResultCallback, one callback class whose integer kind decides what it does with a
 * result it receives. Depending on the kind, it caches a token, sends an image request carrying a
 * token and decodes the JSON answer, saves key info, wraps a speech result, or builds log-config
 * and crash-head text. Image requests go to a local HTTP server set up once per test class;
 * baseUrl points the helper at it. The request helper fires a callback and then polls the main
 * looper until record has filled result.
 */
package app.apicallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.RomDetection;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import callbacks.ResultCallback;
import stark.common.apis.BaseApiWithKey;
import stark.common.apis.BodySegCallback;
import stark.common.apis.OcrCallback;
import stark.common.apis.SpeechApi;
import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.apis.imgrecog.baidu.ImgRecogCallback;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.ai.BdAiTokenManager;
import stark.common.other.bean.baidu.BdAiTokenRet;

@RunWith(RobolectricTestRunner.class)
public class ApiResultCallbackTest {

    /** Plays the Baidu AI service: answers each request with `answer` and keeps what it got. */
    private static HttpServer server;
    /**
     * The server's handler thread reads answer and writes request, while the test thread does the
     * reverse, so both are volatile to make each side's writes visible to the other.
     */
    private static volatile String answer;
    /**
     * Holds the raw request URI, a space, then the URL-decoded form body. Null means no request
     * has arrived since it was last cleared.
     */
    private static volatile String request;

    /** What a callback was told. */
    private Object[] result;

    private final Gson gson = new Gson();

    @Before
    public void setUp() throws Exception {
        // Clearing result here keeps an outcome left from an earlier test from ending the next
        // poll at once.
        result = null;
        // The server is static, so it is created and started only on the first setUp and reused
        // after that. Port 0 lets the system pick a free port, which baseUrl then picks up.
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            server.createContext("/", exchange -> {
                // The URI stays raw so the access_token query shows as sent. The body is decoded
                // so asserts can compare readable form fields.
                request = exchange.getRequestURI() + " " + URLDecoder.decode(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
                byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            // baseUrl is static, so every later helper request in any test goes to this server.
            BaseBdAiApiHelper.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        }
    }

    /**
     * One three-argument method reference fits each callback interface used here: BodySegCallback,
     * ImgRecogCallback, OcrCallback, IReqRetCallback and ResultCallback.
     */
    private void record(boolean success, String msg, Object data) {
        result = new Object[]{success, msg, data};
    }

    /** Runs a request kind with the token and image against the answer, and waits for its callback. */
    private void request(int kind, Object callback, String image, String json) throws InterruptedException {
        answer = json;
        request = null;
        // A successful token lookup that yields token tk, which makes a kind 1 to 7 callback send
        // its image request with access_token=tk.
        new ApiResultCallback(kind, null, callback, image).onResult(true, "", "tk");
        // Waits at most 500 × 10 ms, about 5 s, idling the main looper so callbacks posted there
        // run. If it times out, result stays null and the asserts that follow throw.
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // Kinds 1-7 with no token pass the failure on and send nothing.
    @Test
    public void requestKindsWithoutTokenFailWithoutRequest() {
        request = null;
        for (int kind = 1; kind <= 7; kind++) {
            result = null;
            // Kind 1 takes a body-segmentation callback, kinds 2 to 4 an image-recognition
            // callback and kinds 5 to 7 an OCR callback. The cast picks which interface the method
            // reference becomes.
            Object callback = kind == 1 ? (BodySegCallback) this::record
                    : kind <= 4 ? (ImgRecogCallback) this::record : (OcrCallback<Object>) this::record;
            new ApiResultCallback(kind, null, callback, "img").onResult(false, "no token", "");
            // The failure flag and message pass through unchanged, and the data is null.
            assertEquals(Arrays.asList(false, "no token", null), Arrays.asList(result));
        }
        // request was cleared once before the loop, so a single null check shows that none of the
        // seven kinds sent anything.
        assertNull(request);
    }

    @Test
    public void tokenIsCachedUnderKey() {
        BaseBdAiApiHelper helper = new BaseBdAiApiHelper();
        IReqRetCallback<String> callback = this::record;
        // Kind 0 judges by the token, not the flag: a non-null token is cached under the key and
        // reported as success with an empty message, even though false came in.
        new ApiResultCallback(0, helper, callback, "key").onResult(false, "msg", "tk");
        assertEquals("tk", BaseBdAiApiHelper.getTokenCache(helper).get("key"));
        assertEquals(Arrays.asList(true, "", "tk"), Arrays.asList(result));

        // A null token leaves the cache untouched, and the incoming flag and message are passed
        // on.
        new ApiResultCallback(0, helper, callback, "other").onResult(false, "msg", null);
        assertFalse(BaseBdAiApiHelper.getTokenCache(helper).containsKey("other"));
        assertEquals(Arrays.asList(false, "msg", null), Arrays.asList(result));
    }

    @Test
    public void bodySegmentation() throws Exception {
        BodySegCallback callback = this::record;
        request(1, callback, "img", "{\"foreground\":\"fg\"}");
        // The expected text is the URI with the token, a space, then the decoded body, which sends
        // the image and asks for type=foreground.
        assertEquals("/rest/2.0/image-classify/v1/body_seg?access_token=tk image=img&type=foreground", request);
        assertTrue((Boolean) result[0]);
        assertEquals("fg", ((BdAiHmSegRet) result[2]).foreground);

        result = null;
        // The service reports errors inside a 200 response as error_code and error_msg. The
        // callback turns error_msg into the failure message and passes null data.
        request(1, callback, "img", "{\"error_code\":110,\"error_msg\":\"Access token invalid\"}");
        assertEquals(Arrays.asList(false, "Access token invalid", null), Arrays.asList(result));
    }

    @Test
    public void plantRecognitionSendsUrl() throws Exception {
        ImgRecogCallback callback = this::record;
        request(2, callback, "https://a/b.png", "{\"result\":[{\"name\":\"rose\",\"score\":\"0.9\"}]}");
        // Here the image value is a link and goes out as a url field rather than image, with
        // baike_num=1 added.
        assertEquals("/rest/2.0/image-classify/v1/plant?access_token=tk url=https://a/b.png&baike_num=1", request);
        assertEquals("rose", ((List<BdAiIcrDataRet>) result[2]).get(0).name);

        result = null;
        request(2, callback, "img", "{\"error_code\":17,\"error_msg\":\"Open api daily request limit reached\"}");
        assertEquals(Arrays.asList(false, "Open api daily request limit reached", null), Arrays.asList(result));
    }

    @Test
    public void animalRecognitionSendsImage() throws Exception {
        ImgRecogCallback callback = this::record;
        request(3, callback, "img", "{\"result\":[{\"name\":\"cat\",\"score\":\"0.8\"}]}");
        assertEquals("/rest/2.0/image-classify/v1/animal?access_token=tk image=img&baike_num=1", request);
        assertEquals("cat", ((List<BdAiIcrDataRet>) result[2]).get(0).name);

        result = null;
        // A body that is not JSON still ends in a failure with null data. The message is left
        // unchecked.
        request(3, callback, "img", "not json");
        assertFalse((Boolean) result[0]);
        assertNull(result[2]);
    }

    @Test
    public void carRecognition() throws Exception {
        ImgRecogCallback callback = this::record;
        request(4, callback, "img", "{\"result\":[{\"name\":\"car\",\"score\":\"0.7\",\"year\":\"2019\"}]}");
        assertEquals("/rest/2.0/image-classify/v1/car?access_token=tk image=img&baike_num=1", request);
        // The car kind decodes into BdAiCarIcrDataRet, which carries a year besides name and
        // score.
        assertEquals("2019", ((List<BdAiCarIcrDataRet>) result[2]).get(0).year);

        result = null;
        request(4, callback, "img", "{\"error_code\":216201,\"error_msg\":\"image format error\"}");
        assertEquals(Arrays.asList(false, "image format error", null), Arrays.asList(result));
    }

    @Test
    public void idCardOcrAsksFrontSide() throws Exception {
        OcrCallback<BdAiOcrIdCardRet> callback = this::record;
        request(5, callback, "img", "{\"image_status\":\"normal\",\"words_result\":{\"name\":{\"words\":\"Li\"}}}");
        // The ID-card kind adds id_card_side=front to the form.
        assertEquals("/rest/2.0/ocr/v1/idcard?access_token=tk image=img&id_card_side=front", request);
        assertEquals("Li", ((BdAiOcrIdCardRet) result[2]).words_result.get("name").words);

        result = null;
        request(5, callback, "img", "{\"error_code\":282000,\"error_msg\":\"internal error\"}");
        assertEquals(Arrays.asList(false, "internal error", null), Arrays.asList(result));
    }

    @Test
    public void bankCardOcr() throws Exception {
        OcrCallback<BdAiOcrBankCardRet> callback = this::record;
        request(6, callback, "http://a/c.jpg", "{\"result\":{\"bank_card_number\":\"6222 0000\"}}");
        assertEquals("/rest/2.0/ocr/v1/bankcard?access_token=tk url=http://a/c.jpg", request);
        assertEquals("6222 0000", ((BdAiOcrBankCardRet) result[2]).bank_card_number);

        result = null;
        request(6, callback, "img", "{\"error_code\":216630,\"error_msg\":\"recognize error\"}");
        assertEquals(Arrays.asList(false, "recognize error", null), Arrays.asList(result));
    }

    @Test
    public void businessLicenseOcr() throws Exception {
        OcrCallback<BdAiOcrBusinessLicenseRet> callback = this::record;
        request(7, callback, "img", "{\"words_result\":{\"name\":{\"words\":\"Shop\"}}}");
        assertEquals("/rest/2.0/ocr/v1/business_license?access_token=tk image=img", request);
        assertEquals("Shop", ((BdAiOcrBusinessLicenseRet) result[2]).words_result.get("name").words);

        result = null;
        request(7, callback, "img", "{\"error_code\":216200,\"error_msg\":\"empty image\"}");
        assertEquals(Arrays.asList(false, "empty image", null), Arrays.asList(result));
    }

    @Test
    public void keyInfoIsSavedOnlyWhenPresent() {
        BaseApiWithKey api = new BaseApiWithKey();
        IReqRetCallback<KmKeyInfo> callback = this::record;
        // Kind 10 with no key info passes the failure on and saves nothing for this key type.
        new ApiResultCallback(10, api, KeyType.BD_SSG_MC, callback).onResult(false, "none", null);
        assertEquals(Arrays.asList(false, "none", null), Arrays.asList(result));
        api.getKeyInfo(null, KeyType.BD_SSG_MC, false, callback);
        assertNull(result[2]);

        KmKeyInfo keyInfo = new KmKeyInfo();
        new ApiResultCallback(10, api, KeyType.BD_SSG_MC, callback).onResult(true, "", keyInfo);
        result = null;
        // result was nulled first, so this assert shows getKeyInfo without refresh answered at
        // once with the info saved on success.
        api.getKeyInfo(null, KeyType.BD_SSG_MC, false, callback);
        assertEquals(Arrays.asList(true, "", keyInfo), Arrays.asList(result));
    }

    @Test
    public void shortSpeechResult() {
        boolean[] refreshed = {false};
        // The subclass only records the refresh flag it is asked with and makes no key request.
        SpeechApi api = new SpeechApi() {
            @Override
            public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean refresh, IReqRetCallback<KmKeyInfo> callback) {
                refreshed[0] = refresh;
            }
        };
        ResultCallback callback = this::record;
        BdAiSpeechRet ret = gson.fromJson("{\"err_no\":0,\"result\":[\"hello\"]}", BdAiSpeechRet.class);
        // For kind 11 with err_no 0, the result list is wrapped in a ShortSpeechRecRet, the
        // message passes through, and no key refresh is asked for.
        new ApiResultCallback(11, api, callback, null).onResult(true, "ok", ret);
        assertEquals("ok", result[1]);
        assertEquals(Arrays.asList("hello"), ((ShortSpeechRecRet) result[2]).result);
        assertFalse(refreshed[0]);

        // A nonzero err_no keeps success true, takes err_msg as the message, and calls getKeyInfo
        // with refresh true.
        ret = gson.fromJson("{\"err_no\":3305,\"err_msg\":\"request limit\"}", BdAiSpeechRet.class);
        new ApiResultCallback(11, api, callback, null).onResult(true, "ok", ret);
        assertEquals(Arrays.asList(true, "request limit"), Arrays.asList(result[0], result[1]));
        assertTrue(refreshed[0]);

        new ApiResultCallback(11, api, callback, null).onResult(false, "timeout", null);
        assertEquals(Arrays.asList(false, "timeout", null), Arrays.asList(result));
    }

    /**
     * Chains two callbacks. The token-manager callback gets the parsed token answer, saves it in
     * the bd_ai_token preferences under the key, and hands the token on to a kind-0 callback that
     * caches it. Returns the expires_in read back from storage, which is then an absolute time in
     * ms.
     */
    private long storedExpiry(String json) {
        BaseBdAiApiHelper helper = new BaseBdAiApiHelper();
        ApiResultCallback tokenCallback = new ApiResultCallback(0, helper, (IReqRetCallback<String>) this::record, "key");
        new ApiResultCallback(new BdAiTokenManager(), "key", tokenCallback).onResult(true, "", gson.fromJson(json, BdAiTokenRet.class));
        assertEquals("tk", BaseBdAiApiHelper.getTokenCache(helper).get("key"));
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("bd_ai_token", Context.MODE_PRIVATE).getString("key", null);
        return gson.fromJson(stored, BdAiTokenRet.class).getExpires_in();
    }

    @Test
    public void tokenIsStoredWithExpiryAnHourEarly() {
        long before = System.currentTimeMillis();
        long expiry = storedExpiry("{\"access_token\":\"tk\",\"expires_in\":2592000}");
        // 2592000 s is 2592000000 ms; taking one hour (3600000 ms) off gives 2588400000 ms. The
        // bounds bracket the clock before and after the call.
        assertTrue(expiry >= before + 2588400000L && expiry <= System.currentTimeMillis() + 2588400000L);
        assertEquals(Arrays.asList(true, "", "tk"), Arrays.asList(result));

        before = System.currentTimeMillis();
        expiry = storedExpiry("{\"access_token\":\"tk\",\"expires_in\":7200}");
        // For a 7200 s lifetime, the stored expiry is the full 7200000 ms ahead, with no hour
        // taken off.
        assertTrue(expiry >= before + 7200000L && expiry <= System.currentTimeMillis() + 7200000L);
    }

    @Test
    public void tokenErrorIsReported() {
        // The helper is null because neither failure below reaches the caching step.
        ApiResultCallback tokenCallback = new ApiResultCallback(0, null, (IReqRetCallback<String>) this::record, "key");
        BdAiTokenRet ret = gson.fromJson("{\"error_description\":\"unknown client id\"}", BdAiTokenRet.class);
        // A token answer with error_description and no token becomes a failure carrying that
        // description.
        new ApiResultCallback(new BdAiTokenManager(), "key", tokenCallback).onResult(true, "", ret);
        assertEquals(Arrays.asList(false, "unknown client id", null), Arrays.asList(result));

        new ApiResultCallback(new BdAiTokenManager(), "key", tokenCallback).onResult(false, "offline", null);
        assertEquals(Arrays.asList(false, "offline", null), Arrays.asList(result));
        // Neither failure saved anything under the key.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("bd_ai_token", Context.MODE_PRIVATE).getString("key", null));
    }

    /**
     * A LinkedHashMap keeps insertion order, so the text built from it is predictable.
     */
    private static LinkedHashMap<String, String> map(String key, String value) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    @Test
    public void logConfigText() {
        // A kind-13 callback wraps a header map and is passed into kind 8, which builds the
        // log-config text. The colon in the process name comes out as an underscore.
        ApiResultCallback headers = new ApiResultCallback(13, map("a", "1"), null, null);
        String text = new ApiResultCallback(8, headers, "app:remote", "/logs").toString();
        assertTrue(text.startsWith("process: app_remote\nlogSwitch: true\n"));
        assertTrue(text.contains("\ndir: /logs\nfilePrefix: util\n"));
        assertTrue(text.contains("\nconsoleFilter: V\nfileFilter: V\n"));
        assertTrue(text.endsWith("\nfileExtraHeader: a: 1\n"));
    }

    @Test
    public void crashHeadTextNamesTheRom() {
        // Clearing the cached bean makes ROM detection run again with the brand and property set
        // below.
        RomDetection.bean = null;
        ShadowBuild.setBrand("HUAWEI");
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_10.1");
        String head = "************* Crash Head ****************\n";
        // Kind 9 builds the crash head. Entries of the second map come right after the banner, and
        // those of the first come last, before the closing banner.
        String text = new ApiResultCallback(9, map("t", "u"), map("k", "v"), "Crash").toString();
        assertTrue(text.startsWith(head + "k: v\nRom Info           : RomInfo{name=huawei, version=10.1}\nDevice Manufacturer: "));
        assertTrue(text.endsWith("\nt: u\n" + head + "\n"));
    }
}
