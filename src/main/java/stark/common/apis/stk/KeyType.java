package stark.common.apis.stk;

/**
 * The kinds of service keys; BD_SSG_MC is the Baidu short speech key.
 */
public enum KeyType {
    BD_SSG_MC
}
