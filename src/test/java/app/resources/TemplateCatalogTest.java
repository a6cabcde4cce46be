/*
 * Cross-checks the static card catalogues against each other and against the app resources. It
 * covers cards in menu strips versus the seed card list, per-category card counts, logo rows and
 * their types, language codes, font files that must load, and the numbered card sets.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.card.CardTemplates;
import app.card.CardUtils;
import app.items.Language;
import app.model.CardCategory;
import app.model.CardItem;
import app.model.FilterItem;
import app.model.LogoTemplate;
import app.model.MenuItem;
import model.CardTemplate;

@RunWith(RobolectricTestRunner.class)
public class TemplateCatalogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * getIdentifier returns 0 when no drawable has that name.
     */
    private int drawable(String name) {
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }

    @Test
    public void cardsOfEveryStripMatchTheSeedListAndCategories() {
        Map<Integer, CardTemplate> byPosition = new HashMap<>();
        // Cards from both menus are indexed by cardPos, skipping strips typed ads; a repeated
        // position would overwrite its entry, so a map size of 112 means 112 distinct positions.
        for (List<MenuItem> strips : List.of(CardUtils.greetingMenuItems, CardUtils.invitationMenuItems))
            for (MenuItem strip : strips)
                if (!strip.type.equals("ads"))
                    for (CardTemplate card : strip.cards) byPosition.put(card.cardPos, card);
        List<CardItem> seed = CardUtils.buildInvitationAndGreetingCards();
        assertEquals(112, byPosition.size());
        assertEquals(112, seed.size());
        Map<Integer, Integer> perCategory = new HashMap<>();
        for (CardItem card : seed) {
            CardTemplate template = byPosition.get(card.cardPosition);
            // Every seed card must match the menu card at its position, both in category and in
            // the drawable its image name resolves to.
            assertEquals(template.categoryId, card.categoryId);
            assertEquals(template.imageRes, drawable(card.imageName));
            perCategory.merge(card.categoryId, 1, Integer::sum);
        }
        // Every category tile except positions 5 and 13 must own exactly 8 seed cards.
        for (List<CardCategory> tiles : List.of(CardUtils.invitationCategories, CardUtils.greetingCategories))
            for (CardCategory tile : tiles)
                if (tile.categoryPos != 5 && tile.categoryPos != 13)
                    assertEquals(Integer.valueOf(8), perCategory.get(tile.categoryPos));
    }

    @Test
    public void logosLanguagesFontsAndCardSets() {
        Set<Integer> ids = new HashSet<>();
        for (FilterItem row : CardUtils.filterItems) {
            assertEquals(10, row.logos.size());
            for (LogoTemplate logo : row.logos) {
                // Ids run in blocks of ten per type: id 10 gives 9/10+1 = 1, and id 11 gives
                // 10/10+1 = 2.
                assertEquals(logo.type, (logo.id - 1) / 10 + 1);
                ids.add(logo.id);
            }
        }
        assertEquals(80, ids.size());

        Set<String> codes = new HashSet<>();
        for (Language language : TemplateCatalog.getInstance().getLanguages()) codes.add(language.code);
        assertEquals(17, codes.size());

        assertEquals(CardTemplates.FONT_NAMES.length, CardTemplates.FONT_FILES.length);
        // Font files from index 2 on must load from the assets folder; entries 0 and 1 are not
        // loaded here.
        for (int i = 2; i < CardTemplates.FONT_FILES.length; i++)
            assertNotNull(Typeface.createFromAsset(app.getAssets(), CardTemplates.FONT_FILES[i]));

        // populateCardSets fills ALL_CARDS, and each card's cardIndex must equal its place in the
        // list.
        CardTemplates.populateCardSets();
        assertEquals(68, CardTemplates.ALL_CARDS.size());
        for (int i = 0; i < 68; i++) {
            assertEquals(i, CardTemplates.ALL_CARDS.get(i).cardIndex);
            assertNotEquals(0, CardTemplates.ALL_CARDS.get(i).imageRes);
        }
    }
}
