/*
 * Checks the Entry builder: setters, list adders and removers shape the built message, and a built
 * message keeps its values after the builder changes again. It also checks that a built message's
 * lists reject changes, that EntryListMessage indexes its entries, and the wire bytes of three
 * scalar setters.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

public class EntryBuilderTest {

    @Test
    public void settersAddersAndRemoversChangeTheBuiltMessage() {
        Item first = new ItemBuilder().build();
        Item second = new ItemBuilder().build();
        Item third = new ItemBuilder().build();
        // Items trace: addItems gives [first]; addAllItems gives [first, second, third];
        // removeItems(0) gives [second, third]; setItems(1, first) gives [second, first], which
        // the count and getItems checks below expect.
        EntryBuilder builder = new EntryBuilder()
                .setSbcPacks("packs")
                .setPrivAction(7)
                .setSymbol("symbol")
                .setStatTimeout("timeout")
                .addItems(first)
                .addAllItems(Arrays.asList(second, third))
                .removeItems(0)
                .setItems(1, first)
                .addRecords(new RecordBuilder())
                .addAllNumbers(Arrays.asList(1, 2));
        Entry built = builder.build();
        assertEquals("packs", built.getSbcPacks());
        assertEquals(7, built.getPrivAction());
        assertEquals("symbol", built.getSymbol());
        assertEquals(2, built.getItemsCount());
        assertSame(second, built.getItems(0));
        assertSame(first, built.getItems(1));
        assertEquals(1, built.getRecordsCount());

        // The builder is used again after build: items become [second, first, third] and the
        // records are emptied. The earlier message keeps its packs, record and two items, so build
        // must not share lists that the builder changes later.
        Entry rebuilt = builder.setSbcPacks("other").removeRecords(0).addItems(third).build();
        assertEquals("other", rebuilt.getSbcPacks());
        assertEquals(0, rebuilt.getRecordsCount());
        assertSame(third, rebuilt.getItems(2));
        assertEquals("packs", built.getSbcPacks());
        assertEquals(1, built.getRecordsCount());
        assertEquals(2, built.getItemsCount());
        try {
            built.getItemsList().add(third);
            fail("a built message's list changed");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void entryListReturnsTheEntryAtTheIndex() {
        Entry a = new EntryBuilder().setSymbol("a").build();
        Entry b = new EntryBuilder().setSymbol("b").build();
        EntryListMessage list = new EntryListMessage();
        EntryListMessage.addEntries(list, a);
        EntryListMessage.addEntries(list, b);
        assertSame(a, list.getEntries(0));
        assertSame(b, list.getEntries(1));
        assertEquals(Arrays.asList(a, b), list.getEntriesList());
    }

    @Test
    public void scalarSettersStoreTheGivenValue() {
        // advDishes is field 4 (varint), misdate field 18 (varint), platform field 31 (string)
        assertArrayEquals(new byte[] {0x20, 5},
                new EntryBuilder().setAdvDishes(5).build().toByteArray());
        assertArrayEquals(new byte[] {(byte) 0x90, 1, 3},
                new EntryBuilder().setMisdate(3).build().toByteArray());
        assertArrayEquals(new byte[] {(byte) 0xFA, 1, 3, 'w', 'e', 'b'},
                new EntryBuilder().setPlatform("web").build().toByteArray());
    }
}
