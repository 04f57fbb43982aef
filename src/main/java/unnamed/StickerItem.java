/*
 * Holds one sticker's image path, as filled by FileUtils.createStickerList.
 */
package unnamed;

public class StickerItem {

    public String path;

    public String getPath() {
        return path;

    }

    public void setPath(String path) {
        this.path = path;
    }
}
