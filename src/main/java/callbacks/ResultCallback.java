package callbacks;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * A request result of any data type.
 */
public interface ResultCallback extends IReqRetCallback<Object> {
}
