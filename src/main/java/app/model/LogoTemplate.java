/*
 * Immutable value holding one logo template's resource ids, two texts, kind and colour, each
 * assigned once by the constructor.
 */
package app.model;

// A logo template: thumbnail, editable drawable, id 1-80, texts, kind 1-8 and colour.
public class LogoTemplate {
    public final int imageRes;
    public final int logoImage;
    public final int id;
    public final String mainHeading;
    public final String subheading;
    public final int type;
    public final int color;

    /**
     * Arguments are stored as given; no range is checked here.
     */
    public LogoTemplate(int imageRes, int logoImage, int id, String mainHeading, String subheading, int type, int color) {
        this.imageRes = imageRes;
        this.logoImage = logoImage;
        this.id = id;
        this.mainHeading = mainHeading;
        this.subheading = subheading;
        this.type = type;
        this.color = color;
    }
}
