package app.model;

import java.util.List;

import model.CardTemplate;

// A strip of card templates on a "General" screen, or an ad slot when type is "ads".
public class MenuItem {
    public final List<CardTemplate> cards;
    public final String type;
    public final int titleRes;

    public MenuItem(List<CardTemplate> cards, String type, int titleRes) {
        this.cards = cards;
        this.type = type;
        this.titleRes = titleRes;
    }

    public MenuItem(String type) {
        this(null, type, 0);
    }
}
