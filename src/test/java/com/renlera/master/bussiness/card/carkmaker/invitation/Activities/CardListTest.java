/*
 * Drives the card-set list screen under Robolectric. Each launch passes a position extra, and the
 * test checks that the list holds the matching template group. It then checks that the preview and
 * edit buttons on a row start their screens with that set's values. The started intents are
 * replayed into real activity builds, so the receiving screens are checked as well.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.card.CardTemplates;
import app.cardset.CardSetItem;

@RunWith(RobolectricTestRunner.class)
public class CardListTest {

    /**
     * Builds the list activity for the given position extra and takes it through setup. It then
     * drains the main looper so that adapter work posted during setup has run before any view is
     * read.
     */
    private static CardList open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardList.class).putExtra("Position", position);
        CardList activity = Robolectric.buildActivity(CardList.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTheSetsOfACategoryOrAllAndASetOpensItsTemplate() throws Exception {
        // Position 9 is expected to list every template rather than a single group.
        RecyclerView all = open(9).findViewById(R.id.image_recycler_view);
        assertEquals(CardTemplates.ALL_CARDS.size(), all.getAdapter().getItemCount());
        CardList activity = open(3);
        RecyclerView list = activity.findViewById(R.id.image_recycler_view);
        assertEquals(CardTemplates.CARD_GROUP_3.size(), list.getAdapter().getItemCount());
        CardSetItem set = CardTemplates.CARD_GROUP_3.get(1);

        // Row 1 must already be laid out here, because findViewHolderForAdapterPosition returns
        // null for a row that has not been bound.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_one_preview).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewCard.class.getName(), preview.getComponent().getClassName());
        assertEquals(set.imageRes, preview.getIntExtra("name", 0));
        // The default is true, so this assertion fails both when the extra is missing and when it
        // is set to true.
        assertFalse(preview.getBooleanExtra("isPreview", true));
        PreviewCard shown = Robolectric.buildActivity(PreviewCard.class, preview).setup().get();
        ImageView card = shown.findViewById(R.id.card_preview);
        // The preview image is not set synchronously, so the test polls with the shared helper
        // until the ImageView holds a drawable.
        SelectACardActivityTest.until(() -> card.getDrawable() != null);
        assertFalse(shown.isFinishing());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_one_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // The default of -1 tells a missing extra apart from a real card index of 0.
        assertEquals(set.cardIndex, edit.getIntExtra("pos", -1));
        CardCreation editor = Robolectric.buildActivity(CardCreation.class, edit).setup().get();
        assertEquals(R.id.relative1, editor.cardLayout.getId());
    }
}
