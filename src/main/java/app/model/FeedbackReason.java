package app.model;

// A reason offered in the feedback spinner.
public class FeedbackReason {
    public final int id;
    public final int labelResId;

    public FeedbackReason(int id, int labelResId) {
        this.id = id;
        this.labelResId = labelResId;
    }
}
