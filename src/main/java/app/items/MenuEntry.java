package app.items;

// A row of the settings menu, dispatched by id.
public class MenuEntry {
    public final int id;
    public final int iconRes;
    public final int titleRes;
    public final int descriptionRes;

    public MenuEntry(int id, int iconRes, int titleRes, int descriptionRes) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
