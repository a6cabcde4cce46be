/*
 * Builds and hands out fixed, in-memory lists of card templates, logo templates and languages,
 * each filled from Android resource ids the first time its getter is called. Every list lives in a
 * public static field that stays null until its getter runs. The getter then creates an ArrayList,
 * adds the entries in a fixed order and stores it, so later calls return that same list object.
 * Because the fields are static, every TemplateCatalog object, not only the one from getInstance,
 * sees and returns the same lists. No call order is needed: any getter may run first, and each
 * builds only its own list.
 */
package app.resources;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import model.CardTemplate;
import app.items.Language;
import app.model.LogoTemplate;

import java.util.ArrayList;
import java.util.List;

// Lazily built, shared lists of card templates, logo templates and languages.
public class TemplateCatalog {

    /**
     * Set by getInstance on its first call. Being public and static, it can also be read or
     * replaced by code elsewhere, and getInstance creates a new object only while it is null.
     */
    public static TemplateCatalog instance;
    /**
     * Each card list field below is null until its getter first runs, and null is the only signal
     * for building. A getter never checks whether the list is empty, so a field set back to null
     * is rebuilt with fresh entries on the next call, while an emptied but non-null list is
     * returned as it is.
     */
    public static List<CardTemplate> thankCards;
    public static List<CardTemplate> partyInvitationCards;
    public static List<CardTemplate> halloweenGreetingCards;
    public static List<CardTemplate> halloweenInvitationCards;
    public static List<CardTemplate> weddingGreetingCards;
    public static List<CardTemplate> weddingInvitationCards;
    public static List<CardTemplate> newYearInvitationCards;
    public static List<CardTemplate> newYearGreetingCards;
    public static List<CardTemplate> christmasGreetingCards;
    public static List<CardTemplate> christmasInvitationCards;
    public static List<CardTemplate> birthdayInvitationCards;
    public static List<CardTemplate> birthdayGreetingCards;
    public static List<CardTemplate> sorryCards;
    public static List<CardTemplate> eventCards;

    /**
     * Logo lists follow the same null-means-unbuilt rule as the card lists, with ten entries each
     * instead of eight.
     */
    public static List<LogoTemplate> transportLogos;
    public static List<LogoTemplate> sportsLogos;
    public static List<LogoTemplate> medicalLogos;
    public static List<LogoTemplate> generalLogos;
    public static List<LogoTemplate> foodLogos;
    public static List<LogoTemplate> fashionLogos;
    public static List<LogoTemplate> constructionLogos;
    public static List<LogoTemplate> academicLogos;
    /**
     * Shared language list, built by getLanguages with seventeen entries. Like the fields above it
     * is static, so it outlives any single TemplateCatalog object.
     */
    public static List<Language> languages;


    /**
     * Returns the shared catalog, creating it on the first call. The getters read and write only
     * static fields, so the object itself carries no state, and a catalog made with the implicit
     * public constructor would return the very same lists.
     */
    public static TemplateCatalog getInstance() {
        // Once instance is non-null this check skips creation, so getInstance() == getInstance()
        // holds for calls made one after another.
        if (instance == null)
            instance = new TemplateCatalog();
        // The same object comes back each time, but the lists hang off static fields, so they are
        // not tied to this reference.
        return instance;
    }

    // ------------------------------- Card templates ------------------------------
    public List<CardTemplate> getThankCards() {
        // The list is built only while the field is null. After the first call it is non-null and
        // the eight adds are skipped, so repeated calls cost one comparison and return the same
        // ArrayList.
        if (thankCards == null) {
            thankCards = new ArrayList<>();
            // In every CardTemplate below the second argument is a drawable resource id. The first
            // argument is the same for all entries of one list (15 for this list), and the third
            // runs through a block of numbers, here 1 to 8 in step with the drawable suffix.
            thankCards.add(new CardTemplate(15, R.drawable.thank_card_1, 1));
            thankCards.add(new CardTemplate(15, R.drawable.thank_card_2, 2));
            thankCards.add(new CardTemplate(15, R.drawable.thank_card_3, 3));
            thankCards.add(new CardTemplate(15, R.drawable.thank_card_4, 4));
            thankCards.add(new CardTemplate(15, R.drawable.thank_card_5, 5));
            thankCards.add(new CardTemplate(15, R.drawable.thank_card_6, 6));
            thankCards.add(new CardTemplate(15, R.drawable.thank_card_7, 7));
            thankCards.add(new CardTemplate(15, R.drawable.thank_card_8, 8));
        }
        // The stored list itself is returned, not a copy, so an add or remove by any caller
        // changes what every later caller of getThankCards receives.
        return thankCards;
    }

    /**
     * Built lazily like getThankCards; this list's entries share 7 as their first argument.
     */
    public List<CardTemplate> getPartyInvitationCards() {
        if (partyInvitationCards == null) {
            partyInvitationCards = new ArrayList<>();
            // The third arguments here are 25 to 32. Across all fourteen card lists these numbers
            // never repeat and together cover 1 to 112, one per card, so a new card that keeps
            // that pattern would take 113.
            partyInvitationCards.add(new CardTemplate(7, R.drawable.party_invitations_card_1, 25));
            partyInvitationCards.add(new CardTemplate(7, R.drawable.party_invitations_card_2, 26));
            partyInvitationCards.add(new CardTemplate(7, R.drawable.party_invitations_card_3, 27));
            partyInvitationCards.add(new CardTemplate(7, R.drawable.party_invitations_card_4, 28));
            partyInvitationCards.add(new CardTemplate(7, R.drawable.party_invitations_card_5, 29));
            partyInvitationCards.add(new CardTemplate(7, R.drawable.party_invitations_card_6, 30));
            partyInvitationCards.add(new CardTemplate(7, R.drawable.party_invitations_card_7, 31));
            partyInvitationCards.add(new CardTemplate(7, R.drawable.party_invitations_card_8, 32));
        }
        return partyInvitationCards;
    }

    /**
     * Halloween greeting cards share 14 as first argument and take numbers 9 to 16, which sit
     * between the thank cards (1 to 8) and the Halloween invitations (17 to 24).
     */
    public List<CardTemplate> getHalloweenGreetingCards() {
        if (halloweenGreetingCards == null) {
            halloweenGreetingCards = new ArrayList<>();
            halloweenGreetingCards.add(new CardTemplate(14, R.drawable.halloween_greetings_card_1, 9));
            halloweenGreetingCards.add(new CardTemplate(14, R.drawable.halloween_greetings_card_2, 10));
            halloweenGreetingCards.add(new CardTemplate(14, R.drawable.halloween_greetings_card_3, 11));
            halloweenGreetingCards.add(new CardTemplate(14, R.drawable.halloween_greetings_card_4, 12));
            halloweenGreetingCards.add(new CardTemplate(14, R.drawable.halloween_greetings_card_5, 13));
            halloweenGreetingCards.add(new CardTemplate(14, R.drawable.halloween_greetings_card_6, 14));
            halloweenGreetingCards.add(new CardTemplate(14, R.drawable.halloween_greetings_card_7, 15));
            halloweenGreetingCards.add(new CardTemplate(14, R.drawable.halloween_greetings_card_8, 16));
        }
        return halloweenGreetingCards;
    }

    /**
     * Halloween invitations: first argument 6, numbers 17 to 24. The drawable suffix still
     * restarts at 1, so suffix and number differ, e.g. halloween_invitations_card_1 pairs with 17.
     */
    public List<CardTemplate> getHalloweenInvitationCards() {
        if (halloweenInvitationCards == null) {
            halloweenInvitationCards = new ArrayList<>();
            halloweenInvitationCards.add(new CardTemplate(6, R.drawable.halloween_invitations_card_1, 17));
            halloweenInvitationCards.add(new CardTemplate(6, R.drawable.halloween_invitations_card_2, 18));
            halloweenInvitationCards.add(new CardTemplate(6, R.drawable.halloween_invitations_card_3, 19));
            halloweenInvitationCards.add(new CardTemplate(6, R.drawable.halloween_invitations_card_4, 20));
            halloweenInvitationCards.add(new CardTemplate(6, R.drawable.halloween_invitations_card_5, 21));
            halloweenInvitationCards.add(new CardTemplate(6, R.drawable.halloween_invitations_card_6, 22));
            halloweenInvitationCards.add(new CardTemplate(6, R.drawable.halloween_invitations_card_7, 23));
            halloweenInvitationCards.add(new CardTemplate(6, R.drawable.halloween_invitations_card_8, 24));
        }
        return halloweenInvitationCards;
    }

    /**
     * Wedding greetings share first argument 9, but unlike the other card lists their numbers are
     * not one contiguous run.
     */
    public List<CardTemplate> getWeddingGreetingCards() {
        if (weddingGreetingCards == null) {
            weddingGreetingCards = new ArrayList<>();
            weddingGreetingCards.add(new CardTemplate(9, R.drawable.wedding_greetings_card_1, 33));
            weddingGreetingCards.add(new CardTemplate(9, R.drawable.wedding_greetings_card_2, 34));
            weddingGreetingCards.add(new CardTemplate(9, R.drawable.wedding_greetings_card_3, 35));
            weddingGreetingCards.add(new CardTemplate(9, R.drawable.wedding_greetings_card_4, 36));
            weddingGreetingCards.add(new CardTemplate(9, R.drawable.wedding_greetings_card_5, 37));
            // From the sixth entry on, the number jumps from 37 to 110 because 38 to 45 already
            // belong to the wedding invitations. Entries 6, 7 and 8 take 110, 111 and 112, the
            // highest numbers of any card.
            weddingGreetingCards.add(new CardTemplate(9, R.drawable.wedding_greetings_card_6, 110));
            weddingGreetingCards.add(new CardTemplate(9, R.drawable.wedding_greetings_card_7, 111));
            weddingGreetingCards.add(new CardTemplate(9, R.drawable.wedding_greetings_card_8, 112));
        }
        return weddingGreetingCards;
    }

    /**
     * Wedding invitations share first argument 1 and numbers 38 to 45, picking up right after the
     * fifth wedding greeting card at 37.
     */
    public List<CardTemplate> getWeddingInvitationCards() {
        if (weddingInvitationCards == null) {
            weddingInvitationCards = new ArrayList<>();
            weddingInvitationCards.add(new CardTemplate(1, R.drawable.wedding_invitations_card_1, 38));
            weddingInvitationCards.add(new CardTemplate(1, R.drawable.wedding_invitations_card_2, 39));
            weddingInvitationCards.add(new CardTemplate(1, R.drawable.wedding_invitations_card_3, 40));
            weddingInvitationCards.add(new CardTemplate(1, R.drawable.wedding_invitations_card_4, 41));
            weddingInvitationCards.add(new CardTemplate(1, R.drawable.wedding_invitations_card_5, 42));
            weddingInvitationCards.add(new CardTemplate(1, R.drawable.wedding_invitations_card_6, 43));
            weddingInvitationCards.add(new CardTemplate(1, R.drawable.wedding_invitations_card_7, 44));
            weddingInvitationCards.add(new CardTemplate(1, R.drawable.wedding_invitations_card_8, 45));
        }
        return weddingInvitationCards;
    }

    /**
     * New Year invitations: first argument 3, numbers 46 to 53. Because numbers are handed out
     * list by list, drawable suffix n maps to 45 + n here, e.g. card_4 gets 49.
     */
    public List<CardTemplate> getNewYearInvitationCards() {
        if (newYearInvitationCards == null) {
            newYearInvitationCards = new ArrayList<>();
            newYearInvitationCards.add(new CardTemplate(3, R.drawable.newyear_invitations_card_1, 46));
            newYearInvitationCards.add(new CardTemplate(3, R.drawable.newyear_invitations_card_2, 47));
            newYearInvitationCards.add(new CardTemplate(3, R.drawable.newyear_invitations_card_3, 48));
            newYearInvitationCards.add(new CardTemplate(3, R.drawable.newyear_invitations_card_4, 49));
            newYearInvitationCards.add(new CardTemplate(3, R.drawable.newyear_invitations_card_5, 50));
            newYearInvitationCards.add(new CardTemplate(3, R.drawable.newyear_invitations_card_6, 51));
            newYearInvitationCards.add(new CardTemplate(3, R.drawable.newyear_invitations_card_7, 52));
            newYearInvitationCards.add(new CardTemplate(3, R.drawable.newyear_invitations_card_8, 53));
        }
        return newYearInvitationCards;
    }

    /**
     * New Year greetings: first argument 11, numbers 54 to 61, so suffix n maps to 53 + n.
     */
    public List<CardTemplate> getNewYearGreetingCards() {
        if (newYearGreetingCards == null) {
            newYearGreetingCards = new ArrayList<>();
            newYearGreetingCards.add(new CardTemplate(11, R.drawable.newyear_greetings_card_1, 54));
            newYearGreetingCards.add(new CardTemplate(11, R.drawable.newyear_greetings_card_2, 55));
            newYearGreetingCards.add(new CardTemplate(11, R.drawable.newyear_greetings_card_3, 56));
            newYearGreetingCards.add(new CardTemplate(11, R.drawable.newyear_greetings_card_4, 57));
            newYearGreetingCards.add(new CardTemplate(11, R.drawable.newyear_greetings_card_5, 58));
            newYearGreetingCards.add(new CardTemplate(11, R.drawable.newyear_greetings_card_6, 59));
            newYearGreetingCards.add(new CardTemplate(11, R.drawable.newyear_greetings_card_7, 60));
            newYearGreetingCards.add(new CardTemplate(11, R.drawable.newyear_greetings_card_8, 61));
        }
        return newYearGreetingCards;
    }

    /**
     * Christmas greetings: first argument 10, numbers 62 to 69, suffix n mapping to 61 + n.
     */
    public List<CardTemplate> getChristmasGreetingCards() {
        if (christmasGreetingCards == null) {
            christmasGreetingCards = new ArrayList<>();
            christmasGreetingCards.add(new CardTemplate(10, R.drawable.christmass_greetings_card_1, 62));
            christmasGreetingCards.add(new CardTemplate(10, R.drawable.christmass_greetings_card_2, 63));
            christmasGreetingCards.add(new CardTemplate(10, R.drawable.christmass_greetings_card_3, 64));
            christmasGreetingCards.add(new CardTemplate(10, R.drawable.christmass_greetings_card_4, 65));
            christmasGreetingCards.add(new CardTemplate(10, R.drawable.christmass_greetings_card_5, 66));
            christmasGreetingCards.add(new CardTemplate(10, R.drawable.christmass_greetings_card_6, 67));
            christmasGreetingCards.add(new CardTemplate(10, R.drawable.christmass_greetings_card_7, 68));
            christmasGreetingCards.add(new CardTemplate(10, R.drawable.christmass_greetings_card_8, 69));
        }
        return christmasGreetingCards;
    }

    /**
     * Christmas invitations: first argument 2, numbers 70 to 77.
     */
    public List<CardTemplate> getChristmasInvitationCards() {
        if (christmasInvitationCards == null) {
            christmasInvitationCards = new ArrayList<>();
            christmasInvitationCards.add(new CardTemplate(2, R.drawable.christmass_invitations_card_1, 70));
            christmasInvitationCards.add(new CardTemplate(2, R.drawable.christmass_invitations_card_2, 71));
            christmasInvitationCards.add(new CardTemplate(2, R.drawable.christmass_invitations_card_3, 72));
            christmasInvitationCards.add(new CardTemplate(2, R.drawable.christmass_invitations_card_4, 73));
            christmasInvitationCards.add(new CardTemplate(2, R.drawable.christmass_invitations_card_5, 74));
            christmasInvitationCards.add(new CardTemplate(2, R.drawable.christmass_invitations_card_6, 75));
            christmasInvitationCards.add(new CardTemplate(2, R.drawable.christmass_invitations_card_7, 76));
            christmasInvitationCards.add(new CardTemplate(2, R.drawable.christmass_invitations_card_8, 77));
        }
        return christmasInvitationCards;
    }

    /**
     * Birthday invitations: first argument 4, numbers 78 to 85.
     */
    public List<CardTemplate> getBirthdayInvitationCards() {
        if (birthdayInvitationCards == null) {
            birthdayInvitationCards = new ArrayList<>();
            birthdayInvitationCards.add(new CardTemplate(4, R.drawable.birthday_invitations_card_1, 78));
            birthdayInvitationCards.add(new CardTemplate(4, R.drawable.birthday_invitations_card_2, 79));
            birthdayInvitationCards.add(new CardTemplate(4, R.drawable.birthday_invitations_card_3, 80));
            birthdayInvitationCards.add(new CardTemplate(4, R.drawable.birthday_invitations_card_4, 81));
            birthdayInvitationCards.add(new CardTemplate(4, R.drawable.birthday_invitations_card_5, 82));
            birthdayInvitationCards.add(new CardTemplate(4, R.drawable.birthday_invitations_card_6, 83));
            birthdayInvitationCards.add(new CardTemplate(4, R.drawable.birthday_invitations_card_7, 84));
            birthdayInvitationCards.add(new CardTemplate(4, R.drawable.birthday_invitations_card_8, 85));
        }
        return birthdayInvitationCards;
    }

    /**
     * Birthday greetings: first argument 12, numbers 86 to 93.
     */
    public List<CardTemplate> getBirthdayGreetingCards() {
        if (birthdayGreetingCards == null) {
            birthdayGreetingCards = new ArrayList<>();
            birthdayGreetingCards.add(new CardTemplate(12, R.drawable.birthday_greetings_card_1, 86));
            birthdayGreetingCards.add(new CardTemplate(12, R.drawable.birthday_greetings_card_2, 87));
            birthdayGreetingCards.add(new CardTemplate(12, R.drawable.birthday_greetings_card_3, 88));
            birthdayGreetingCards.add(new CardTemplate(12, R.drawable.birthday_greetings_card_4, 89));
            birthdayGreetingCards.add(new CardTemplate(12, R.drawable.birthday_greetings_card_5, 90));
            birthdayGreetingCards.add(new CardTemplate(12, R.drawable.birthday_greetings_card_6, 91));
            birthdayGreetingCards.add(new CardTemplate(12, R.drawable.birthday_greetings_card_7, 92));
            birthdayGreetingCards.add(new CardTemplate(12, R.drawable.birthday_greetings_card_8, 93));
        }
        return birthdayGreetingCards;
    }

    /**
     * Sorry cards: first argument 16, numbers 94 to 101. Across the fourteen card lists the first
     * arguments are all different (1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 14, 15 and 16), so no two
     * lists share one, and 5 and 13 are unused.
     */
    public List<CardTemplate> getSorryCards() {
        if (sorryCards == null) {
            sorryCards = new ArrayList<>();
            sorryCards.add(new CardTemplate(16, R.drawable.sorry_card_1, 94));
            sorryCards.add(new CardTemplate(16, R.drawable.sorry_card_2, 95));
            sorryCards.add(new CardTemplate(16, R.drawable.sorry_card_3, 96));
            sorryCards.add(new CardTemplate(16, R.drawable.sorry_card_4, 97));
            sorryCards.add(new CardTemplate(16, R.drawable.sorry_card_5, 98));
            sorryCards.add(new CardTemplate(16, R.drawable.sorry_card_6, 99));
            sorryCards.add(new CardTemplate(16, R.drawable.sorry_card_7, 100));
            sorryCards.add(new CardTemplate(16, R.drawable.sorry_card_8, 101));

        }
        return sorryCards;
    }

    /**
     * Event cards: first argument 8, numbers 102 to 109. This is the last contiguous block before
     * the three extra wedding greeting cards at 110 to 112.
     */
    public List<CardTemplate> getEventCards() {
        if (eventCards == null) {
            eventCards = new ArrayList<>();
            eventCards.add(new CardTemplate(8, R.drawable.event_card_1, 102));
            eventCards.add(new CardTemplate(8, R.drawable.event_card_2, 103));
            eventCards.add(new CardTemplate(8, R.drawable.event_card_3, 104));
            eventCards.add(new CardTemplate(8, R.drawable.event_card_4, 105));
            eventCards.add(new CardTemplate(8, R.drawable.event_card_5, 106));
            eventCards.add(new CardTemplate(8, R.drawable.event_card_6, 107));
            eventCards.add(new CardTemplate(8, R.drawable.event_card_7, 108));
            eventCards.add(new CardTemplate(8, R.drawable.event_card_8, 109));
        }
        // Returned without copying, like every getter in this class.
        return eventCards;
    }

    // ------------------------------- Logo templates ------------------------------

    public List<LogoTemplate> getTransportLogos() {
        // Built lazily on the same null check as the card lists; the list holds ten LogoTemplate
        // entries.
        if (transportLogos == null) {
            transportLogos = new ArrayList<>();
            // Each LogoTemplate takes two drawable ids (the plain image and the one whose name
            // carries edit with the same suffix), a number, two strings, a second small number and
            // a color resource id. For transport the number runs 71 to 80, every entry has 8 as
            // its sixth argument, and the color suffix matches the number, e.g. 75 with
            // colorlogoMain_75.
            transportLogos.add(new LogoTemplate(R.drawable.logo_transport_1, R.drawable.logo_transport_edit_1, 71, "TRANSPORT LOGO", "LOREM IPSUM", 8, R.color.colorlogoMain_71));
            transportLogos.add(new LogoTemplate(R.drawable.logo_transport_2, R.drawable.logo_transport_edit_2, 72, "TRANSPORT LOGO", "LOREM IPSUM", 8, R.color.colorlogoMain_72));
            transportLogos.add(new LogoTemplate(R.drawable.logo_transport_3, R.drawable.logo_transport_edit_3, 73, "TRANSPORT LOGO", "LOREM IPSUM", 8, R.color.colorlogoMain_73));
            transportLogos.add(new LogoTemplate(R.drawable.logo_transport_4, R.drawable.logo_transport_edit_4, 74, "TRANSPORT LOGO", "LOREM IPSUM", 8, R.color.colorlogoMain_74));
            transportLogos.add(new LogoTemplate(R.drawable.logo_transport_5, R.drawable.logo_transport_edit_5, 75, "TRANSPORT LOGO", "LOREM IPSUM", 8, R.color.colorlogoMain_75));
            transportLogos.add(new LogoTemplate(R.drawable.logo_transport_6, R.drawable.logo_transport_edit_6, 76, "TRANSPORT LOGO", "LOREM IPSUM", 8, R.color.colorlogoMain_76));
            transportLogos.add(new LogoTemplate(R.drawable.logo_transport_7, R.drawable.logo_transport_edit_7, 77, "TRANSPORT LOGO", "LOREM IPSUM", 8, R.color.colorlogoMain_77));
            transportLogos.add(new LogoTemplate(R.drawable.logo_transport_8, R.drawable.logo_transport_edit_8, 78, "TRANSPORT LOGO", "LOREM IPSUM", 8, R.color.colorlogoMain_78));
            transportLogos.add(new LogoTemplate(R.drawable.logo_transport_9, R.drawable.logo_transport_edit_9, 79, "TRANSPORT LOGO", "LOREM IPSUM", 8, R.color.colorlogoMain_79));
            // The tenth entry closes the 71 to 80 block, the highest logo numbers. A new transport
            // logo keeping the pattern would take 81 and colorlogoMain_81 without meeting any
            // other logo's number.
            transportLogos.add(new LogoTemplate(R.drawable.logo_transport_10, R.drawable.logo_transport_edit_10, 80, "TRANSPORT LOGO", "LOREM IPSUM", 8, R.color.colorlogoMain_80));
        }
        return transportLogos;
    }

    /**
     * Sports logos: numbers 61 to 70, sixth argument 7, and each color suffix equals the number.
     */
    public List<LogoTemplate> getSportsLogos() {
        if (sportsLogos == null) {
            sportsLogos = new ArrayList<>();
            sportsLogos.add(new LogoTemplate(R.drawable.logo_sports_1, R.drawable.logo_sports_edit_1, 61, "SPORTS LOGO", "LOREM IPSUM", 7, R.color.colorlogoMain_61));
            sportsLogos.add(new LogoTemplate(R.drawable.logo_sports_2, R.drawable.logo_sports_edit_2, 62, "SPORTS LOGO", "LOREM IPSUM", 7, R.color.colorlogoMain_62));
            sportsLogos.add(new LogoTemplate(R.drawable.logo_sports_3, R.drawable.logo_sports_edit_3, 63, "SPORTS LOGO", "LOREM IPSUM", 7, R.color.colorlogoMain_63));
            sportsLogos.add(new LogoTemplate(R.drawable.logo_sports_4, R.drawable.logo_sports_edit_4, 64, "SPORTS LOGO", "LOREM IPSUM", 7, R.color.colorlogoMain_64));
            sportsLogos.add(new LogoTemplate(R.drawable.logo_sports_5, R.drawable.logo_sports_edit_5, 65, "SPORTS LOGO", "LOREM IPSUM", 7, R.color.colorlogoMain_65));
            sportsLogos.add(new LogoTemplate(R.drawable.logo_sports_6, R.drawable.logo_sports_edit_6, 66, "SPORTS LOGO", "LOREM IPSUM", 7, R.color.colorlogoMain_66));
            sportsLogos.add(new LogoTemplate(R.drawable.logo_sports_7, R.drawable.logo_sports_edit_7, 67, "SPORTS LOGO", "LOREM IPSUM", 7, R.color.colorlogoMain_67));
            sportsLogos.add(new LogoTemplate(R.drawable.logo_sports_8, R.drawable.logo_sports_edit_8, 68, "SPORTS LOGO", "LOREM IPSUM", 7, R.color.colorlogoMain_68));
            sportsLogos.add(new LogoTemplate(R.drawable.logo_sports_9, R.drawable.logo_sports_edit_9, 69, "SPORTS LOGO", "LOREM IPSUM", 7, R.color.colorlogoMain_69));
            sportsLogos.add(new LogoTemplate(R.drawable.logo_sports_10, R.drawable.logo_sports_edit_10, 70, "SPORTS LOGO", "LOREM IPSUM", 7, R.color.colorlogoMain_70));
        }
        return sportsLogos;
    }

    /**
     * Medical logos: numbers 51 to 60 and sixth argument 6. Logo numbers run opposite to method
     * order: academic holds 1 to 10 and transport 71 to 80, and the sixth argument likewise climbs
     * from 1 for academic to 8 for transport.
     */
    public List<LogoTemplate> getMedicalLogos() {
        if (medicalLogos == null) {
            medicalLogos = new ArrayList<>();
            medicalLogos.add(new LogoTemplate(R.drawable.logo_medical_1, R.drawable.logo_medical_edit_1, 51, "MEDICAL LOGO", "LOREM IPSUM", 6, R.color.colorlogoMain_51));
            medicalLogos.add(new LogoTemplate(R.drawable.logo_medical_2, R.drawable.logo_medical_edit_2, 52, "MEDICAL LOGO", "LOREM IPSUM", 6, R.color.colorlogoMain_52));
            medicalLogos.add(new LogoTemplate(R.drawable.logo_medical_3, R.drawable.logo_medical_edit_3, 53, "MEDICAL LOGO", "LOREM IPSUM", 6, R.color.colorlogoMain_53));
            medicalLogos.add(new LogoTemplate(R.drawable.logo_medical_4, R.drawable.logo_medical_edit_4, 54, "MEDICAL LOGO", "LOREM IPSUM", 6, R.color.colorlogoMain_54));
            medicalLogos.add(new LogoTemplate(R.drawable.logo_medical_5, R.drawable.logo_medical_edit_5, 55, "MEDICAL LOGO", "LOREM IPSUM", 6, R.color.colorlogoMain_55));
            medicalLogos.add(new LogoTemplate(R.drawable.logo_medical_6, R.drawable.logo_medical_edit_6, 56, "MEDICAL LOGO", "LOREM IPSUM", 6, R.color.colorlogoMain_56));
            medicalLogos.add(new LogoTemplate(R.drawable.logo_medical_7, R.drawable.logo_medical_edit_7, 57, "MEDICAL LOGO", "LOREM IPSUM", 6, R.color.colorlogoMain_57));
            medicalLogos.add(new LogoTemplate(R.drawable.logo_medical_8, R.drawable.logo_medical_edit_8, 58, "MEDICAL LOGO", "LOREM IPSUM", 6, R.color.colorlogoMain_58));
            medicalLogos.add(new LogoTemplate(R.drawable.logo_medical_9, R.drawable.logo_medical_edit_9, 59, "MEDICAL LOGO", "LOREM IPSUM", 6, R.color.colorlogoMain_59));
            medicalLogos.add(new LogoTemplate(R.drawable.logo_medical_10, R.drawable.logo_medical_edit_10, 60, "MEDICAL LOGO", "LOREM IPSUM", 6, R.color.colorlogoMain_60));
        }
        return medicalLogos;
    }

    /**
     * General logos: numbers 41 to 50, sixth argument 5, matching color suffixes. Logo and card
     * numbers overlap, e.g. 5 appears both in the academic logos and the thank cards, so a number
     * alone does not tell a logo from a card.
     */
    public List<LogoTemplate> getGeneralLogos() {
        if (generalLogos == null) {
            generalLogos = new ArrayList<>();
            generalLogos.add(new LogoTemplate(R.drawable.logo_general_1, R.drawable.logo_general_edit_1, 41, "GENERAL LOGO", "LOREM IPSUM", 5, R.color.colorlogoMain_41));
            generalLogos.add(new LogoTemplate(R.drawable.logo_general_2, R.drawable.logo_general_edit_2, 42, "GENERAL LOGO", "LOREM IPSUM", 5, R.color.colorlogoMain_42));
            generalLogos.add(new LogoTemplate(R.drawable.logo_general_3, R.drawable.logo_general_edit_3, 43, "GENERAL LOGO", "LOREM IPSUM", 5, R.color.colorlogoMain_43));
            generalLogos.add(new LogoTemplate(R.drawable.logo_general_4, R.drawable.logo_general_edit_4, 44, "GENERAL LOGO", "LOREM IPSUM", 5, R.color.colorlogoMain_44));
            generalLogos.add(new LogoTemplate(R.drawable.logo_general_5, R.drawable.logo_general_edit_5, 45, "GENERAL LOGO", "LOREM IPSUM", 5, R.color.colorlogoMain_45));
            generalLogos.add(new LogoTemplate(R.drawable.logo_general_6, R.drawable.logo_general_edit_6, 46, "GENERAL LOGO", "LOREM IPSUM", 5, R.color.colorlogoMain_46));
            generalLogos.add(new LogoTemplate(R.drawable.logo_general_7, R.drawable.logo_general_edit_7, 47, "GENERAL LOGO", "LOREM IPSUM", 5, R.color.colorlogoMain_47));
            generalLogos.add(new LogoTemplate(R.drawable.logo_general_8, R.drawable.logo_general_edit_8, 48, "GENERAL LOGO", "LOREM IPSUM", 5, R.color.colorlogoMain_48));
            generalLogos.add(new LogoTemplate(R.drawable.logo_general_9, R.drawable.logo_general_edit_9, 49, "GENERAL LOGO", "LOREM IPSUM", 5, R.color.colorlogoMain_49));
            generalLogos.add(new LogoTemplate(R.drawable.logo_general_10, R.drawable.logo_general_edit_10, 50, "GENERAL LOGO", "LOREM IPSUM", 5, R.color.colorlogoMain_50));
        }
        return generalLogos;
    }

    /**
     * Food logos: numbers 31 to 40, sixth argument 4, with color suffixes equal to the numbers.
     */
    public List<LogoTemplate> getFoodLogos() {
        if (foodLogos == null) {
            foodLogos = new ArrayList<>();
            foodLogos.add(new LogoTemplate(R.drawable.logo_food_1, R.drawable.logo_food_edit_1, 31, "FOOD LOGO", "LOREM IPSUM", 4, R.color.colorlogoMain_31));
            foodLogos.add(new LogoTemplate(R.drawable.logo_food_2, R.drawable.logo_food_edit_2, 32, "FOOD LOGO", "LOREM IPSUM", 4, R.color.colorlogoMain_32));
            foodLogos.add(new LogoTemplate(R.drawable.logo_food_3, R.drawable.logo_food_edit_3, 33, "FOOD LOGO", "LOREM IPSUM", 4, R.color.colorlogoMain_33));
            foodLogos.add(new LogoTemplate(R.drawable.logo_food_4, R.drawable.logo_food_edit_4, 34, "FOOD LOGO", "LOREM IPSUM", 4, R.color.colorlogoMain_34));
            foodLogos.add(new LogoTemplate(R.drawable.logo_food_5, R.drawable.logo_food_edit_5, 35, "FOOD LOGO", "LOREM IPSUM", 4, R.color.colorlogoMain_35));
            foodLogos.add(new LogoTemplate(R.drawable.logo_food_6, R.drawable.logo_food_edit_6, 36, "FOOD LOGO", "LOREM IPSUM", 4, R.color.colorlogoMain_36));
            foodLogos.add(new LogoTemplate(R.drawable.logo_food_7, R.drawable.logo_food_edit_7, 37, "FOOD LOGO", "LOREM IPSUM", 4, R.color.colorlogoMain_37));
            foodLogos.add(new LogoTemplate(R.drawable.logo_food_8, R.drawable.logo_food_edit_8, 38, "FOOD LOGO", "LOREM IPSUM", 4, R.color.colorlogoMain_38));
            foodLogos.add(new LogoTemplate(R.drawable.logo_food_9, R.drawable.logo_food_edit_9, 39, "FOOD LOGO", "LOREM IPSUM", 4, R.color.colorlogoMain_39));
            foodLogos.add(new LogoTemplate(R.drawable.logo_food_10, R.drawable.logo_food_edit_10, 40, "FOOD LOGO", "LOREM IPSUM", 4, R.color.colorlogoMain_40));
        }
        return foodLogos;
    }

    /**
     * Fashion logos: numbers 21 to 30 and sixth argument 3.
     */
    public List<LogoTemplate> getFashionLogos() {
        if (fashionLogos == null) {
            fashionLogos = new ArrayList<>();
            fashionLogos.add(new LogoTemplate(R.drawable.logo_fashion_1, R.drawable.logo_fashion_edit_1, 21, "FASHION LOGO", "LOREM IPSUM", 3, R.color.colorlogoMain_21));
            // Here the color resource does not follow the number. Entries 22 and 24 use
            // colorlogoMain_1 and entry 23 uses colorlogoMain_22, so the color cannot be derived
            // from the number in this list; only 21 and 25 to 30 match.
            fashionLogos.add(new LogoTemplate(R.drawable.logo_fashion_2, R.drawable.logo_fashion_edit_2, 22, "FASHION LOGO", "LOREM IPSUM", 3, R.color.colorlogoMain_1));
            fashionLogos.add(new LogoTemplate(R.drawable.logo_fashion_3, R.drawable.logo_fashion_edit_3, 23, "FASHION LOGO", "LOREM IPSUM", 3, R.color.colorlogoMain_22));
            fashionLogos.add(new LogoTemplate(R.drawable.logo_fashion_4, R.drawable.logo_fashion_edit_4, 24, "FASHION LOGO", "LOREM IPSUM", 3, R.color.colorlogoMain_1));
            fashionLogos.add(new LogoTemplate(R.drawable.logo_fashion_5, R.drawable.logo_fashion_edit_5, 25, "FASHION LOGO", "LOREM IPSUM", 3, R.color.colorlogoMain_25));
            fashionLogos.add(new LogoTemplate(R.drawable.logo_fashion_6, R.drawable.logo_fashion_edit_6, 26, "FASHION LOGO", "LOREM IPSUM", 3, R.color.colorlogoMain_26));
            fashionLogos.add(new LogoTemplate(R.drawable.logo_fashion_7, R.drawable.logo_fashion_edit_7, 27, "FASHION LOGO", "LOREM IPSUM", 3, R.color.colorlogoMain_27));
            fashionLogos.add(new LogoTemplate(R.drawable.logo_fashion_8, R.drawable.logo_fashion_edit_8, 28, "FASHION LOGO", "LOREM IPSUM", 3, R.color.colorlogoMain_28));
            fashionLogos.add(new LogoTemplate(R.drawable.logo_fashion_9, R.drawable.logo_fashion_edit_9, 29, "FASHION LOGO", "LOREM IPSUM", 3, R.color.colorlogoMain_29));
            fashionLogos.add(new LogoTemplate(R.drawable.logo_fashion_10, R.drawable.logo_fashion_edit_10, 30, "FASHION LOGO", "LOREM IPSUM", 3, R.color.colorlogoMain_30));
        }
        return fashionLogos;
    }

    /**
     * Construction logos: numbers 11 to 20 and sixth argument 2. Their first string is the
     * mixed-case Construction rather than an upper-case phrase like the other lists.
     */
    public List<LogoTemplate> getConstructionLogos() {
        if (constructionLogos == null) {
            constructionLogos = new ArrayList<>();
            // Color resources here match the number only for 12, 16, 18, 19 and 20; entries 11,
            // 13, 14, 15 and 17 all take colorlogoMain_1.
            constructionLogos.add(new LogoTemplate(R.drawable.logo_construck_1, R.drawable.logo_construck_edit_1, 11, "Construction", "LOREM IPSUM", 2, R.color.colorlogoMain_1));
            constructionLogos.add(new LogoTemplate(R.drawable.logo_construck_2, R.drawable.logo_construck_edit_2, 12, "Construction", "LOREM IPSUM", 2, R.color.colorlogoMain_12));
            constructionLogos.add(new LogoTemplate(R.drawable.logo_construck_3, R.drawable.logo_construck_edit_3, 13, "Construction", "LOREM IPSUM", 2, R.color.colorlogoMain_1));
            constructionLogos.add(new LogoTemplate(R.drawable.logo_construck_4, R.drawable.logo_construck_edit_4, 14, "Construction", "LOREM IPSUM", 2, R.color.colorlogoMain_1));
            constructionLogos.add(new LogoTemplate(R.drawable.logo_construck_5, R.drawable.logo_construck_edit_5, 15, "Construction", "LOREM IPSUM", 2, R.color.colorlogoMain_1));
            constructionLogos.add(new LogoTemplate(R.drawable.logo_construck_6, R.drawable.logo_construck_edit_6, 16, "Construction", "LOREM IPSUM", 2, R.color.colorlogoMain_16));
            constructionLogos.add(new LogoTemplate(R.drawable.logo_construck_7, R.drawable.logo_construck_edit_7, 17, "Construction", "LOREM IPSUM", 2, R.color.colorlogoMain_1));
            constructionLogos.add(new LogoTemplate(R.drawable.logo_construck_8, R.drawable.logo_construck_edit_8, 18, "Construction", "LOREM IPSUM", 2, R.color.colorlogoMain_18));
            constructionLogos.add(new LogoTemplate(R.drawable.logo_construck_9, R.drawable.logo_construck_edit_9, 19, "Construction", "LOREM IPSUM", 2, R.color.colorlogoMain_19));
            constructionLogos.add(new LogoTemplate(R.drawable.logo_construck_10, R.drawable.logo_construck_edit_10, 20, "Construction", "LOREM IPSUM", 2, R.color.colorlogoMain_20));
        }
        return constructionLogos;
    }

    /**
     * Academic logos: numbers 1 to 10 and sixth argument 1. Unlike the other logo lists, the first
     * string differs from entry to entry.
     */
    public List<LogoTemplate> getAcademicLogos() {
        if (academicLogos == null) {
            academicLogos = new ArrayList<>();
            // Only 4 and 9 get a color resource with their own suffix. Entry 8 reuses
            // colorlogoMain_4, and the remaining seven take colorlogoMain_1.
            academicLogos.add(new LogoTemplate(R.drawable.logo_academic_1, R.drawable.logo_academic_edit_1, 1, "EDUCATION LOGO", "LOREM IPSUM", 1, R.color.colorlogoMain_1));
            academicLogos.add(new LogoTemplate(R.drawable.logo_academic_2, R.drawable.logo_academic_edit_2, 2, "UNIVERSITY", "LOREM IPSUM", 1, R.color.colorlogoMain_1));
            academicLogos.add(new LogoTemplate(R.drawable.logo_academic_3, R.drawable.logo_academic_edit_3, 3, "EDUCATION", "LOREM IPSUM", 1, R.color.colorlogoMain_1));
            academicLogos.add(new LogoTemplate(R.drawable.logo_academic_4, R.drawable.logo_academic_edit_4, 4, "Study Logo", "LOREM IPSUM", 1, R.color.colorlogoMain_4));
            academicLogos.add(new LogoTemplate(R.drawable.logo_academic_5, R.drawable.logo_academic_edit_5, 5, "PENCIL LOGO", "LOREM IPSUM", 1, R.color.colorlogoMain_1));
            academicLogos.add(new LogoTemplate(R.drawable.logo_academic_6, R.drawable.logo_academic_edit_6, 6, "EDUCATION LOGO", "LOREM IPSUM", 1, R.color.colorlogoMain_1));
            academicLogos.add(new LogoTemplate(R.drawable.logo_academic_7, R.drawable.logo_academic_edit_7, 7, "ACADEMICS", "LOREM IPSUM", 1, R.color.colorlogoMain_1));
            academicLogos.add(new LogoTemplate(R.drawable.logo_academic_8, R.drawable.logo_academic_edit_8, 8, "UNIVERSITY", "LOREM IPSUM", 1, R.color.colorlogoMain_4));
            academicLogos.add(new LogoTemplate(R.drawable.logo_academic_9, R.drawable.logo_academic_edit_9, 9, "UNIVERSITY", "LOREM IPSUM", 1, R.color.colorlogoMain_9));
            academicLogos.add(new LogoTemplate(R.drawable.logo_academic_10, R.drawable.logo_academic_edit_10, 10, "EDUCATION LOGO", "LOREM IPSUM", 1, R.color.colorlogoMain_1));
        }
        return academicLogos;
    }

    // ------------------------------- Language data --------------------------------
    public List<Language> getLanguages() {
        // Built on first call like the template lists. Each Language takes a display name, a
        // two-letter ISO 639-1 code and a drawable resource id.
        if (languages == null) {
            languages = new ArrayList<>();
            // Insertion order is the order callers get back: English is index 0 and Japanese,
            // added last, is index 16. Names and codes are separate values, so a match on a locale
            // code such as de finds German through the second argument, not the first.
            languages.add(new Language("English", "en", R.drawable.english));
            languages.add(new Language("Arabic", "ar", R.drawable.arabic));
            languages.add(new Language("German", "de", R.drawable.german));
            languages.add(new Language("Portuguese", "pt", R.drawable.purtagal));
            languages.add(new Language("Spanish", "es", R.drawable.spanish));
            languages.add(new Language("Russian", "ru", R.drawable.russion));
            languages.add(new Language("Italian Creol", "it", R.drawable.italian));
            languages.add(new Language("Chinese", "zh", R.drawable.chinease));
            languages.add(new Language("Craotan", "hr", R.drawable.craotein));
            languages.add(new Language("Hungarian", "hu", R.drawable.hungurian));
            languages.add(new Language("Korean", "ko", R.drawable.korean));
            languages.add(new Language("Dutch", "nl", R.drawable.dutch));
            languages.add(new Language("Romanian", "ro", R.drawable.romanian));
            languages.add(new Language("Serbian", "sr", R.drawable.sarbian));
            languages.add(new Language("Turkish", "tr", R.drawable.turkish));
            languages.add(new Language("Urdu", "ur", R.drawable.urdu));
            languages.add(new Language("Japanese", "ja", R.drawable.japanease));
        }
        // Returned without copying, so a caller that sorts or filters this list in place reorders
        // it for every later caller too.
        return languages;
    }
}
