/*
 * Holds app-wide state and lookup tables as public static members, plus small helpers built on
 * Android intents and system services. Counters, text slots, ad switch strings and boolean flags
 * are plain mutable fields with no locking, so any screen may read or overwrite them at any time.
 * Resource tables hold R.drawable and R.dimen ids, and the category, menu and filter lists pair
 * labels with template lists from TemplateCatalog. The menu and filter lists call
 * TemplateCatalog.getInstance() in their initializers, so the first use of any static member of
 * this class runs those getters during class initialization. The store-page helpers build Play
 * Store web links and start them only when some installed app can handle the intent.
 */
package app.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.resources.TemplateCatalog;

import app.model.CardCategory;
import app.model.FeedbackReason;
import app.model.FilterItem;
import app.model.MenuItem;

import app.model.CardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and nothing here creates an instance. The state lives in the class
 * itself, so when the process is killed and restarted every field goes back to its initializer
 * value and nothing set earlier survives.
 */
public class CardUtils {
    /**
     * Starts at 1, not 0. No method in this class reads or changes it, so its meaning depends
     * entirely on the callers that share it.
     */
    public static int pageIndex = 1;
    /**
     * Null until some caller assigns it, so readers must expect null before the first assignment.
     * A later assignment replaces the path for every screen at once.
     */
    public static String tempImagePath;
    /**
     * Fifteen string slots that all start as "0" rather than null or empty. Because they are
     * Strings, a value match needs equals: a value set at runtime is generally not the same object
     * as the "0" literal, so == can be false even when the text is "0".
     */
    public static String valueSlot1 = "0";
    public static String valueSlot2 = "0";
    public static String valueSlot3 = "0";
    public static String valueSlot4 = "0";
    public static String valueSlot5 = "0";
    public static String valueSlot6 = "0";
    public static String valueSlot7 = "0";
    public static String valueSlot8 = "0";
    public static String valueSlot9 = "0";
    public static String valueSlot10 = "0";
    public static String valueSlot11 = "0";
    public static String valueSlot12 = "0";
    public static String valueSlot13 = "0";
    public static String valueSlot14 = "0";
    public static String valueSlot15 = "0";
    /**
     * The remote-config ad switches that SplashActivity writes; "0" until fetched.
     */
    public static String splashInterstitial = "0";
    public static String startScreenNative = "0";
    public static String createLogoNative = "0";
    public static String createCardBanner = "0";
    public static String cardsCategoryInterstitial = "0";
    public static String previewCardInterstitial = "0";
    public static String cardCreationInterstitial = "0";
    public static String editCardInterstitial = "0";
    public static String settingsInterstitial = "0";
    public static String previewCardPortraitInterstitial = "0";
    public static String exitDialogInterstitial = "0";
    public static String exitDialogNative = "0";
    public static String logoCreationInterstitial = "0";
    public static String selectCardNative = "0";
    public static String openAdConfig = "0";


    /**
     * The trailing = false binds only to flagSix and the other five have no initializer. Static
     * booleans default to false in Java, so all six still start false.
     */
    public static boolean flagOne, hideBlackView, flagThree, flagFour , flagFive , flagSix = false;
    public static boolean exitApp;
    /**
     * The methods of this class never set or read these four flags or exitApp above. They all
     * start false and stay false until other code assigns them.
     */
    public static boolean trackAdDismissal, adDismissed, adImpressionShown, adShowPending;
    /**
     * Not final, so any code can replace the label at runtime, and every later reader sees the new
     * text.
     */
    public static String premiumLabel = "PREMIUM";



    /**
     * DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame matched. A card
     * therefore keeps its row while its id is unchanged, and it is rebound only when its favourite
     * mark differs. Both methods print one line per comparison, so a large list produces many lines on
     * every diff.
     */
    public static final DiffUtil.ItemCallback<CardItem> cardDiffCallback = new DiffUtil.ItemCallback<CardItem>() {
        @Override
        public boolean areContentsTheSame(CardItem oldCard, CardItem newCard) {
            // Only the favourite mark is compared, and name and category are ignored. A card whose
            // name changes under the same id is therefore not rebound by a diff.
            boolean same = oldCard.favourite == newCard.favourite;
            System.out.println("areContentsTheSame" + same);
            return same;
        }

        @Override
        public boolean areItemsTheSame(CardItem oldCard, CardItem newCard) {
            // Identity rests on id alone, so card ids must stay unique across every category. Two
            // cards that share an id would be treated as one moved item.
            boolean same = oldCard.id == newCard.id;
            System.out.println("areItemsTheSame" + same);
            return same;
        }
    };
    /**
     * Eight category pictures in the order general, transport, academics, construction, food,
     * sports, medical, fashion. filterItems uses a different order that starts with Academic, so
     * index 0 here and index 0 there refer to different categories.
     */
    public static final Integer[] categoryCardImages = {R.drawable.general_card, R.drawable.transport_cards, R.drawable.academics_card, R.drawable.construction_card, R.drawable.food_card, R.drawable.sports_card, R.drawable.medical_card, R.drawable.fashion_cards};
    /**
     * Index 0 is the add-photo icon and logo_n sits at index n, for 76 entries in all. For
     * example, index 5 holds logo_5, and the last index, 75, holds logo_75.
     */
    public static final Integer[] logoImages = {R.drawable.ic_add_a_photo, R.drawable.logo_1, R.drawable.logo_2, R.drawable.logo_3, R.drawable.logo_4, R.drawable.logo_5, R.drawable.logo_6, R.drawable.logo_7, R.drawable.logo_8, R.drawable.logo_9, R.drawable.logo_10, R.drawable.logo_11, R.drawable.logo_12, R.drawable.logo_13, R.drawable.logo_14, R.drawable.logo_15, R.drawable.logo_16, R.drawable.logo_17, R.drawable.logo_18, R.drawable.logo_19, R.drawable.logo_20, R.drawable.logo_21, R.drawable.logo_22, R.drawable.logo_23, R.drawable.logo_24, R.drawable.logo_25, R.drawable.logo_26, R.drawable.logo_27, R.drawable.logo_28, R.drawable.logo_29, R.drawable.logo_30, R.drawable.logo_31, R.drawable.logo_32, R.drawable.logo_33, R.drawable.logo_34, R.drawable.logo_35, R.drawable.logo_36, R.drawable.logo_37, R.drawable.logo_38, R.drawable.logo_39, R.drawable.logo_40, R.drawable.logo_41, R.drawable.logo_42, R.drawable.logo_43, R.drawable.logo_44, R.drawable.logo_45, R.drawable.logo_46, R.drawable.logo_47, R.drawable.logo_48, R.drawable.logo_49, R.drawable.logo_50, R.drawable.logo_51, R.drawable.logo_52, R.drawable.logo_53, R.drawable.logo_54, R.drawable.logo_55, R.drawable.logo_56, R.drawable.logo_57, R.drawable.logo_58, R.drawable.logo_59, R.drawable.logo_60, R.drawable.logo_61, R.drawable.logo_62, R.drawable.logo_63, R.drawable.logo_64, R.drawable.logo_65, R.drawable.logo_66, R.drawable.logo_67, R.drawable.logo_68, R.drawable.logo_69, R.drawable.logo_70, R.drawable.logo_71, R.drawable.logo_72, R.drawable.logo_73, R.drawable.logo_74, R.drawable.logo_75};
    /**
     * Double-brace initialization makes an anonymous ArrayList subclass, and final fixes only the
     * reference, so add or remove calls still change the shared list for every reader. Reason ids
     * run 1 to 5 in list order, with the "others" entry last.
     */
    public static final List<FeedbackReason> feedbackReasons = new ArrayList<FeedbackReason>() {
        {
            add(new FeedbackReason(1, R.string.not_working));
            add(new FeedbackReason(2, R.string.interface_com));
            add(new FeedbackReason(3, R.string.app_crashes));
            add(new FeedbackReason(4, R.string.taking_long));
            add(new FeedbackReason(5, R.string.others));
        }
    };
    /**
     * Category ids here are 1 and 3-8, and in greetingCategories they are 9 and 11-16. Cards from
     * buildInvitationAndGreetingCards use 2 and 10, which have no entry in either list. No card carries 5 or
     * 13, so the two General categories have no cards. Keep ids here within 1-8 so
     * getCardTypePrefix returns "invitations_" for them.
     */
    public static final List<CardCategory> invitationCategories = new ArrayList<CardCategory>() {
        {
            // List position and category id differ because id 2 is skipped. Position 0 holds id 1
            // and position 1 holds id 3, so lookups must search for a matching id rather than
            // index the list by id.
            add(new CardCategory(R.string.Wedding, R.drawable.icon_wedding, 1, R.color.colorCard5, "Wedding_INVITATION_cards"));
            add(new CardCategory(R.string.New_year, R.drawable.icon_new_year, 3, R.color.colorCard2, "New_year_INVITATION_cards"));
            add(new CardCategory(R.string.Birthday, R.drawable.icon_birthday, 4, R.color.colorCard4, "Birthday_INVITATION_cards"));
            add(new CardCategory(R.string.General, R.drawable.icon_general, 5, R.color.colorCard7, "General_INVITATION_cards"));
            add(new CardCategory(R.string.Halloween, R.drawable.icon_helloween, 6, R.color.colorCard3, "Halloween_INVITATION_cards"));
            add(new CardCategory(R.string.Party, R.drawable.icon_party, 7, R.color.colorCard6, "Party_INVITATION_cards"));
            add(new CardCategory(R.string.Professional_Event, R.drawable.icon_prof_event, 8, R.color.colorCard8, "Professional_Event_INVITATION_cards"));
        }
    };
    /**
     * Row by row this list mirrors invitationCategories with id + 8 and the same colour for the
     * first five topics: Wedding is 1 and 9, and Halloween is 6 and 14. Its last two rows replace
     * Party and Professional Event with Thank You (15) and Sorry (16), and they keep the colours
     * of the rows they replace.
     */
    public static final List<CardCategory> greetingCategories = new ArrayList<CardCategory>() {
        {
            add(new CardCategory(R.string.Wedding, R.drawable.icon_wedding, 9, R.color.colorCard5, "Wedding_GREETINGS_cards"));
            add(new CardCategory(R.string.New_year, R.drawable.icon_new_year, 11, R.color.colorCard2, "New_year_GREETINGS_cards"));
            add(new CardCategory(R.string.Birthday, R.drawable.icon_birthday, 12, R.color.colorCard4, "Birthday_GREETINGS_cards"));
            add(new CardCategory(R.string.General, R.drawable.icon_general, 13, R.color.colorCard7, "General_GREETINGS_cards"));
            add(new CardCategory(R.string.Halloween, R.drawable.icon_helloween, 14, R.color.colorCard3, "Halloween_GREETINGS_cards"));
            add(new CardCategory(R.string.Thank_You, R.drawable.icon_thank_you, 15, R.color.colorCard6, "Thank_You_GREETINGS_cards"));
            add(new CardCategory(R.string.Sorry, R.drawable.icon_sorry, 16, R.color.colorCard8, "Sorry_GREETINGS_cards"));
        }
    };
    /**
     * Nine entries built during class initialization, and each content row gets its card list from
     * a TemplateCatalog getter at that time. The one-argument "ads" rows sit at positions 2 and 6,
     * so content rows are 0, 1, 3, 4, 5, 7 and 8, and inserting or removing a row shifts every
     * later position. This list has a Christmas row, although greetingCategories has none.
     */
    public static final List<MenuItem> greetingMenuItems = new ArrayList<MenuItem>() {
        {
            add(new MenuItem(TemplateCatalog.getInstance().getThankCards(), "some", R.string.Thank_You));
            add(new MenuItem(TemplateCatalog.getInstance().getHalloweenGreetingCards(), "some", R.string.Halloween));
            // An ad placeholder built with the one-argument constructor instead of a template list
            // and label. Its twin sits at position 6.
            add(new MenuItem("ads"));
            add(new MenuItem(TemplateCatalog.getInstance().getWeddingGreetingCards(), "some", R.string.Wedding));
            add(new MenuItem(TemplateCatalog.getInstance().getNewYearGreetingCards(), "some", R.string.New_year));
            add(new MenuItem(TemplateCatalog.getInstance().getChristmasGreetingCards(), "some", R.string.Christmass));
            add(new MenuItem("ads"));
            add(new MenuItem(TemplateCatalog.getInstance().getBirthdayGreetingCards(), "some", R.string.Birthday));
            add(new MenuItem(TemplateCatalog.getInstance().getSorryCards(), "some", R.string.Sorry));
        }
    };
    /**
     * Built from the invitation getters. It has the same class-initialization timing and the same
     * "ads" positions as greetingMenuItems.
     */
    public static final List<MenuItem> invitationMenuItems = new ArrayList<MenuItem>() {
        {
            // Party and Professional Event stand where the greeting list has Thank You and Sorry.
            // The other seven rows, the two ad rows included, use the same labels in the same
            // order.
            add(new MenuItem(TemplateCatalog.getInstance().getPartyInvitationCards(), "some", R.string.Party));
            add(new MenuItem(TemplateCatalog.getInstance().getHalloweenInvitationCards(), "some", R.string.Halloween));
            add(new MenuItem("ads"));
            add(new MenuItem(TemplateCatalog.getInstance().getWeddingInvitationCards(), "some", R.string.Wedding));
            add(new MenuItem(TemplateCatalog.getInstance().getNewYearInvitationCards(), "some", R.string.New_year));
            add(new MenuItem(TemplateCatalog.getInstance().getChristmasInvitationCards(), "some", R.string.Christmass));
            add(new MenuItem("ads"));
            add(new MenuItem(TemplateCatalog.getInstance().getBirthdayInvitationCards(), "some", R.string.Birthday));
            add(new MenuItem(TemplateCatalog.getInstance().getEventCards(), "some", R.string.Professional_Event));
        }
    };
    /**
     * Eight logo groups in alphabetical order of their labels, with no ad rows, so a position here
     * maps straight to a group. As in the menu lists, each row's logos come from a TemplateCatalog
     * getter that runs at class initialization.
     */
    public static final List<FilterItem> filterItems = new ArrayList<FilterItem>() {
        {
            add(new FilterItem(TemplateCatalog.getInstance().getAcademicLogos(), "some", R.string.Academic));
            add(new FilterItem(TemplateCatalog.getInstance().getConstructionLogos(), "some", R.string.Construction));
            add(new FilterItem(TemplateCatalog.getInstance().getFashionLogos(), "some", R.string.Fashion));
            add(new FilterItem(TemplateCatalog.getInstance().getFoodLogos(), "some", R.string.Food));
            add(new FilterItem(TemplateCatalog.getInstance().getGeneralLogos(), "some", R.string.General));
            add(new FilterItem(TemplateCatalog.getInstance().getMedicalLogos(), "some", R.string.Medical));
            add(new FilterItem(TemplateCatalog.getInstance().getSportsLogos(), "some", R.string.Sports));
            add(new FilterItem(TemplateCatalog.getInstance().getTransportLogos(), "some", R.string.Transport));

        }
    };
    /**
     * These three start as empty strings, not null, so length and equals checks work on them
     * before any assignment.
     */
    public static String tempTextOne = "";
    public static String tempTextTwo = "";
    public static String tempTextThree = "";
    /**
     * Position 0 is the add-photo icon, and most of the rest come in threes. The order inside a
     * three varies from set to set: set_2 starts with email and the 1t to 3t sets start with
     * location. Some ids occur twice, such as loc_1a and the whole 7fs three, so indexOf on a
     * drawable returns only its first position.
     */
    public static Integer[] contactIcons = {R.drawable.ic_add_a_photo, R.drawable.phone_no, R.drawable.email, R.drawable.address, R.drawable.set_2_email, R.drawable.set_2_phone, R.drawable.set_2_location, R.drawable.set_3_phone, R.drawable.set_3_email, R.drawable.set_3_loc, R.drawable.set_4_phone, R.drawable.set_4_email, R.drawable.set_4_loc, R.drawable.set_5_contact, R.drawable.set_5_email, R.drawable.set_5_address, R.drawable.set_6_contact, R.drawable.set_6_email, R.drawable.set_6_address, R.drawable.set_7_contact, R.drawable.set_7_email, R.drawable.set_7_address, R.drawable.set_8_contact, R.drawable.set_8_email, R.drawable.set_8_adress, R.drawable.set_9_contact, R.drawable.set_9_email, R.drawable.set_9_addresss, R.drawable.set_10_contact, R.drawable.set_10_email, R.drawable.set_10_address, R.drawable.se_11_contact, R.drawable.se_11_email, R.drawable.se_11_location, R.drawable.set_12_contact, R.drawable.set_12_email, R.drawable.set_12_address, R.drawable.set_13_contact, R.drawable.set_13_email, R.drawable.set_13_adrees, R.drawable.loc_1t, R.drawable.email_1t, R.drawable.phone_1t, R.drawable.loc_2t, R.drawable.email_2t, R.drawable.phone_2t, R.drawable.loc_3t, R.drawable.email_3t, R.drawable.phone_3t, R.drawable.phone_7fs, R.drawable.email_7fs, R.drawable.loc_7fs, R.drawable.phone_1a, R.drawable.email_1a, R.drawable.loc_1a, R.drawable.phone_6t, R.drawable.email_6t, R.drawable.loc_6t, R.drawable.phone_8t, R.drawable.email_8t, R.drawable.loc_8t, R.drawable.email_1a, R.drawable.loc_1a, R.drawable.phone_1a, R.drawable.phone_2a, R.drawable.email_2a, R.drawable.loc_2a, R.drawable.phone_3a, R.drawable.email_3a, R.drawable.loc_3a, R.drawable.phone_4a, R.drawable.email_4a, R.drawable.loc_4a, R.drawable.phone_1c, R.drawable.email_1c, R.drawable.loc_1c, R.drawable.phone_2c, R.drawable.email_2c, R.drawable.loc_2c, R.drawable.phone_3c, R.drawable.email_3c, R.drawable.loc_3c, R.drawable.phone_4c, R.drawable.email_4c, R.drawable.loc_4c, R.drawable.phone_5c, R.drawable.email_5c, R.drawable.loc_5c, R.drawable.phone_6c, R.drawable.email_6c, R.drawable.loc_6c, R.drawable.phone_7c, R.drawable.email_7c, R.drawable.loc_7c, R.drawable.phone_8c, R.drawable.email_8c, R.drawable.loc_8c, R.drawable.phone_1f, R.drawable.email_1f, R.drawable.loc_1f, R.drawable.phone_2f, R.drawable.email_2f, R.drawable.loc_2f, R.drawable.phone_3f, R.drawable.email_3f, R.drawable.loc_3f, R.drawable.phone_4f, R.drawable.email_4f, R.drawable.loc_4f, R.drawable.phone_5f, R.drawable.email_5f, R.drawable.loc_5f, R.drawable.phone_6f, R.drawable.email_6f, R.drawable.loc_6f, R.drawable.phone_7f, R.drawable.email_7f, R.drawable.loc_7f, R.drawable.phone_1s, R.drawable.email_1s, R.drawable.loc_1s, R.drawable.phone_2s, R.drawable.email_2s, R.drawable.loc_2s, R.drawable.phone_3s, R.drawable.email_3s, R.drawable.loc_3s, R.drawable.phone_4s, R.drawable.email_4s, R.drawable.loc_4s, R.drawable.phone_8s, R.drawable.email_8s, R.drawable.loc_8s, R.drawable.phone_1m, R.drawable.email_1m, R.drawable.loc_1m, R.drawable.phone_5m, R.drawable.email_5m, R.drawable.loc_5m, R.drawable.phone_6m, R.drawable.email_6m, R.drawable.loc_6m, R.drawable.phone_7m, R.drawable.email_7m, R.drawable.loc_7m, R.drawable.phone_8m, R.drawable.email_8m, R.drawable.loc_8m, R.drawable.phone_2fs, R.drawable.email_2fs, R.drawable.loc_2fs, R.drawable.phone_3fs, R.drawable.email_3fs, R.drawable.loc_3fs, R.drawable.phone_4fs, R.drawable.email_4fs, R.drawable.loc_4fs, R.drawable.phone_7fs, R.drawable.email_7fs, R.drawable.loc_7fs, R.drawable.phone_8fs, R.drawable.email_8fs, R.drawable.loc_8fs};
    /**
     * Each of these eight arrays holds ten drawables, and index i holds the logo numbered i + 1;
     * for example, academicLogos[0] is logo_academic_edit_1. The arrays are not final, so any code
     * can swap in a different array for all readers.
     */
    public static Integer[] academicLogos = {R.drawable.logo_academic_edit_1, R.drawable.logo_academic_edit_2, R.drawable.logo_academic_edit_3, R.drawable.logo_academic_edit_4, R.drawable.logo_academic_edit_5, R.drawable.logo_academic_edit_6, R.drawable.logo_academic_edit_7, R.drawable.logo_academic_edit_8, R.drawable.logo_academic_edit_9, R.drawable.logo_academic_edit_10};
    public static Integer[] constructionLogos = {R.drawable.logo_construck_edit_1, R.drawable.logo_construck_edit_2, R.drawable.logo_construck_edit_3, R.drawable.logo_construck_edit_4, R.drawable.logo_construck_edit_5, R.drawable.logo_construck_edit_6, R.drawable.logo_construck_edit_7, R.drawable.logo_construck_edit_8, R.drawable.logo_construck_edit_9, R.drawable.logo_construck_edit_10};
    public static Integer[] fashionLogos = {R.drawable.logo_fashion_edit_1, R.drawable.logo_fashion_edit_2, R.drawable.logo_fashion_edit_3, R.drawable.logo_fashion_edit_4, R.drawable.logo_fashion_edit_5, R.drawable.logo_fashion_edit_6, R.drawable.logo_fashion_edit_7, R.drawable.logo_fashion_edit_8, R.drawable.logo_fashion_edit_9, R.drawable.logo_fashion_edit_10};
    public static Integer[] foodLogos = {R.drawable.logo_food_edit_1, R.drawable.logo_food_edit_2, R.drawable.logo_food_edit_3, R.drawable.logo_food_edit_4, R.drawable.logo_food_edit_5, R.drawable.logo_food_edit_6, R.drawable.logo_food_edit_7, R.drawable.logo_food_edit_8, R.drawable.logo_food_edit_9, R.drawable.logo_food_edit_10};
    public static Integer[] generalLogos = {R.drawable.logo_general_edit_1, R.drawable.logo_general_edit_2, R.drawable.logo_general_edit_3, R.drawable.logo_general_edit_4, R.drawable.logo_general_edit_5, R.drawable.logo_general_edit_6, R.drawable.logo_general_edit_7, R.drawable.logo_general_edit_8, R.drawable.logo_general_edit_9, R.drawable.logo_general_edit_10};
    public static Integer[] medicalLogos = {R.drawable.logo_medical_edit_1, R.drawable.logo_medical_edit_2, R.drawable.logo_medical_edit_3, R.drawable.logo_medical_edit_4, R.drawable.logo_medical_edit_5, R.drawable.logo_medical_edit_6, R.drawable.logo_medical_edit_7, R.drawable.logo_medical_edit_8, R.drawable.logo_medical_edit_9, R.drawable.logo_medical_edit_10};
    public static Integer[] sportsLogos = {R.drawable.logo_sports_edit_1, R.drawable.logo_sports_edit_2, R.drawable.logo_sports_edit_3, R.drawable.logo_sports_edit_4, R.drawable.logo_sports_edit_5, R.drawable.logo_sports_edit_6, R.drawable.logo_sports_edit_7, R.drawable.logo_sports_edit_8, R.drawable.logo_sports_edit_9, R.drawable.logo_sports_edit_10};
    public static Integer[] transportLogos = {R.drawable.logo_transport_edit_1, R.drawable.logo_transport_edit_2, R.drawable.logo_transport_edit_3, R.drawable.logo_transport_edit_4, R.drawable.logo_transport_edit_5, R.drawable.logo_transport_edit_6, R.drawable.logo_transport_edit_7, R.drawable.logo_transport_edit_8, R.drawable.logo_transport_edit_9, R.drawable.logo_transport_edit_10};
    /**
     * Index 0 is icon_background_no, and index n holds logo_background_n for n from 1 to 20,
     * giving 21 entries in all.
     */
    public static Integer[] backgroundImages = {R.drawable.icon_background_no, R.drawable.logo_background_1, R.drawable.logo_background_2, R.drawable.logo_background_3, R.drawable.logo_background_4, R.drawable.logo_background_5, R.drawable.logo_background_6, R.drawable.logo_background_7, R.drawable.logo_background_8, R.drawable.logo_background_9, R.drawable.logo_background_10, R.drawable.logo_background_11, R.drawable.logo_background_12, R.drawable.logo_background_13, R.drawable.logo_background_14, R.drawable.logo_background_15, R.drawable.logo_background_16, R.drawable.logo_background_17, R.drawable.logo_background_18, R.drawable.logo_background_19, R.drawable.logo_background_20};
    /**
     * Same shape as backgroundImages: icon_filter_no at index 0, then icon_filter_n at index n, up
     * to 20.
     */
    public static Integer[] filterIcons = {R.drawable.icon_filter_no, R.drawable.icon_filter_1, R.drawable.icon_filter_2, R.drawable.icon_filter_3, R.drawable.icon_filter_4, R.drawable.icon_filter_5, R.drawable.icon_filter_6, R.drawable.icon_filter_7, R.drawable.icon_filter_8, R.drawable.icon_filter_9, R.drawable.icon_filter_10, R.drawable.icon_filter_11, R.drawable.icon_filter_12, R.drawable.icon_filter_13, R.drawable.icon_filter_14, R.drawable.icon_filter_15, R.drawable.icon_filter_16, R.drawable.icon_filter_17, R.drawable.icon_filter_18, R.drawable.icon_filter_19, R.drawable.icon_filter_20};
    /**
     * These are R.dimen resource ids, not sizes. The number in a name such as _120sdp is part of
     * the resource name, and a pixel value comes only from resolving the id, as in
     * getResources().getDimensionPixelSize(cardWidths[0]). Because these are int[] rather than
     * Integer[], Arrays.asList on one gives a one-element List<int[]>, not a list of ids.
     */
    public static int[] cardWidths = {R.dimen._120sdp, R.dimen._120sdp, R.dimen._120sdp, R.dimen._130sdp, R.dimen._120sdp, R.dimen._130sdp, R.dimen._120sdp, R.dimen._125sdp, R.dimen._130sdp, R.dimen._130sdp, R.dimen._130sdp, R.dimen._120sdp, R.dimen._125sdp, R.dimen._120sdp, R.dimen._120sdp, R.dimen._120sdp, R.dimen._120sdp, R.dimen._120sdp, R.dimen._120sdp, R.dimen._125sdp, R.dimen._120sdp, R.dimen._125sdp, R.dimen._125sdp, R.dimen._125sdp, R.dimen._125sdp, R.dimen._125sdp, R.dimen._125sdp, R.dimen._125sdp, R.dimen._125sdp, R.dimen._87sdp, R.dimen._125sdp, R.dimen._125sdp, R.dimen._118sdp, R.dimen._118sdp, R.dimen._125sdp, R.dimen._125sdp, R.dimen._125sdp, R.dimen._125sdp, R.dimen._82sdp, R.dimen._125sdp, R.dimen._125sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._110sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._110sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._115sdp, R.dimen._95sdp, R.dimen._85sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._132sdp, R.dimen._113sdp, R.dimen._113sdp, R.dimen._125sdp, R.dimen._113sdp, R.dimen._113sdp, R.dimen._113sdp, R.dimen._113sdp, R.dimen._113sdp, R.dimen._113sdp, R.dimen._120sdp};
    /**
     * Margins in the same R.dimen id form, resolved the same way as the widths before use.
     */
    public static int[] cardMargins = {R.dimen._25sdp, R.dimen._25sdp, R.dimen._50sdp, R.dimen._50sdp, R.dimen._45sdp, R.dimen._45sdp, R.dimen._25sdp, R.dimen._50sdp, R.dimen._45sdp, R.dimen._50sdp, R.dimen._25sdp, R.dimen._50sdp, R.dimen._50sdp, R.dimen._50sdp, R.dimen._50sdp, R.dimen._50sdp, R.dimen._50sdp, R.dimen._50sdp, R.dimen._50sdp, R.dimen._50sdp, R.dimen._50sdp, R.dimen._40sdp, R.dimen._40sdp, R.dimen._40sdp, R.dimen._40sdp, R.dimen._40sdp, R.dimen._40sdp, R.dimen._40sdp, R.dimen._40sdp, R.dimen._40sdp, R.dimen._40sdp, R.dimen._55sdp, R.dimen._55sdp, R.dimen._55sdp, R.dimen._55sdp, R.dimen._55sdp, R.dimen._55sdp, R.dimen._55sdp, R.dimen._55sdp, R.dimen._55sdp, R.dimen._55sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._38sdp, R.dimen._25sdp, R.dimen._25sdp, R.dimen._25sdp, R.dimen._25sdp, R.dimen._25sdp, R.dimen._25sdp, R.dimen._25sdp, R.dimen._25sdp, R.dimen._25sdp, R.dimen._25sdp};
    public static int[] cardHeights = {R.dimen._145sdp, R.dimen._145sdp, R.dimen._145sdp, R.dimen._155sdp, R.dimen._145sdp, R.dimen._155sdp, R.dimen._145sdp, R.dimen._145sdp, R.dimen._155sdp, R.dimen._155sdp, R.dimen._155sdp, R.dimen._145sdp, R.dimen._150sdp, R.dimen._145sdp, R.dimen._145sdp, R.dimen._145sdp, R.dimen._145sdp, R.dimen._145sdp, R.dimen._145sdp, R.dimen._150sdp, R.dimen._145sdp, R.dimen._150sdp, R.dimen._150sdp, R.dimen._150sdp, R.dimen._150sdp, R.dimen._150sdp, R.dimen._150sdp, R.dimen._150sdp, R.dimen._150sdp, R.dimen._115sdp, R.dimen._150sdp, R.dimen._150sdp, R.dimen._143sdp, R.dimen._143sdp, R.dimen._147sdp, R.dimen._147sdp, R.dimen._147sdp, R.dimen._147sdp, R.dimen._129sdp, R.dimen._147sdp, R.dimen._147sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._137sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._137sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._140sdp, R.dimen._120sdp, R.dimen._125sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._153sdp, R.dimen._138sdp, R.dimen._138sdp, R.dimen._150sdp, R.dimen._138sdp, R.dimen._138sdp, R.dimen._138sdp, R.dimen._138sdp, R.dimen._138sdp, R.dimen._138sdp, R.dimen._144sdp};
    /**
     * Every entry names _65sdp except two that name _70sdp, the first at index 4. Only those two
     * positions get a different image size.
     */
    public static int[] cardImageSizes = {R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._70sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._70sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp, R.dimen._65sdp};

    /**
     * The package name is appended without encoding, so a null argument puts the text "null" in
     * the link. The target is a web link, so whichever installed app claims it opens it, either
     * the Store app or a browser.
     */
    public static void openStorePage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        // resolveActivity returns null when no installed app can handle the intent. In that case
        // the method returns without a message, and startActivity is skipped because calling it
        // would throw ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Invitation cards (categories 1-8) and greeting cards (categories 9-16). Card ids 1 to 112 each
     * occur exactly once, and cardDiffCallback relies on that to tell items apart, so a new card
     * needs an unused id. The list is grouped by category rather than sorted by id, and every call
     * builds fresh objects.
     */
    public static List<CardItem> buildInvitationAndGreetingCards() {
        // Each call builds a fresh list of fresh CardItem objects, and every card starts with
        // favourite false. Nothing here reads saved favourites, so a caller that wants them must
        // set them on the returned objects.
        List<CardItem> cards = new ArrayList<>();

        // Within each group the card_n number matches the card's position in the group, but ids do
        // not follow category order. Wedding invitations take 38 to 45, while Halloween
        // invitations take 17 to 24.
        cards.add(new CardItem(38, 1, "wedding_invitations_card_1", false));
        cards.add(new CardItem(39, 1, "wedding_invitations_card_2", false));
        cards.add(new CardItem(40, 1, "wedding_invitations_card_3", false));
        cards.add(new CardItem(41, 1, "wedding_invitations_card_4", false));
        cards.add(new CardItem(42, 1, "wedding_invitations_card_5", false));
        cards.add(new CardItem(43, 1, "wedding_invitations_card_6", false));
        cards.add(new CardItem(44, 1, "wedding_invitations_card_7", false));
        cards.add(new CardItem(45, 1, "wedding_invitations_card_8", false));
        cards.add(new CardItem(70, 2, "christmass_invitations_card_1", false));
        cards.add(new CardItem(71, 2, "christmass_invitations_card_2", false));
        cards.add(new CardItem(72, 2, "christmass_invitations_card_3", false));
        cards.add(new CardItem(73, 2, "christmass_invitations_card_4", false));
        cards.add(new CardItem(74, 2, "christmass_invitations_card_5", false));
        cards.add(new CardItem(75, 2, "christmass_invitations_card_6", false));
        cards.add(new CardItem(76, 2, "christmass_invitations_card_7", false));
        cards.add(new CardItem(77, 2, "christmass_invitations_card_8", false));
        cards.add(new CardItem(46, 3, "newyear_invitations_card_1", false));
        cards.add(new CardItem(47, 3, "newyear_invitations_card_2", false));
        cards.add(new CardItem(48, 3, "newyear_invitations_card_3", false));
        cards.add(new CardItem(49, 3, "newyear_invitations_card_4", false));
        cards.add(new CardItem(50, 3, "newyear_invitations_card_5", false));
        cards.add(new CardItem(51, 3, "newyear_invitations_card_6", false));
        cards.add(new CardItem(52, 3, "newyear_invitations_card_7", false));
        cards.add(new CardItem(53, 3, "newyear_invitations_card_8", false));
        cards.add(new CardItem(78, 4, "birthday_invitations_card_1", false));
        cards.add(new CardItem(79, 4, "birthday_invitations_card_2", false));
        cards.add(new CardItem(80, 4, "birthday_invitations_card_3", false));
        cards.add(new CardItem(81, 4, "birthday_invitations_card_4", false));
        cards.add(new CardItem(82, 4, "birthday_invitations_card_5", false));
        cards.add(new CardItem(83, 4, "birthday_invitations_card_6", false));
        cards.add(new CardItem(84, 4, "birthday_invitations_card_7", false));
        cards.add(new CardItem(85, 4, "birthday_invitations_card_8", false));
        cards.add(new CardItem(17, 6, "halloween_invitations_card_1", false));
        cards.add(new CardItem(18, 6, "halloween_invitations_card_2", false));
        cards.add(new CardItem(19, 6, "halloween_invitations_card_3", false));
        cards.add(new CardItem(20, 6, "halloween_invitations_card_4", false));
        cards.add(new CardItem(21, 6, "halloween_invitations_card_5", false));
        cards.add(new CardItem(22, 6, "halloween_invitations_card_6", false));
        cards.add(new CardItem(23, 6, "halloween_invitations_card_7", false));
        cards.add(new CardItem(24, 6, "halloween_invitations_card_8", false));
        cards.add(new CardItem(25, 7, "party_invitations_card_1", false));
        cards.add(new CardItem(26, 7, "party_invitations_card_2", false));
        cards.add(new CardItem(27, 7, "party_invitations_card_3", false));
        cards.add(new CardItem(28, 7, "party_invitations_card_4", false));
        cards.add(new CardItem(29, 7, "party_invitations_card_5", false));
        cards.add(new CardItem(30, 7, "party_invitations_card_6", false));
        cards.add(new CardItem(31, 7, "party_invitations_card_7", false));
        cards.add(new CardItem(32, 7, "party_invitations_card_8", false));
        // Event cards take ids 102 to 109 and names of the form event_card_n, without the
        // invitations word that the other invitation names carry.
        cards.add(new CardItem(102, 8, "event_card_1", false));
        cards.add(new CardItem(103, 8, "event_card_2", false));
        cards.add(new CardItem(104, 8, "event_card_3", false));
        cards.add(new CardItem(105, 8, "event_card_4", false));
        cards.add(new CardItem(106, 8, "event_card_5", false));
        cards.add(new CardItem(107, 8, "event_card_6", false));
        cards.add(new CardItem(108, 8, "event_card_7", false));
        cards.add(new CardItem(109, 8, "event_card_8", false));
        cards.add(new CardItem(33, 9, "wedding_greetings_card_1", false));
        cards.add(new CardItem(34, 9, "wedding_greetings_card_2", false));
        cards.add(new CardItem(35, 9, "wedding_greetings_card_3", false));
        cards.add(new CardItem(36, 9, "wedding_greetings_card_4", false));
        cards.add(new CardItem(37, 9, "wedding_greetings_card_5", false));
        // The last three wedding greetings jump to ids 110 to 112, past the event range, since ids
        // from 38 onward already belong to wedding invitations.
        cards.add(new CardItem(110, 9, "wedding_greetings_card_6", false));
        cards.add(new CardItem(111, 9, "wedding_greetings_card_7", false));
        cards.add(new CardItem(112, 9, "wedding_greetings_card_8", false));
        cards.add(new CardItem(62, 10, "christmass_greetings_card_1", false));
        cards.add(new CardItem(63, 10, "christmass_greetings_card_2", false));
        cards.add(new CardItem(64, 10, "christmass_greetings_card_3", false));
        cards.add(new CardItem(65, 10, "christmass_greetings_card_4", false));
        cards.add(new CardItem(66, 10, "christmass_greetings_card_5", false));
        cards.add(new CardItem(67, 10, "christmass_greetings_card_6", false));
        cards.add(new CardItem(68, 10, "christmass_greetings_card_7", false));
        cards.add(new CardItem(69, 10, "christmass_greetings_card_8", false));
        cards.add(new CardItem(54, 11, "newyear_greetings_card_1", false));
        cards.add(new CardItem(55, 11, "newyear_greetings_card_2", false));
        cards.add(new CardItem(56, 11, "newyear_greetings_card_3", false));
        cards.add(new CardItem(57, 11, "newyear_greetings_card_4", false));
        cards.add(new CardItem(58, 11, "newyear_greetings_card_5", false));
        cards.add(new CardItem(59, 11, "newyear_greetings_card_6", false));
        cards.add(new CardItem(60, 11, "newyear_greetings_card_7", false));
        cards.add(new CardItem(61, 11, "newyear_greetings_card_8", false));
        cards.add(new CardItem(86, 12, "birthday_greetings_card_1", false));
        cards.add(new CardItem(87, 12, "birthday_greetings_card_2", false));
        cards.add(new CardItem(88, 12, "birthday_greetings_card_3", false));
        cards.add(new CardItem(89, 12, "birthday_greetings_card_4", false));
        cards.add(new CardItem(90, 12, "birthday_greetings_card_5", false));
        cards.add(new CardItem(91, 12, "birthday_greetings_card_6", false));
        cards.add(new CardItem(92, 12, "birthday_greetings_card_7", false));
        cards.add(new CardItem(93, 12, "birthday_greetings_card_8", false));
        // Halloween greetings use category 14 and the low ids 9 to 16, directly after the
        // thank-you cards' ids 1 to 8.
        cards.add(new CardItem(9, 14, "halloween_greetings_card_1", false));
        cards.add(new CardItem(10, 14, "halloween_greetings_card_2", false));
        cards.add(new CardItem(11, 14, "halloween_greetings_card_3", false));
        cards.add(new CardItem(12, 14, "halloween_greetings_card_4", false));
        cards.add(new CardItem(13, 14, "halloween_greetings_card_5", false));
        cards.add(new CardItem(14, 14, "halloween_greetings_card_6", false));
        cards.add(new CardItem(15, 14, "halloween_greetings_card_7", false));
        cards.add(new CardItem(16, 14, "halloween_greetings_card_8", false));
        // Thank-you and sorry cards use names such as thank_card_1 and sorry_card_1. The
        // greetings_ prefix that getCardTypePrefix returns for categories 15 and 16 is not part of
        // these names.
        cards.add(new CardItem(1, 15, "thank_card_1", false));
        cards.add(new CardItem(2, 15, "thank_card_2", false));
        cards.add(new CardItem(3, 15, "thank_card_3", false));
        cards.add(new CardItem(4, 15, "thank_card_4", false));
        cards.add(new CardItem(5, 15, "thank_card_5", false));
        cards.add(new CardItem(6, 15, "thank_card_6", false));
        cards.add(new CardItem(7, 15, "thank_card_7", false));
        cards.add(new CardItem(8, 15, "thank_card_8", false));
        cards.add(new CardItem(94, 16, "sorry_card_1", false));
        cards.add(new CardItem(95, 16, "sorry_card_2", false));
        cards.add(new CardItem(96, 16, "sorry_card_3", false));
        cards.add(new CardItem(97, 16, "sorry_card_4", false));
        cards.add(new CardItem(98, 16, "sorry_card_5", false));
        cards.add(new CardItem(99, 16, "sorry_card_6", false));
        cards.add(new CardItem(100, 16, "sorry_card_7", false));
        cards.add(new CardItem(101, 16, "sorry_card_8", false));

        // The returned ArrayList is mutable and belongs to the caller. Changes to it do not reach
        // later calls, because each call builds new objects.
        return cards;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network rather than throwing.
        if (connectivityManager == null) return false;
        // From API 23 the check uses the active network's capabilities and counts only Wi-Fi and
        // cellular transports, so an Ethernet-only device reports false. It tests which transport
        // is present, not whether the internet can actually be reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            android.net.Network network = connectivityManager.getActiveNetwork();
            android.net.NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
            // The caps != null check turns any null capabilities result, such as the one for no
            // active network, into false.
            return caps != null && (caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR));
        } else {
            // Before API 23 any connected network type counts, Ethernet included, so the same
            // device state can give different answers on old and new platform versions.
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }

    public static void logCardEvent(Context context, String eventSuffix) {
        try {
            // The event name is "CARD_" plus the suffix, so "OPEN" becomes "CARD_OPEN". Firebase
            // allows at most 40 letters, digits and underscores in a name, which leaves 35
            // characters for the suffix. Any exception is swallowed, so a logging failure never
            // reaches the caller.
            FirebaseAnalytics.getInstance(context).logEvent("CARD_" + eventSuffix, new Bundle());
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the details link from context.getPackageName(), so it always points at the running
     * app. The try block swallows any exception from building or starting the intent.
     */
    public static void openOwnStorePage(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Toast.makeText needs a thread with a Looper, so call this from the main thread. The message
     * is shown as given, for the short duration.
     */
    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }



    /**
     * The target is a fixed developer listing that no argument or package name changes. As with
     * the other store helpers, nothing happens when no app resolves the intent.
     */
    public static void openDeveloperPage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Demo+Apps+Team"));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Uses the same link and resolveActivity guard as openOwnStorePage but has no try block, so an
     * exception from startActivity reaches the caller.
     */
    public static void rateApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * ACTION_SEND with text/plain reaches any app that accepts shared text, and createChooser
     * shows a picker every time, even if the user has set a default. Subject and message are fixed
     * apart from the package name, and exceptions are swallowed, so a failure gives the user no
     * feedback.
     */
    public static void shareApp(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n\n");
            context.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
        }
    }

    public static int getDrawableResourceId(Activity activity, String resourceName) {
        try {
            // getIdentifier returns 0 when no drawable has that name, and the catch also returns
            // 0, so 0 means "not found" either way. The name is a bare resource name such as
            // "logo_5", without "R.drawable." or a file extension. Looking up by name is slower
            // than using an R field directly.
            return activity.getResources().getIdentifier(resourceName, "drawable", activity.getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

    // Categories 1-8 are invitations, all others are greetings.
    public static String getCardTypePrefix(int categoryId) {
        // Every id outside 1 to 8 falls to the default, so 0, negative ids and ids above 16 also
        // get "greetings_". Category 2 has no entry in either category list but still gets
        // "invitations_".
        switch(categoryId) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
            // The case labels fall through, so ids 1 through 8 all reach this single return.
            return "invitations_";
        default:
            return "greetings_";
        }
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // widthPixels is in pixels, not dp, and follows the current orientation, so it changes
        // when the device rotates. Divide by displayMetrics.density to get dp: for example, 1080
        // px at density 3.0 is 360 dp.
        return displayMetrics.widthPixels;
    }
}
