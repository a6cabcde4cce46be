package app.cardset;

// A business card set: its preview drawable and its layout index 0-67.
public class CardSetItem {
    public final int imageRes;
    public final int cardIndex;

    public CardSetItem(int imageRes, int cardIndex) {
        this.imageRes = imageRes;
        this.cardIndex = cardIndex;
    }
}
