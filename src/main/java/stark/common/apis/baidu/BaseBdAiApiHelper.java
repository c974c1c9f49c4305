package stark.common.apis.baidu;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the Baidu AI helpers: keeps the access tokens got so far, by key.
 */
public class BaseBdAiApiHelper {

    /**
     * Base url of the Baidu AI services: this machine, or the url in the system property
     * "bd.ai.url".
     */
    public static String baseUrl = System.getProperty("bd.ai.url", "http://localhost/");

    private final Map<String, String> tokenCache = new HashMap<>();

    public static Map<String, String> getTokenCache(BaseBdAiApiHelper helper) {
        return helper.tokenCache;
    }
}
