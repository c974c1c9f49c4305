package stark.common.apis.stk;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Reports API calls to the statistics service. No such service is set up: the call is taken and
 * nothing is sent.
 */
public class ApiStatisticApi {
    private static final ApiStatisticApi sInstance = new ApiStatisticApi();

    public static ApiStatisticApi instance() {
        return sInstance;
    }

    public void apiCall(LifecycleOwner owner, KeyType keyType, boolean success, int code, IReqRetCallback<Boolean> callback) {
    }
}
