package imageloading;

/**
 * Stand-in name for Glide under another package: every method is images.ImageLoader's.
 */
public class ImageLoader extends images.ImageLoader {
}
