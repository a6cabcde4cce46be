package app.model;

import java.util.List;

// A row of logo templates of one kind on the logos screen.
public class FilterItem {
    public final List<LogoTemplate> logos;
    public final String type;
    public final int nameResId;

    public FilterItem(List<LogoTemplate> logos, String type, int nameResId) {
        this.logos = logos;
        this.type = type;
        this.nameResId = nameResId;
    }
}
