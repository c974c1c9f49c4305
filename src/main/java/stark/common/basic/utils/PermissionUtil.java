package stark.common.basic.utils;

public class PermissionUtil {

    public interface ISimpleCallback {
        void onGranted(boolean granted);
    }
}
