package stark.common.basic.utils;

public class ProgressConvertUtil {

    /**
     * The value in [min, max] that a seek bar's progress (0..maxProgress) stands for.
     */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
