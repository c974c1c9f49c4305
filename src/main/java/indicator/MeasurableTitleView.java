package indicator;

/**
 * A pager title that reports the pixel bounds of its content, for the indicator drawn under it.
 */
public interface MeasurableTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
