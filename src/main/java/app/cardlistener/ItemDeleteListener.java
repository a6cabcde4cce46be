package app.cardlistener;

// Told by HistoryCardAdapter which row's delete button was tapped.
public interface ItemDeleteListener {
    void showDeleteDialog(int position);
}
