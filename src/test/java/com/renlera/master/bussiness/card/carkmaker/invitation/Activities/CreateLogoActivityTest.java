/*
 * Walks from the logo category list into the logo editor. The outer list has one row per category,
 * and each row holds a nested list of that category's logos. Clicking a logo starts LogoCreation
 * with the logo's id and image. The editor built from that intent must then show the logo's
 * headings and colour, hold one sticker, and offer the matching sticker picker.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.card.CardUtils;
import app.model.FilterItem;
import app.model.LogoTemplate;

@RunWith(RobolectricTestRunner.class)
public class CreateLogoActivityTest {

    @Test
    public void listsLogoCategoriesAndOpensALogoWithItsTemplate() {
        CreateLogoActivity activity = Robolectric.buildActivity(CreateLogoActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView categories = activity.findViewById(R.id.recyler_view_logos);
        // One outer row is expected per entry of CardUtils.filterItems.
        assertEquals(CardUtils.filterItems.size(), categories.getAdapter().getItemCount());

        // Entry 6 is kept in the local named sports. The test scrolls to it first because a
        // RecyclerView only has view holders for rows it has laid out.
        FilterItem sports = CardUtils.filterItems.get(6);
        categories.scrollToPosition(6);
        shadowOf(getMainLooper()).idle();
        RecyclerView.ViewHolder row = categories.findViewHolderForAdapterPosition(6);
        // The row label must be the category's string resource resolved through the activity.
        assertEquals(activity.getString(sports.nameResId), ((TextView) row.itemView.findViewById(R.id.item_name)).getText().toString());
        // Each category row carries its own nested RecyclerView whose adapter holds exactly that
        // category's logos.
        RecyclerView logos = row.itemView.findViewById(R.id.recyler_view);
        assertEquals(sports.logos.size(), logos.getAdapter().getItemCount());

        // The click goes to the whole logo row, not a child view, to start the editor.
        logos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogoCreation.class.getName(), next.getComponent().getClassName());
        LogoTemplate logo = sports.logos.get(1);
        assertEquals(logo.id, next.getIntExtra("logo_id", 0));
        // Both extras default to 0, so a missing id or image fails the comparison unless the
        // template value is itself 0.
        assertEquals(logo.logoImage, next.getIntExtra("image_logo", 0));

        LogoCreation editor = Robolectric.buildActivity(LogoCreation.class, next).setup().get();
        TextView company = editor.findViewById(R.id.text_company_name);
        assertEquals(logo.mainHeading, company.getText().toString());
        // The template stores a colour resource id, and getColor resolves it so that real colour
        // values are compared.
        assertEquals(editor.getColor(logo.color), company.getCurrentTextColor());
        assertEquals(logo.subheading, ((TextView) editor.findViewById(R.id.your_name)).getText().toString());
        // After setup, the editor's sticker view is expected to hold exactly one sticker.
        assertEquals(1, editor.stickerView.stickers.size());
        // a sports logo offers the sports logos as stickers
        assertEquals(CardUtils.sportsLogos.length, ((RecyclerView) editor.findViewById(R.id.recycler_view_logo)).getAdapter().getItemCount());
    }
}
