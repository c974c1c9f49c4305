package request;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * An answer of the resource API whose data is taken as a plain object.
 */
public interface Callback extends IReqRetCallback<Object> {
}
