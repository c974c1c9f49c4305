package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import java.util.EnumMap;
import java.util.Map;

import app.apicallback.ApiResultCallback;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * An API that works with service keys got from the key service, kept by key type.
 */
public class BaseApiWithKey {
    private final Map<KeyType, KmKeyInfo> keyInfoMap = new EnumMap<>(KeyType.class);

    public static void saveKeyInfo(BaseApiWithKey api, KeyType keyType, KmKeyInfo keyInfo) {
        api.keyInfoMap.put(keyType, keyInfo);
    }

    /**
     * Hands the saved key of the type to the callback, unless a fresh one is asked for. No key
     * service is asked: a key that is not saved does not come back.
     */
    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean refresh, IReqRetCallback<KmKeyInfo> callback) {
        KmKeyInfo keyInfo = refresh ? null : keyInfoMap.get(keyType);
        new ApiResultCallback(10, this, keyType, callback).onResult(keyInfo != null, "", keyInfo);
    }
}
