package stark.common.apis;

/**
 * The Baidu short speech API, which works with a key of the key service.
 */
public class SpeechApi extends BaseApiWithKey {

    /**
     * Whether the error number says the key's request limit is reached (3304: too many requests
     * per second, 3305: daily limit).
     */
    public boolean isReqLimitReached(int errNo) {
        return errNo == 3304 || errNo == 3305;
    }
}
