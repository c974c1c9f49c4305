package openid;

/**
 * Constants of the OpenID client.
 */
public final class OpenIdConstants {
    /** Version of the OpenID interface this client speaks. */
    public static final int VERSION = 1;
}
