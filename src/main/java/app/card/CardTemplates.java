/*
 * Holds static catalogs for card editing: a font table kept as two parallel arrays of asset paths
 * and display labels, and card templates kept as CardSetItem lists built from a drawable resource
 * and a running number. The font arrays are ready as soon as the class loads, but every card list
 * stays null until populateCardSets builds it. That method fills eight group lists with
 * consecutive slices of the running numbers 0 through 67. It then builds ALL_CARDS with the same
 * drawable and number pairs in one unbroken sequence. Callers therefore have to run
 * populateCardSets before reading any list field.
 */
package app.card;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import app.cardset.CardSetItem;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, and the list fields are public and non-final, so each call to
 * populateCardSets swaps in new list objects while any code still holding an old list keeps its
 * old contents.
 */
public class CardTemplates {


    /**
     * Position i pairs with FONT_NAMES[i], and both arrays hold 62 entries, so an index chosen
     * from the name list can be used here directly. Positions 0 and 1 hold empty strings rather
     * than paths and line up with the labels Normal and Italic. Positions 2 to 61 are relative
     * paths under font/ ending in .ttf or .otf; for example, index 2 gives font/acens.ttf and
     * FONT_NAMES[2] gives Acens.
     */
    public static final String[] FONT_FILES = new String[]{
            "",
            "",
            "font/acens.ttf",
            "font/acmesab.ttf",
            "font/adamb.ttf",
            "font/airstream.ttf",
            "font/airstrike3d.ttf",
            "font/albam.ttf",
            "font/alexbrush_regular.ttf",
            "font/amazdoomright.ttf",
            "font/anti_display.ttf",
            "font/anuul.ttf",
            "font/armyrangers3d.ttf",
            "font/art_brewery.ttf",
            "font/artofllluminating.ttf",
            "font/astronboywonder.ttf",
            "font/avengeanceheroicavenger.otf",
            "font/babyu.ttf",
            "font/ballw.ttf",
            "font/biffe.ttf",
            "font/bigtime.ttf",
            "font/blade.ttf",
            "font/blazed.ttf",
            "font/bleeding_cowboys.ttf",
            "font/brideofpradies.ttf",
            "font/brock_vandalo.ttf",
            "font/bttf.ttf",
            "font/candles_.ttf",
            "font/carrington.ttf",
            "font/casualtossed.ttf",
            "font/chewedkandi.ttf",
            "font/collegeblock.otf",
            "font/danub.ttf",
            "font/dc_s.ttf",
            "font/desperado.ttf",
            "font/devastation.ttf",
            "font/dinkursivschriftghosteng.otf",
            "font/djcourag.ttf",
            "font/dkumbilicalnoose.ttf",
            "font/doktermonstro.ttf",
            "font/doktermonstro3drotal.ttf",
            "font/doktermonstroital.ttf",
            "font/doktermonstrostag.ttf",
            "font/doktermonstrowarpital.ttf",
            "font/drybrush.ttf",
            "font/eclipsedemo.ttf",
            "font/eddie.ttf",
            "font/fireye.ttf",
            "font/futuretimesplitters.otf",
            "font/hawkingbowen.otf",
            "font/hellion.ttf",
            "font/ldmusic.ttf",
            "font/machinegunk.otf",
            "font/makemeacyborg.otf",
            "font/massivebassline.otf",
            "font/miraculouschristmas.ttf",
            "font/myanmar.ttf",
            "font/nextups.ttf",
            "font/sansserifshaded.ttf",
            "font/thunder2i.ttf",
            "font/truelies.ttf",
            "font/vtksclassicalhit.ttf",
    };

    /**
     * Labels in the same order as FONT_FILES, so adding or removing a label without its matching
     * path shifts every later pairing. For example, index 26 gives Big Text for font/bttf.ttf, and
     * index 61 gives Vtk Classical for font/vtksclassicalhit.ttf.
     */
    public static final String[] FONT_NAMES = new String[]{
            "Normal", "Italic", "Acens", "Acmesab", "Adamb", "AirStream", "AirStrike", "Albam", "Alex Brush", "Amaz Right", "Anti Display", "Anuul", "Army Ranger", "Art Brewery", "Art of Illum", "Astron Boy", "Avenge", "Babyu", "Ballw", "Biffe", "Big Time", "Blade", "Blazed", "Bleeding", "Pradies",
            "Brock",
            "Big Text", "Candles", "Carrington", "Casual", "Chewed", "College Block", "Danub", "Duck", "Desperado", "Devastation", "Dinkur", "Dj Courag", "Dk Noose", "Dok Termonstro", "Dok Drotal", "Dok Ital", "Dok Stage", "Dok Warpital", "Dry Brush", "Eclipsedemo", "Eddie", "Fireye", "Future", "Hawking", "Hellion", "Id Music", "Machine Gunk", "Make Cyborg", "Massive Line", "Christmas", "Myanmar", "Next Ups", "Shaded", "Thunder", "True Lies", "Vtk Classical"
    };

    /**
     * The eight group fields split the templates into runs of consecutive numbers, and each one
     * stays null until populateCardSets assigns it; this one holds 13 items numbered 0 through 12.
     */
    public static List<CardSetItem> CARD_GROUP_1;
    /**
     * Eight items numbered 13 through 20, continuing where group 1 stops.
     */
    public static List<CardSetItem> CARD_GROUP_2;
    /**
     * Eight items numbered 21 through 28.
     */
    public static List<CardSetItem> CARD_GROUP_3;
    /**
     * Eight items numbered 29 through 36.
     */
    public static List<CardSetItem> CARD_GROUP_4;
    /**
     * Seven items numbered 37 through 43, so the groups are not all the same size.
     */
    public static List<CardSetItem> CARD_GROUP_5;
    /**
     * Eight items numbered 44 through 51.
     */
    public static List<CardSetItem> CARD_GROUP_6;
    /**
     * Eight items numbered 52 through 59.
     */
    public static List<CardSetItem> CARD_GROUP_7;
    /**
     * Eight items numbered 60 through 67, the highest number any list uses.
     */
    public static List<CardSetItem> CARD_GROUP_8;

    /**
     * All 68 templates in one sequence numbered 0 through 67, so the number on each item equals
     * its index in this list. The items are separate objects carrying the same values as the group
     * entries, not the same instances.
     */
    public static List<CardSetItem> ALL_CARDS;


    /**
     * Builds every list afresh on each call by assigning a new ArrayList to each field. The second
     * argument to each CardSetItem is a running number across all groups, not a position inside
     * its group; for example, group 2's first item carries 13, not 0.
     */
    public static void populateCardSets() {
        CARD_GROUP_1 = new ArrayList<CardSetItem>();
        // Each add appends in call order, so the order of these lines is the list order, and group
        // 1 runs from number 0 to number 12.
        CARD_GROUP_1.add(new CardSetItem(R.drawable.set_1_mokeup_bg, 0));
        CARD_GROUP_1.add(new CardSetItem(R.drawable.set_2_mokeup_bg, 1));
        CARD_GROUP_1.add(new CardSetItem(R.drawable.set_3_mokeup_bg, 2));
        CARD_GROUP_1.add(new CardSetItem(R.drawable.set_4_mokeup_bg, 3));
        CARD_GROUP_1.add(new CardSetItem(R.drawable.set_5_mokeup_bg, 4));
        CARD_GROUP_1.add(new CardSetItem(R.drawable.set_6_mockup, 5));
        CARD_GROUP_1.add(new CardSetItem(R.drawable.set_7_mockup, 6));
        CARD_GROUP_1.add(new CardSetItem(R.drawable.set_8_mockup, 7));
        CARD_GROUP_1.add(new CardSetItem(R.drawable.set_9_mockup, 8));
        CARD_GROUP_1.add(new CardSetItem(R.drawable.set_10_mockup, 9));
        CARD_GROUP_1.add(new CardSetItem(R.drawable.se_11_mockup, 10));
        CARD_GROUP_1.add(new CardSetItem(R.drawable.set_12_mockup, 11));
        CARD_GROUP_1.add(new CardSetItem(R.drawable.set_13_mockup, 12));

        // Group 2 starts at 13, where group 1 stopped, and runs to 20.
        CARD_GROUP_2 = new ArrayList<CardSetItem>();
        CARD_GROUP_2.add(new CardSetItem(R.drawable.set_14_moakup, 13));
        CARD_GROUP_2.add(new CardSetItem(R.drawable.set_15_mockup, 14));
        CARD_GROUP_2.add(new CardSetItem(R.drawable.set_16_moakup, 15));
        CARD_GROUP_2.add(new CardSetItem(R.drawable.set_17_moakup, 16));
        CARD_GROUP_2.add(new CardSetItem(R.drawable.set_1_mokeup_bg, 17));
        CARD_GROUP_2.add(new CardSetItem(R.drawable.set_18_moakup, 18));
        CARD_GROUP_2.add(new CardSetItem(R.drawable.set_19_moakup, 19));
        CARD_GROUP_2.add(new CardSetItem(R.drawable.set_20_moakup, 20));


        // Group 3 continues with numbers 21 to 28.
        CARD_GROUP_3 = new ArrayList<CardSetItem>();
        CARD_GROUP_3.add(new CardSetItem(R.drawable.set_21_moakup, 21));
        CARD_GROUP_3.add(new CardSetItem(R.drawable.set_22_moakup, 22));
        CARD_GROUP_3.add(new CardSetItem(R.drawable.set_23_moakup, 23));
        CARD_GROUP_3.add(new CardSetItem(R.drawable.set_24_moakup, 24));
        CARD_GROUP_3.add(new CardSetItem(R.drawable.set_25_moakup, 25));
        CARD_GROUP_3.add(new CardSetItem(R.drawable.set_26_moakup, 26));
        CARD_GROUP_3.add(new CardSetItem(R.drawable.set_27_moakup, 27));
        CARD_GROUP_3.add(new CardSetItem(R.drawable.set_28_moakup, 28));

        // Group 4 continues with numbers 29 to 36.
        CARD_GROUP_4 = new ArrayList<CardSetItem>();
        CARD_GROUP_4.add(new CardSetItem(R.drawable.set_29_mockup, 29));
        CARD_GROUP_4.add(new CardSetItem(R.drawable.set_30_mockup, 30));
        CARD_GROUP_4.add(new CardSetItem(R.drawable.set_31_mockup, 31));
        CARD_GROUP_4.add(new CardSetItem(R.drawable.set_32_mockup, 32));
        CARD_GROUP_4.add(new CardSetItem(R.drawable.set_33_mockup, 33));
        CARD_GROUP_4.add(new CardSetItem(R.drawable.set_34_mockup, 34));
        CARD_GROUP_4.add(new CardSetItem(R.drawable.set_35_mockup, 35));
        CARD_GROUP_4.add(new CardSetItem(R.drawable.set_36_mockup, 36));

        // Group 5 adds only seven items, numbers 37 to 43, so the next group starts at 44.
        CARD_GROUP_5 = new ArrayList<CardSetItem>();
        CARD_GROUP_5.add(new CardSetItem(R.drawable.set_37_mockup, 37));
        CARD_GROUP_5.add(new CardSetItem(R.drawable.set_38_mockup, 38));
        CARD_GROUP_5.add(new CardSetItem(R.drawable.set_39_mockup, 39));
        CARD_GROUP_5.add(new CardSetItem(R.drawable.set_40_mockup, 40));
        CARD_GROUP_5.add(new CardSetItem(R.drawable.set_41_mockup, 41));
        CARD_GROUP_5.add(new CardSetItem(R.drawable.set_42_mockup, 42));
        CARD_GROUP_5.add(new CardSetItem(R.drawable.set_43_mockup, 43));

        // Group 6 continues with numbers 44 to 51.
        CARD_GROUP_6 = new ArrayList<CardSetItem>();
        CARD_GROUP_6.add(new CardSetItem(R.drawable.set_44_mockup, 44));
        CARD_GROUP_6.add(new CardSetItem(R.drawable.set_45_mockup, 45));
        CARD_GROUP_6.add(new CardSetItem(R.drawable.set_46_mockup, 46));
        CARD_GROUP_6.add(new CardSetItem(R.drawable.set_47_mockup, 47));
        CARD_GROUP_6.add(new CardSetItem(R.drawable.set_48_mockup, 48));
        CARD_GROUP_6.add(new CardSetItem(R.drawable.set_49_mockup, 49));
        CARD_GROUP_6.add(new CardSetItem(R.drawable.set_50_mockup, 50));
        CARD_GROUP_6.add(new CardSetItem(R.drawable.set_51_mockup, 51));

        // Group 7 continues with numbers 52 to 59.
        CARD_GROUP_7 = new ArrayList<CardSetItem>();
        CARD_GROUP_7.add(new CardSetItem(R.drawable.set_52_mockup, 52));
        CARD_GROUP_7.add(new CardSetItem(R.drawable.set_53_mockup, 53));
        CARD_GROUP_7.add(new CardSetItem(R.drawable.set_54_mockup, 54));
        CARD_GROUP_7.add(new CardSetItem(R.drawable.set_55_mockup, 55));
        CARD_GROUP_7.add(new CardSetItem(R.drawable.set_56_mockup, 56));
        CARD_GROUP_7.add(new CardSetItem(R.drawable.set_57_mockup, 57));
        CARD_GROUP_7.add(new CardSetItem(R.drawable.set_58_mockup, 58));
        CARD_GROUP_7.add(new CardSetItem(R.drawable.set_59_mockup, 59));

        // Group 8 closes the range with numbers 60 to 67.
        CARD_GROUP_8 = new ArrayList<CardSetItem>();
        CARD_GROUP_8.add(new CardSetItem(R.drawable.set_60_mockup, 60));
        CARD_GROUP_8.add(new CardSetItem(R.drawable.set_61_mockup, 61));
        CARD_GROUP_8.add(new CardSetItem(R.drawable.set_62_mockup, 62));
        CARD_GROUP_8.add(new CardSetItem(R.drawable.set_63_mockup, 63));
        CARD_GROUP_8.add(new CardSetItem(R.drawable.set_64_mockup, 64));
        CARD_GROUP_8.add(new CardSetItem(R.drawable.set_65_mockup, 65));
        CARD_GROUP_8.add(new CardSetItem(R.drawable.set_66_mockup, 66));
        CARD_GROUP_8.add(new CardSetItem(R.drawable.set_67_mockup, 67));

        // Repeats the group entries 0 through 67 in one list, pairing each number with the same
        // drawable used in the groups. Nothing derives this list from the groups, so a change to a
        // group entry has to be copied here by hand to keep the two in step.
        ALL_CARDS = new ArrayList<CardSetItem>();
        ALL_CARDS.add(new CardSetItem(R.drawable.set_1_mokeup_bg, 0));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_2_mokeup_bg, 1));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_3_mokeup_bg, 2));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_4_mokeup_bg, 3));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_5_mokeup_bg, 4));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_6_mockup, 5));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_7_mockup, 6));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_8_mockup, 7));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_9_mockup, 8));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_10_mockup, 9));
        ALL_CARDS.add(new CardSetItem(R.drawable.se_11_mockup, 10));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_12_mockup, 11));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_13_mockup, 12));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_14_moakup, 13));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_15_mockup, 14));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_16_moakup, 15));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_17_moakup, 16));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_1_mokeup_bg, 17));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_18_moakup, 18));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_19_moakup, 19));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_20_moakup, 20));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_21_moakup, 21));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_22_moakup, 22));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_23_moakup, 23));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_24_moakup, 24));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_25_moakup, 25));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_26_moakup, 26));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_27_moakup, 27));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_28_moakup, 28));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_29_mockup, 29));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_30_mockup, 30));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_31_mockup, 31));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_32_mockup, 32));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_33_mockup, 33));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_34_mockup, 34));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_35_mockup, 35));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_36_mockup, 36));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_37_mockup, 37));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_38_mockup, 38));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_39_mockup, 39));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_40_mockup, 40));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_41_mockup, 41));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_42_mockup, 42));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_43_mockup, 43));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_44_mockup, 44));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_45_mockup, 45));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_46_mockup, 46));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_47_mockup, 47));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_48_mockup, 48));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_49_mockup, 49));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_50_mockup, 50));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_51_mockup, 51));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_52_mockup, 52));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_53_mockup, 53));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_54_mockup, 54));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_55_mockup, 55));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_56_mockup, 56));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_57_mockup, 57));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_58_mockup, 58));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_59_mockup, 59));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_60_mockup, 60));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_61_mockup, 61));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_62_mockup, 62));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_63_mockup, 63));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_64_mockup, 64));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_65_mockup, 65));
        ALL_CARDS.add(new CardSetItem(R.drawable.set_66_mockup, 66));
        // This last item, number 67, brings the total to 68 items, which matches the group sizes
        // 13 + 8 + 8 + 8 + 7 + 8 + 8 + 8.
        ALL_CARDS.add(new CardSetItem(R.drawable.set_67_mockup, 67));


    }
}
