/*
 * Exercises ListFieldSchema's merge and freeze on a list stored in an object field, which the
 * schema reaches by a raw field offset from sun.misc.Unsafe. Holder is the object whose list field
 * the schema reads and may replace. merge and freeze wrap a list in a Holder, call the schema, and
 * return whatever list the field holds afterwards, which may be a different object. PrimitiveList
 * is a ProtobufList whose modifiable flag the test controls.
 */
package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import sun.misc.Unsafe;

public class ListFieldSchemaTest {

    static final class Holder {
        List<String> list;

        Holder(List<String> list) {
            this.list = list;
        }
    }

    /**
     * mutableCopyWithCapacity ignores the capacity and returns a fresh modifiable list holding
     * "a". The merge test expects that copy to grow to [a, b] while the frozen list stays [a].
     */
    static final class PrimitiveList extends ArrayList<String> implements ProtobufList<String>, Mutable {
        boolean modifiable;

        PrimitiveList(boolean modifiable) {
            super(Arrays.asList("a"));
            this.modifiable = modifiable;
        }

        public void makeImmutable() {
            modifiable = false;
        }

        public boolean isModifiable() {
            return modifiable;
        }

        public PrimitiveList mutableCopyWithCapacity(int capacity) {
            return new PrimitiveList(true);
        }
    }

    private final ListFieldSchema schema = new ListFieldSchema(null);
    private final long offset;

    public ListFieldSchemaTest() throws ReflectiveOperationException {
        Field unsafe = Unsafe.class.getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        // The offset belongs to the field's place in the Holder class, so it is valid for every
        // Holder instance.
        offset = ((Unsafe) unsafe.get(null)).objectFieldOffset(Holder.class.getDeclaredField("list"));
    }

    private List<String> merge(List<String> target, List<String> source) {
        Holder holder = new Holder(target);
        schema.mergeAt(holder, new Holder(source), offset);
        return holder.list;
    }

    private List<String> freeze(List<String> target) {
        Holder holder = new Holder(target);
        schema.makeImmutableAt(holder, offset);
        return holder.list;
    }

    @Test
    public void mergesEachKindOfList() {
        List<String> b = Collections.singletonList("b");
        List<String> ab = Arrays.asList("a", "b");
        // When the target is empty, the schema stores the source list itself in the field.
        assertSame(b, merge(new ArrayList<>(), b));
        ArrayList<String> plain = new ArrayList<>(Arrays.asList("a"));
        // A plain modifiable ArrayList has the source appended in place and stays the same object.
        assertSame(plain, merge(plain, b));
        assertEquals(ab, plain);
        // An unmodifiable target is replaced by a new list holding both lists' elements.
        assertEquals(ab, merge(Collections.unmodifiableList(Arrays.asList("a")), b));
        // An unmodifiable lazy string list is replaced by a modifiable LazyStringArrayList.
        List<String> lazy = merge(new UnmodifiableLazyStringList(new LazyStringArrayList(Arrays.asList("a"))), b);
        assertTrue(lazy instanceof LazyStringArrayList);
        assertEquals(ab, lazy);
        // A ProtobufList that is not modifiable is replaced by its mutable copy, and the original
        // is left unchanged.
        PrimitiveList frozen = new PrimitiveList(false);
        assertEquals(ab, merge(frozen, b));
        assertEquals(Arrays.asList("a"), frozen);
    }

    @Test
    public void freezesEachKindOfList() {
        // Freeze cases: a lazy list is wrapped as unmodifiable; an already unmodifiable list is
        // kept as the same object; a ProtobufList is made immutable in place; a plain ArrayList is
        // replaced by a list that rejects add.
        assertTrue(freeze(new LazyStringArrayList(Arrays.asList("a"))) instanceof UnmodifiableLazyStringList);
        List<String> unmodifiable = Collections.unmodifiableList(Arrays.asList("a"));
        assertSame(unmodifiable, freeze(unmodifiable));
        PrimitiveList primitive = new PrimitiveList(true);
        assertSame(primitive, freeze(primitive));
        assertFalse(primitive.isModifiable());
        List<String> plain = freeze(new ArrayList<>(Arrays.asList("a")));
        try {
            plain.add("b");
            throw new AssertionError("list still modifiable");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
