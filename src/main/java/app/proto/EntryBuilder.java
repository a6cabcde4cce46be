/*
 * Fluent builder for Entry messages, resting on MessageBuilder's instance and isBuilt state. Every
 * mutator runs the same copy-on-write guard, then passes instance and its argument to one of
 * Entry's static helpers and returns this, so calls can chain. Getters read instance directly,
 * with no guard. Methods that take a nested builder call its build() and store only the result.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.List;

public final class EntryBuilder extends MessageBuilder<Entry, EntryBuilder> implements MessageLiteOrBuilder {

    /**
     * Both constructors seed the builder with Entry's default instance.
     */
    public EntryBuilder() {
        super(Entry.getDefaultInstance());
    }

    /**
     * The token argument is not used.
     */
    public EntryBuilder(final BuilderToken token) {
        super(Entry.getDefaultInstance());
    }

    public final EntryBuilder setSbcPacks(final String sbcPacks) {
        // Copy-on-write guard shared by every mutator. Once the builder has been built, the next
        // edit first takes a mutable copy. Clearing isBuilt means later edits in the same round
        // reuse that copy instead of copying again.
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setSbcPacks(this.instance, sbcPacks);
        return this;
    }

    /**
     * The nested builder is built right here and only its result is appended; the builder itself
     * is not kept.
     */
    public final EntryBuilder addItemBuilder(final ItemBuilder itemBuilder) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addItems(this.instance, itemBuilder.build());
        return this;
    }

    /**
     * Sets one string field; like every mutator it returns this for chaining.
     */
    public final EntryBuilder setTenBitAddMeasureGroups(final String tenBitAddMeasureGroups) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setTenBitAddMeasureGroups(this.instance, tenBitAddMeasureGroups);
        return this;
    }

    /**
     * The whole iterable goes to Entry.addAllItems in one call, so the guard runs once for the
     * batch rather than once per element.
     */
    public final EntryBuilder addAllItems(final Iterable<? extends Item> values) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addAllItems(this.instance, values);
        return this;
    }

    /**
     * Long-valued setter; the value is passed through without any range check.
     */
    public final EntryBuilder setCommitMoments(final long commitMoments) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setCommitMoments(this.instance, commitMoments);
        return this;
    }

    /**
     * Position-based removal; the index goes to Entry.removeItems unchecked, so any bounds
     * handling happens there.
     */
    public final EntryBuilder removeItems(final int index) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.removeItems(this.instance, index);
        return this;
    }

    /**
     * Takes a long, and nothing converts it before Entry.setAdvDishes receives it.
     */
    public final EntryBuilder setAdvDishes(final long advDishes) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setAdvDishes(this.instance, advDishes);
        return this;
    }

    public final EntryBuilder setNumBuffers(final long numBuffers) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setNumBuffers(this.instance, numBuffers);
        return this;
    }

    public final EntryBuilder setOfclvBnltd(final String ofclvBnltd) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setOfclvBnltd(this.instance, ofclvBnltd);
        return this;
    }

    /**
     * Reads straight from instance; reading cannot alter the message, so no copy is needed.
     */
    public final long getRetailOthers() {
        return this.instance.getRetailOthers();
    }

    /**
     * Clearing is a mutation too, so it runs the same guard before Entry.clearOfclvBnltd.
     */
    public final EntryBuilder clearOfclvBnltd() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearOfclvBnltd(this.instance);
        return this;
    }

    public final EntryBuilder setRetailOthers(final long retailOthers) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setRetailOthers(this.instance, retailOthers);
        return this;
    }

    /**
     * Boolean setter; clearSuperFlag below is the separate call for clearing this field.
     */
    public final EntryBuilder setSuperFlag(final boolean superFlag) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setSuperFlag(this.instance, superFlag);
        return this;
    }

    /**
     * Reads the same instance the mutators edit, so edits made since the last build are visible.
     */
    public final long getPrivAction() {
        return this.instance.getPrivAction();
    }

    public final EntryBuilder clearSuperFlag() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearSuperFlag(this.instance);
        return this;
    }

    public final EntryBuilder setPrivAction(final long privAction) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setPrivAction(this.instance, privAction);
        return this;
    }

    /**
     * String setter; clearTipHigh is the matching clear call further down.
     */
    public final EntryBuilder setTipHigh(final String tipHigh) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setTipHigh(this.instance, tipHigh);
        return this;
    }

    /**
     * Long setter, paired with clearDuelCells.
     */
    public final EntryBuilder setDuelCells(final long duelCells) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setDuelCells(this.instance, duelCells);
        return this;
    }

    public final EntryBuilder clearTipHigh() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearTipHigh(this.instance);
        return this;
    }

    public final EntryBuilder clearDuelCells() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearDuelCells(this.instance);
        return this;
    }

    public final EntryBuilder setNumLod(final long numLod) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setNumLod(this.instance, numLod);
        return this;
    }

    /**
     * Long setter; clearSnagRollback is its clear counterpart.
     */
    public final EntryBuilder setSnagRollback(final long snagRollback) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setSnagRollback(this.instance, snagRollback);
        return this;
    }

    /**
     * Takes an int, which reaches Entry.setScanningBlockRules unchanged.
     */
    public final EntryBuilder setScanningBlockRules(final int scanningBlockRules) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setScanningBlockRules(this.instance, scanningBlockRules);
        return this;
    }

    public final EntryBuilder clearSnagRollback() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearSnagRollback(this.instance);
        return this;
    }

    /**
     * String setter, paired with clearMuscleHealthTasks just below.
     */
    public final EntryBuilder setMuscleHealthTasks(final String muscleHealthTasks) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setMuscleHealthTasks(this.instance, muscleHealthTasks);
        return this;
    }

    public final EntryBuilder clearMuscleHealthTasks() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearMuscleHealthTasks(this.instance);
        return this;
    }

    public final String getPrimeUp() {
        return this.instance.getPrimeUp();
    }

    /**
     * getPrimeUp above reads from the same instance this call edits.
     */
    public final EntryBuilder setPrimeUp(final String primeUp) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setPrimeUp(this.instance, primeUp);
        return this;
    }

    public final EntryBuilder setNoture(final boolean noture) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setNoture(this.instance, noture);
        return this;
    }

    /**
     * Batch append of attributes, delegated in a single Entry.addAllAttributes call.
     */
    public final EntryBuilder addAllAttributes(final Iterable<? extends Attribute> values) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addAllAttributes(this.instance, values);
        return this;
    }

    public final EntryBuilder clearAttributes() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearAttributes(this.instance);
        return this;
    }

    public final EntryBuilder setMisdate(final int misdate) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setMisdate(this.instance, misdate);
        return this;
    }

    public final EntryBuilder setEngmtDns(final String engmtDns) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setEngmtDns(this.instance, engmtDns);
        return this;
    }

    /**
     * Int setter, paired with clearEngencyDis.
     */
    public final EntryBuilder setEngencyDis(final int engencyDis) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setEngencyDis(this.instance, engencyDis);
        return this;
    }

    public final EntryBuilder clearEngencyDis() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearEngencyDis(this.instance);
        return this;
    }

    public final EntryBuilder setSpecialAll(final long specialAll) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setSpecialAll(this.instance, specialAll);
        return this;
    }

    public final EntryBuilder setConsolidatedSd(final long consolidatedSd) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setConsolidatedSd(this.instance, consolidatedSd);
        return this;
    }

    /**
     * String setter, paired with clearStatTimeout.
     */
    public final EntryBuilder setStatTimeout(final String statTimeout) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setStatTimeout(this.instance, statTimeout);
        return this;
    }

    public final EntryBuilder clearStatTimeout() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearStatTimeout(this.instance);
        return this;
    }

    public final EntryBuilder setZygThunderMode(final int zygThunderMode) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setZygThunderMode(this.instance, zygThunderMode);
        return this;
    }

    public final EntryBuilder setDefPacks(final String defPacks) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setDefPacks(this.instance, defPacks);
        return this;
    }

    /**
     * As with addItemBuilder, value is built now and only the resulting message is stored.
     */
    public final EntryBuilder setDetail(final DetailBuilder value) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setDetail(this.instance, value.build());
        return this;
    }

    /**
     * Takes boxed Integers, passed as one iterable to Entry.addAllNumbers.
     */
    public final EntryBuilder addAllNumbers(final Iterable<? extends Integer> values) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addAllNumbers(this.instance, values);
        return this;
    }

    public final EntryBuilder setNTele(final long nTele) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setNTele(this.instance, nTele);
        return this;
    }

    public final EntryBuilder setSharedUiFeatures(final long sharedUiFeatures) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setSharedUiFeatures(this.instance, sharedUiFeatures);
        return this;
    }

    public final String getSymbol() {
        return this.instance.getSymbol();
    }

    /**
     * Edits the instance that getSymbol reads from.
     */
    public final EntryBuilder setSymbol(final String symbol) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setSymbol(this.instance, symbol);
        return this;
    }

    public final EntryBuilder setLnbPtyTwo(final String lnbPtyTwo) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setLnbPtyTwo(this.instance, lnbPtyTwo);
        return this;
    }

    /**
     * Wraps the list in an unmodifiable view, so callers cannot edit records around the
     * copy-on-write guard; changes must go through the builder's record methods.
     */
    public final List<DataRecord> getRecordsList() {
        return Collections.unmodifiableList(this.instance.getRecordsList());
    }

    /**
     * Count of records currently held in instance.
     */
    public final int getRecordsCount() {
        return this.instance.getRecordsCount();
    }

    /**
     * The index is passed straight to instance.getRecords, with no bounds check here.
     */
    public final DataRecord getRecords(final int index) {
        return this.instance.getRecords(index);
    }

    /**
     * Replaces the record at index with recordBuilder's built message; the builder itself is not
     * retained.
     */
    public final EntryBuilder setRecords(final int index, final RecordBuilder recordBuilder) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setRecords(this.instance, index, recordBuilder.build());
        return this;
    }

    /**
     * Appends the message built from value at the moment of the call.
     */
    public final EntryBuilder addRecords(final RecordBuilder value) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addRecords(this.instance, value.build());
        return this;
    }

    public final EntryBuilder setPlatform(final String platform) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setPlatform(this.instance, platform);
        return this;
    }

    /**
     * Appends a batch of already built records in one delegated call.
     */
    public final EntryBuilder addAllRecords(final Iterable<? extends DataRecord> values) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addAllRecords(this.instance, values);
        return this;
    }

    public final EntryBuilder setOfclvBlts(final String ofclvBlts) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setOfclvBlts(this.instance, ofclvBlts);
        return this;
    }

    public final EntryBuilder clearRecords() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearRecords(this.instance);
        return this;
    }

    public final EntryBuilder setTintXMode(final String tintXMode) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setTintXMode(this.instance, tintXMode);
        return this;
    }

    /**
     * The index goes unchecked to Entry.removeRecords.
     */
    public final EntryBuilder removeRecords(final int index) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.removeRecords(this.instance, index);
        return this;
    }

    public final EntryBuilder setValueSet(final String valueSet) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setValueSet(this.instance, valueSet);
        return this;
    }

    /**
     * Read-only view, for the same reason as getRecordsList.
     */
    public final List<Item> getItemsList() {
        return Collections.unmodifiableList(this.instance.getItemsList());
    }

    public final int getItemsCount() {
        return this.instance.getItemsCount();
    }

    /**
     * Int setter; the value is passed on unchanged.
     */
    public final EntryBuilder setOfclvCsci(final int ofclvCsci) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setOfclvCsci(this.instance, ofclvCsci);
        return this;
    }

    /**
     * No bounds check here; the index goes straight to instance.getItems.
     */
    public final Item getItems(final int index) {
        return this.instance.getItems(index);
    }

    public final EntryBuilder setU3nCfg(final String u3nCfg) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setU3nCfg(this.instance, u3nCfg);
        return this;
    }

    /**
     * Takes a finished Item rather than a builder and stores it at index.
     */
    public final EntryBuilder setItems(final int index, final Item item) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setItems(this.instance, index, item);
        return this;
    }

    public final String getSbcPacks() {
        return this.instance.getSbcPacks();
    }

    /**
     * Adds a finished Item; addItemBuilder reaches the same Entry.addItems after building its
     * argument.
     */
    public final EntryBuilder addItems(final Item value) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addItems(this.instance, value);
        return this;
    }
}
