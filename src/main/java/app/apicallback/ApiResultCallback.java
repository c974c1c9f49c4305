/*
 * Routes the result of an earlier asynchronous step to one of several follow-up actions, chosen by
 * the integer kind fixed at construction. The three untyped fields target, callback and arg carry
 * the context each kind needs, and each branch casts them without checking, so callers must fill
 * them to match the kind. Kinds 0–7 take an access token: kind 0 caches it, and the others use it
 * to post a form request to an image, human-segmentation or OCR service through
 * BaseApi.handleObservable, with a wrapper callback turning the reply into the caller's result.
 * Kind 10 stores key info, kind 11 converts a speech reply, and the default branch (kind 12) saves
 * a token with an absolute expiry. Kinds 8 and 9 have no branch of their own in onResult; toString
 * uses them to render a log-configuration dump and a device and app header block.
 */
package app.apicallback;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogConfig;
import com.blankj.utilcode.util.RomDetection;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import callbacks.ResultCallback;

import model.RomInfo;

import stark.common.apis.BaseApiWithKey;
import stark.common.apis.BodySegCallback;
import stark.common.apis.OcrCallback;
import stark.common.apis.SpeechApi;
import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.apis.imgrecog.baidu.ImgRecogCallback;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.ai.BdAiTokenManager;
import stark.common.other.bean.baidu.BdAiTokenRet;

public final class ApiResultCallback implements ResultCallback {
    /**
     * Selects the branch in both onResult and toString; every constructor sets it, and the
     * token-manager constructor always uses 12, which falls to the default branch of both methods.
     */
    public final int kind;
    /**
     * Per kind: the token helper (0), the LifecycleOwner that requests are bound to (1–7), a
     * BaseApiWithKey (10), a SpeechApi (11), a BdAiTokenManager (default), another
     * ApiResultCallback (8), or the header map read by headersToString (9).
     */
    public Object target;
    /**
     * Usually the consumer to notify; in kind 10 it holds the KeyType, in kind 8 the log head
     * string, and in kind 9 a header map printed first.
     */
    public Object callback;
    /**
     * Per kind: the cache or store key (0, default), the image URL or image data (1–7), the
     * IReqRetCallback to notify (10), the owner for a key refetch (11), the log directory (8), or
     * the title of the header block (9).
     */
    public Object arg;

    /**
     * Leaves target, callback and arg null, so a caller must assign the public fields before
     * onResult or toString reads them.
     */
    public ApiResultCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Requires target to be a LinkedHashMap<String, String> and writes one "key: value" line per
     * entry in insertion order; for example {"A": "1", "B": "2"} gives "A: 1\nB: 2\n", and an
     * empty map gives "".
     */
    public String headersToString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) this.target).entrySet()) {
            sb.append(entry.getKey());
            sb.append(": ");
            sb.append(entry.getValue());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * The type of data depends on the kind: a token String for 0–7, KmKeyInfo for 10,
     * BdAiSpeechRet for 11, and BdAiTokenRet for the default branch.
     */
    @Override
    public void onResult(boolean success, String msg, Object data) {
        switch (this.kind) {
            case 0: {
                String token = (String) data;
                IReqRetCallback retCallback = (IReqRetCallback) this.callback;
                // A null or empty token skips the cache and passes the incoming success flag and
                // message on with null data; the downstream callback is optional in this branch.
                if (TextUtils.isEmpty(token)) {
                    if (retCallback != null) {
                        retCallback.onResult(success, msg, null);
                        return;
                    }
                    return;
                }
                // Caches the token in the helper under the key in arg before notifying, so the
                // cache is already filled when the callback runs.
                BaseBdAiApiHelper.getTokenCache((BaseBdAiApiHelper) this.target).put((String) this.arg, token);
                if (retCallback != null) {
                    // Reports success with an empty message whatever success flag came in, because
                    // a non-empty token counts as success.
                    retCallback.onResult(true, "", token);
                    return;
                }
                return;
            }
            case 1: {
                String token = (String) data;
                BodySegCallback bodySegCallback = (BodySegCallback) this.callback;
                // Unlike kind 0, this callback is called without a null check, so kinds 1–7 need a
                // non-null callback.
                if (TextUtils.isEmpty(token)) {
                    bodySegCallback.onResult(success, msg, null);
                    return;
                }
                // Posts the form fields image=arg and type=foreground with the token; the
                // LifecycleOwner in target is passed to handleObservable with the request, and
                // HumanSegCallback converts the reply for bodySegCallback.
                Observable<BdAiHmSegRet> hmBodySeg = BdAiHumanApi.INSTANCE.getApiService().hmBodySeg(token, new FormBody.Builder().add("image", (String) this.arg).add("type", "foreground").build());
                HumanSegCallback humanSegCallback = new HumanSegCallback(bodySegCallback);
                BaseApi.handleObservable((LifecycleOwner) this.target, hmBodySeg, humanSegCallback);
                return;
            }
            case 2: {
                String token = (String) data;
                ImgRecogCallback imgRecogCallback = (ImgRecogCallback) this.callback;
                if (!TextUtils.isEmpty(token)) {
                    FormBody.Builder form = new FormBody.Builder();
                    String image = (String) this.arg;
                    // Remote images are sent by URL, local ones as encoded image data
                    if (image.startsWith("http")) {
                        form.add("url", image);
                    } else {
                        form.add("image", image);
                    }
                    // Every image recognition request sends baike_num with the fixed value "1".
                    form.add("baike_num", String.valueOf(1));
                    // The reply is wrapped by PlantCallback, which passes the converted result on
                    // to imgRecogCallback.
                    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> identifyPlant = BdAiImgApi.INSTANCE.getApiService().identifyPlant(token, form.build());
                    BaseApi.handleObservable((LifecycleOwner) this.target, identifyPlant, new PlantCallback(imgRecogCallback));
                    return;
                } else {
                    imgRecogCallback.onResult(success, msg, null);
                    return;
                }
            }
            case 3: {
                String token = (String) data;
                ImgRecogCallback imgRecogCallback = (ImgRecogCallback) this.callback;
                if (!TextUtils.isEmpty(token)) {
                    FormBody.Builder form = new FormBody.Builder();
                    String image = (String) this.arg;
                    if (image.startsWith("http")) {
                        form.add("url", image);
                    } else {
                        form.add("image", image);
                    }
                    form.add("baike_num", String.valueOf(1));
                    // Differs from kind 2 only in the endpoint and in using AnimalCallback to
                    // convert the reply.
                    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> identifyAnimal = BdAiImgApi.INSTANCE.getApiService().identifyAnimal(token, form.build());
                    BaseApi.handleObservable((LifecycleOwner) this.target, identifyAnimal, new AnimalCallback(imgRecogCallback));
                    return;
                } else {
                    imgRecogCallback.onResult(success, msg, null);
                    return;
                }
            }
            case 4: {
                String token = (String) data;
                ImgRecogCallback imgRecogCallback = (ImgRecogCallback) this.callback;
                if (!TextUtils.isEmpty(token)) {
                    FormBody.Builder form = new FormBody.Builder();
                    String image = (String) this.arg;
                    if (image.startsWith("http")) {
                        form.add("url", image);
                    } else {
                        form.add("image", image);
                    }
                    form.add("baike_num", String.valueOf(1));
                    // The car endpoint returns BdAiCarIcrDataRet items instead of BdAiIcrDataRet,
                    // so it needs its own CarCallback.
                    Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> identifyCar = BdAiImgApi.INSTANCE.getApiService().identifyCar(token, form.build());
                    BaseApi.handleObservable((LifecycleOwner) this.target, identifyCar, new CarCallback(imgRecogCallback));
                    return;
                } else {
                    imgRecogCallback.onResult(success, msg, null);
                    return;
                }
            }
            case 5: {
                String token = (String) data;
                OcrCallback ocrCallback = (OcrCallback) this.callback;
                if (TextUtils.isEmpty(token)) {
                    ocrCallback.onResult(success, msg, null);
                    return;
                }
                FormBody.Builder form = new FormBody.Builder();
                String image = (String) this.arg;
                if (image.startsWith("http")) {
                    form.add("url", image);
                } else {
                    form.add("image", image);
                }
                // This branch always asks for the front side of the card; no field lets a caller
                // choose another side.
                form.add("id_card_side", "front");
                Observable<BdAiOcrIdCardRet> identifyIdCard = BdAiOcrApi.INSTANCE.getApiService().identifyIdCard(token, form.build());
                IdCardCallback idCardCallback = new IdCardCallback(ocrCallback);
                BaseApi.handleObservable((LifecycleOwner) this.target, identifyIdCard, idCardCallback);
                return;
            }
            case 6: {
                String token = (String) data;
                OcrCallback ocrCallback = (OcrCallback) this.callback;
                if (TextUtils.isEmpty(token)) {
                    ocrCallback.onResult(success, msg, null);
                    return;
                }
                FormBody.Builder form = new FormBody.Builder();
                String image = (String) this.arg;
                if (image.startsWith("http")) {
                    form.add("url", image);
                } else {
                    form.add("image", image);
                }
                // The bank card request sends only the image field, and its reply comes wrapped in
                // BdAiImgRet, unlike the ID card and business license replies.
                Observable<BdAiImgRet<BdAiOcrBankCardRet>> identifyBankCard = BdAiOcrApi.INSTANCE.getApiService().identifyBankCard(token, form.build());
                BankCardCallback bankCardCallback = new BankCardCallback(ocrCallback);
                BaseApi.handleObservable((LifecycleOwner) this.target, identifyBankCard, bankCardCallback);
                return;
            }
            case 7: {
                String token = (String) data;
                OcrCallback ocrCallback = (OcrCallback) this.callback;
                if (TextUtils.isEmpty(token)) {
                    ocrCallback.onResult(success, msg, null);
                    return;
                }
                FormBody.Builder form = new FormBody.Builder();
                String image = (String) this.arg;
                if (image.startsWith("http")) {
                    form.add("url", image);
                } else {
                    form.add("image", image);
                }
                // The business license request also sends only the image field;
                // BusinessLicenseCallback adapts the typed reply for the OcrCallback.
                Observable<BdAiOcrBusinessLicenseRet> identifyBusinessLicense = BdAiOcrApi.INSTANCE.getApiService().identifyBusinessLicense(token, form.build());
                BusinessLicenseCallback businessLicenseCallback = new BusinessLicenseCallback(ocrCallback);
                BaseApi.handleObservable((LifecycleOwner) this.target, identifyBusinessLicense, businessLicenseCallback);
                return;
            }
            case 10: {
                KmKeyInfo kmKeyInfo = (KmKeyInfo) data;
                // Key info is saved only when present, but the callback in arg is told either way,
                // with the incoming success flag and message.
                if (kmKeyInfo != null) {
                    // In this kind, callback holds the KeyType that decides which key slot of the
                    // BaseApiWithKey is written.
                    BaseApiWithKey.saveKeyInfo(((BaseApiWithKey) this.target), (KeyType) this.callback, kmKeyInfo);
                }
                IReqRetCallback keyCallback = (IReqRetCallback) this.arg;
                if (keyCallback != null) {
                    keyCallback.onResult(success, msg, kmKeyInfo);
                    return;
                }
                return;
            }
            case 11: {
                BdAiSpeechRet bdAiSpeechRet = (BdAiSpeechRet) data;
                ResultCallback resultCallback = (ResultCallback) this.callback;
                // Without a callback nothing is done at all, and neither the key refetch nor the
                // statistics call below runs.
                if (resultCallback != null) {
                    ShortSpeechRecRet shortSpeechRecRet = null;
                    if (bdAiSpeechRet != null) {
                        // err_no 0 marks a recognized reply; the flag is only reported to
                        // statistics, and the callback still gets the incoming success flag.
                        boolean recognized = bdAiSpeechRet.err_no == 0;
                        // A non-empty service error message replaces the incoming message passed
                        // to the callback.
                        if (!TextUtils.isEmpty(bdAiSpeechRet.err_msg)) {
                            msg = bdAiSpeechRet.err_msg;
                        }
                        shortSpeechRecRet = new ShortSpeechRecRet();
                        // Only the result field is copied into the ShortSpeechRecRet handed to the
                        // callback.
                        shortSpeechRecRet.result = bdAiSpeechRet.result;
                        int errNo = bdAiSpeechRet.err_no;
                        SpeechApi speechApi = (SpeechApi) this.target;
                        Object owner = this.arg;
                        // When the error code counts as a reached request limit, key info for
                        // BD_SSG_MC is requested again with the owner from arg, the flag true and
                        // no callback.
                        if (speechApi.isReqLimitReached(errNo)) {
                            speechApi.getKeyInfo((LifecycleOwner) owner, KeyType.BD_SSG_MC, true, null);
                        }
                        // Every non-null speech reply records one BD_SSG_MC call, with recognized
                        // as its outcome.
                        ApiStatisticApi.instance().apiCall(null, KeyType.BD_SSG_MC, recognized, 0, null);
                    }
                    // For a null reply the callback gets a null result and the original message.
                    resultCallback.onResult(success, msg, shortSpeechRecRet);
                    return;
                }
                return;
            }
            default: {
                // Reached by kind 12, which the token-manager constructor sets, and by any kind
                // not listed above.
                BdAiTokenRet bdAiTokenRet = (BdAiTokenRet) data;
                ApiResultCallback apiResultCallback = (ApiResultCallback) this.callback;
                if (bdAiTokenRet != null) {
                    if (!TextUtils.isEmpty(bdAiTokenRet.getAccess_token())) {
                        // Expire an hour early unless that leaves an hour or less; stored as an absolute time in ms
                        long shortenedExpiresIn = bdAiTokenRet.getExpires_in() - 3600L;
                        // Worked example: expires_in 2592000 s becomes 2588400, times 1000 plus
                        // the current time; expires_in 7000 gives 3400, which is 3600 or less, so
                        // the full 7000 is kept.
                        bdAiTokenRet.setExpires_in((shortenedExpiresIn <= 3600L ? bdAiTokenRet.getExpires_in() : shortenedExpiresIn) * 1000L
                                + System.currentTimeMillis());
                        BdAiTokenManager bdAiTokenManager = (BdAiTokenManager) this.target;
                        // Saves the whole reply as JSON under the key in arg, with expires_in now
                        // holding the absolute expiry time in milliseconds.
                        bdAiTokenManager.store.put((String) this.arg, GsonUtils.toJson(bdAiTokenRet));
                        apiResultCallback.onResult(true, msg, bdAiTokenRet.getAccess_token());
                        return;
                    }
                    // A reply without an access token is a failure, and the service's error
                    // description becomes the message.
                    apiResultCallback.onResult(false, bdAiTokenRet.getError_description(), null);
                    return;
                }
                // A null reply is a failure that keeps the incoming message.
                apiResultCallback.onResult(false, msg, null);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kinds 8 and 9 produce text of their own; every other kind uses Object.toString.
        switch (this.kind) {
            case 8:
                StringBuilder sb = new StringBuilder();
                // In kind 8, callback holds the log head string, and null is printed as an empty
                // value.
                String logHeadStr = (String) this.callback;

                if (logHeadStr == null) {
                    logHeadStr = "";
                }

                // Colons become underscores, so "com.app:remote" is printed as "com.app_remote".
                sb.append("process: ")
                        .append(logHeadStr.replace(":", "_"));

                String newLine = LogConfig.LINE_SEP;

                sb.append(newLine)
                        .append("logSwitch: true")
                        .append(newLine)
                        .append("consoleSwitch: true")
                        .append(newLine)
                        .append("tag: ");

                StringUtils.isSpace("");

                // Most values in this dump are fixed literals, not read from any live
                // configuration; only the process, dir, filters, formatter and extra header come
                // from data.
                sb.append("null")
                        .append(newLine)
                        .append("headSwitch: true")
                        .append(newLine)
                        .append("fileSwitch: false")
                        .append(newLine)
                        .append("dir: ")
                        .append((String) this.arg);

                sb.append(newLine)
                        .append("filePrefix: util")
                        .append(newLine)
                        .append("borderSwitch: true")
                        .append(newLine)
                        .append("singleTagSwitch: true")
                        .append(newLine)
                        .append("consoleFilter: ")
                        .append(
                                LogConfig.T[0]
                        );
                sb.append(newLine)
                        .append("fileFilter: ")
                        .append(
                                LogConfig.T[0]
                        );
                sb.append(newLine)
                        .append("stackDeep: 1");
                sb.append(newLine)
                        .append("stackOffset: 0")
                        .append(newLine)
                        .append("saveDays: -1")
                        .append(newLine)
                        .append("formatter: ")
                        .append(LogConfig.I_FORMATTER_MAP);
                sb.append(newLine)
                        .append("fileWriter: null");
                sb.append(newLine)
                        .append("onConsoleOutputListener: null")
                        .append(newLine)
                        .append("onFileOutputListener: null")
                        .append(newLine);
                // The dump ends with the header lines of the ApiResultCallback in target, so that
                // object's target must be a header map.
                sb.append("fileExtraHeader: ")
                        .append(
                                ((ApiResultCallback) this.target)
                                        .headersToString()
                        );
                return sb.toString();

            case 9: {
                StringBuilder builder = new StringBuilder();
                // The title line is built from arg and framed with asterisks; for example "Crash"
                // gives "************* Crash Head ****************\n", used both to open and to
                // close the block.
                String head = "************* " + ((String) this.arg) + " Head ****************\n";
                builder.append(head);
                // The map in callback is printed first, before the device details.
                for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) this.callback).entrySet()) {
                    builder.append(entry.getKey());
                    builder.append(": ");
                    builder.append(entry.getValue());
                    builder.append("\n");
                }
                StringBuilder romLine = builder.append("Rom Info           : ");
                String manufacturer = "unknown";
                // RomDetection.bean is a static cache, so the detection below runs only while it
                // is null and later calls reuse its result.
                RomInfo romInfo = RomDetection.bean;
                // Resolve and cache the ROM name and version on first use
                if (romInfo == null) {
                    RomDetection.bean = new RomInfo(3);
                    String brand;
                    // Brand falls back to "unknown" when Build.BRAND is empty or reading it
                    // throws; the manufacturer keeps its "unknown" default in the same cases.
                    try {
                        String buildBrand = Build.BRAND;
                        if (!TextUtils.isEmpty(buildBrand)) {
                            brand = buildBrand.toLowerCase();
                        } else {
                            brand = "unknown";
                        }
                    } catch (Throwable e) {
                        brand = "unknown";
                    }
                    try {
                        String buildManufacturer = Build.MANUFACTURER;
                        if (!TextUtils.isEmpty(buildManufacturer)) {
                            manufacturer = buildManufacturer.toLowerCase();
                        }
                    } catch (Throwable e) {
                    }
                    // Checks run in order and the first ROM matching brand or manufacturer wins,
                    // so the order of this chain decides which name a device gets.
                    if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_HUAWEI)) {
                        RomDetection.bean.name = RomDetection.ROM_HUAWEI[0];
                        String emuiVersion = RomDetection.getRomVersion("ro.build.version.emui");
                        // Keeps the part after the first underscore, so "EmotionUI_9.1.0" yields
                        // "9.1.0"; with no underscore the whole value is kept.
                        String[] parts = emuiVersion.split("_");
                        if (parts.length > 1) {
                            RomDetection.bean.version = parts[1];
                        } else {
                            RomDetection.bean.version = emuiVersion;
                        }
                        romInfo = RomDetection.bean;
                    } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_VIVO)) {
                        RomDetection.bean.name = RomDetection.ROM_VIVO[0];
                        RomDetection.bean.version = RomDetection.getRomVersion("ro.vivo.os.build.display.id");
                        romInfo = RomDetection.bean;
                    } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_XIAOMI)) {
                        RomDetection.bean.name = RomDetection.ROM_XIAOMI[0];
                        RomDetection.bean.version = RomDetection.getRomVersion("ro.build.version.incremental");
                        romInfo = RomDetection.bean;
                    } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_OPPO)) {
                        RomDetection.bean.name = RomDetection.ROM_OPPO[0];
                        RomDetection.bean.version = RomDetection.getRomVersion("ro.build.version.opporom");
                        romInfo = RomDetection.bean;
                    } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_LEECO)) {
                        RomDetection.bean.name = RomDetection.ROM_LEECO[0];
                        RomDetection.bean.version = RomDetection.getRomVersion("ro.letv.release.version");
                        romInfo = RomDetection.bean;
                    } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_360)) {
                        RomDetection.bean.name = RomDetection.ROM_360[0];
                        RomDetection.bean.version = RomDetection.getRomVersion("ro.build.uiversion");
                        romInfo = RomDetection.bean;
                    } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_ZTE)) {
                        RomDetection.bean.name = RomDetection.ROM_ZTE[0];
                        RomDetection.bean.version = RomDetection.getRomVersion("ro.build.MiFavor_version");
                        romInfo = RomDetection.bean;
                    } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_ONEPLUS)) {
                        RomDetection.bean.name = RomDetection.ROM_ONEPLUS[0];
                        RomDetection.bean.version = RomDetection.getRomVersion("ro.rom.version");
                        romInfo = RomDetection.bean;
                    } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_NUBIA)) {
                        RomDetection.bean.name = RomDetection.ROM_NUBIA[0];
                        RomDetection.bean.version = RomDetection.getRomVersion("ro.build.rom.id");
                        romInfo = RomDetection.bean;
                    } else {
                        // The ROMs in this group get only a name here, and their version is read
                        // with an empty property key.
                        if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_COOLPAD)) {
                            RomDetection.bean.name = RomDetection.ROM_COOLPAD[0];
                        } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_LG)) {
                            RomDetection.bean.name = RomDetection.ROM_LG[0];
                        } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_GOOGLE)) {
                            RomDetection.bean.name = RomDetection.ROM_GOOGLE[0];
                        } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_SAMSUNG)) {
                            RomDetection.bean.name = RomDetection.ROM_SAMSUNG[0];
                        } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_MEIZU)) {
                            RomDetection.bean.name = RomDetection.ROM_MEIZU[0];
                        } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_LENOVO)) {
                            RomDetection.bean.name = RomDetection.ROM_LENOVO[0];
                        } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_SMARTISAN)) {
                            RomDetection.bean.name = RomDetection.ROM_SMARTISAN[0];
                        } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_HTC)) {
                            RomDetection.bean.name = RomDetection.ROM_HTC[0];
                        } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_SONY)) {
                            RomDetection.bean.name = RomDetection.ROM_SONY[0];
                        } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_GIONEE)) {
                            RomDetection.bean.name = RomDetection.ROM_GIONEE[0];
                        } else if (RomDetection.isRightRom(brand, manufacturer, RomDetection.ROM_MOTOROLA)) {
                            RomDetection.bean.name = RomDetection.ROM_MOTOROLA[0];
                        } else {
                            // A device that matches no listed ROM is named by its lowercased
                            // manufacturer, or "unknown" when none was read.
                            RomDetection.bean.name = manufacturer;
                        }
                        RomDetection.bean.version = RomDetection.getRomVersion("");
                        romInfo = RomDetection.bean;
                    }
                }
                // romInfo is appended through its own toString, followed by the Build values and
                // the app version name.
                StringBuilder versionLine = romLine.append(romInfo).append("\nDevice Manufacturer: ")
                        .append(Build.MANUFACTURER).append("\nDevice Model       : ").append(Build.MODEL)
                        .append("\nAndroid Version    : ").append(Build.VERSION.RELEASE)
                        .append("\nAndroid SDK        : ").append(Build.VERSION.SDK_INT)
                        .append("\nApp VersionName    : ").append(AppUtils.getAppVersionName())
                        .append("\nApp VersionCode    : ");
                String packageName = Utils.getApp().getPackageName();
                int versionCode;
                // versionCode is -1 when the package name is blank, when no PackageInfo comes
                // back, or when the package is not found.
                if (!StringUtils.isSpace(packageName)) {
                    try {
                        PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
                        if (packageInfo != null) {
                            versionCode = packageInfo.versionCode;
                        } else {
                            versionCode = -1;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        versionCode = -1;
                    }
                } else {
                    versionCode = -1;
                }
                // After the version code come the lines of the map in target, then the title line
                // again and a blank line, so kind 9 needs header maps in both callback and target.
                return versionLine.append(versionCode).append("\n").append(headersToString()).append(head).append("\n").toString();
            }

            default:
                return super.toString();
        }
    }

    /**
     * Assigns all three context fields as given; the caller must choose their meaning to match the
     * kind.
     */
    public ApiResultCallback(int kind, Object target, Object callback, Object arg) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.arg = arg;
    }

    /**
     * Used for request kinds such as 1–7: the owner binds the request, and arg carries the image
     * URL or data.
     */
    public ApiResultCallback(LifecycleOwner lifecycleOwner, int kind, ResultCallback resultCallback, String arg) {
        this.kind = kind;
        this.callback = resultCallback;
        this.target = lifecycleOwner;
        this.arg = arg;
    }

    /**
     * Always builds kind 12, so onResult takes the default branch, storing the token under key and
     * then notifying the given callback.
     */
    public ApiResultCallback(BdAiTokenManager bdAiTokenManager, String key, ApiResultCallback apiResultCallback) {
        this.kind = 12;
        this.target = bdAiTokenManager;
        this.arg = key;
        this.callback = apiResultCallback;
    }
}
