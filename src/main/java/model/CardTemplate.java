package model;

// An invitation or greeting card template: category 1-16, drawable and card position 1-112.
public class CardTemplate {
    public final int categoryId;
    public final int imageRes;
    public final int cardPos;

    public CardTemplate(int categoryId, int imageRes, int cardPos) {
        this.categoryId = categoryId;
        this.imageRes = imageRes;
        this.cardPos = cardPos;
    }
}
