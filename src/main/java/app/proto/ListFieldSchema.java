/*
 * Handles repeated fields stored at raw offsets inside message objects, read and written through
 * UnsafeUtil. mergeAt appends a source message's list to the target's, first replacing a target
 * list that cannot take additions with a growable copy sized for both. makeImmutableAt freezes or
 * wraps a message's list. UNMODIFIABLE_LIST_CLASS, taken from an unmodifiable empty list, lets
 * both methods recognize lists wrapped by Collections.unmodifiableList.
 */
package app.proto;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends FieldSchema {

    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final <L> void mergeAt(final Object target, final Object source, final long offset) {
        List sourceList = (List) UnsafeUtil.getObject(source, offset);
        final int sourceSize = sourceList.size();
        List targetList = (List) UnsafeUtil.getObject(target, offset);
        // An empty target is replaced outright by an empty list of a matching kind, pre-sized to
        // the source size.
        if (targetList.isEmpty()) {
            if (targetList instanceof LazyStringList) {
                targetList = new LazyStringArrayList(sourceSize);
            } else if (targetList instanceof Mutable && targetList instanceof ProtobufList) {
                targetList = ((ProtobufList) targetList).mutableCopyWithCapacity(sourceSize);
            } else {
                targetList = new ArrayList(sourceSize);
            }
            UnsafeUtil.putObject(target, offset, targetList);
        } else {
            // A non-empty target that cannot be appended to is copied first; for a target of 3 and
            // a source of 2, the copy gets capacity 5 and ends up holding 5 elements.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(targetList.getClass())) {
                final ArrayList arrayList = new ArrayList(targetList.size() + sourceSize);
                arrayList.addAll(targetList);
                targetList = arrayList;
                UnsafeUtil.putObject(target, offset, targetList);
            } else if (targetList instanceof UnmodifiableLazyStringList)  {
                final LazyStringArrayList lazyList = new LazyStringArrayList(targetList.size() + sourceSize);
                lazyList.addAll(lazyList.size(), targetList);
                targetList = lazyList;
                UnsafeUtil.putObject(target, offset, targetList);
            } else if (targetList instanceof Mutable && targetList instanceof ProtobufList) {
                ProtobufList<L> protobufList = (ProtobufList<L>) targetList;
                if (!protobufList.isModifiable()) {
                    targetList = protobufList.mutableCopyWithCapacity(targetList.size() + sourceSize);
                    UnsafeUtil.putObject(target, offset, targetList);
                }
            }
        }
        final int targetSize = targetList.size();
        // Appends only when both lists are non-empty, so an empty source leaves the target's
        // contents unchanged.
        if (sourceList.size() > 0 && targetSize > 0) {
            targetList.addAll(sourceList);
        }
        // An empty target takes the source list itself.
        UnsafeUtil.putObject(target, offset, targetSize > 0 ? targetList : sourceList);
    }


    @Override
    public final void makeImmutableAt(Object message, long offset) {
        final List<?> list = (List) UnsafeUtil.getObject(message, offset);
        List<?> immutableList;
        // A LazyStringList field gets its unmodifiable view stored back, while a plain
        // unmodifiable wrapper is left alone because it is already read-only.
        if (list instanceof LazyStringList) {
            immutableList = ((LazyStringList) list).getUnmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            // A ProtobufList is frozen in place rather than wrapped, so the field keeps the same
            // object; any other list is wrapped with Collections.unmodifiableList.
            if (list instanceof Mutable && list instanceof ProtobufList) {
                ProtobufList<?> protobufList = (ProtobufList<?>) list;
                if (protobufList.isModifiable()) {
                    protobufList.makeImmutable();
                }
                return;
            }
            immutableList = Collections.unmodifiableList(list);
        }
        UnsafeUtil.putObject(message, offset, immutableList);
    }

    public ListFieldSchema(SchemaConfig s) {
        super(null);
    }
}
