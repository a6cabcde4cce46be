package ads.client;

/**
 * The three int fields (1, 2 and 3) that ConfigCreator reads.
 */
public final class AdConfig {
    public final int first;
    public final int second;
    public final int third;

    public AdConfig(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
