package listener;

/**
 * Page click of a photo banner: position is the index of the clicked photo.
 */
public interface PhotoClickListener {
    void openPhoto(int position);
}
