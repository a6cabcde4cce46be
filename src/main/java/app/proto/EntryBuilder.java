package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.List;

public final class EntryBuilder extends MessageBuilder<Entry, EntryBuilder> implements MessageLiteOrBuilder {

    public EntryBuilder() {
        super(Entry.getDefaultInstance());
    }

    public EntryBuilder(final BuilderToken token) {
        super(Entry.getDefaultInstance());
    }

    public final EntryBuilder setSbcPacks(final String sbcPacks) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setSbcPacks((Entry) this.instance, sbcPacks);
        return this;
    }

    public final EntryBuilder addItemBuilder(final ItemBuilder itemBuilder) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addItems((Entry) this.instance, ((Item) itemBuilder.build()));
        return this;
    }

    public final EntryBuilder setTenBitAddMeasureGroups(final String tenBitAddMeasureGroups) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setTenBitAddMeasureGroups((Entry) this.instance, tenBitAddMeasureGroups);
        return this;
    }

    public final EntryBuilder addAllItems(final Iterable<? extends Item> values) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addAllItems((Entry) this.instance, values);
        return this;
    }

    public final EntryBuilder setCommitMoments(final long commitMoments) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setCommitMoments((Entry) this.instance, commitMoments);
        return this;
    }

    public final EntryBuilder removeItems(final int value) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.removeItems((Entry) this.instance, value);
        return this;
    }

    public final EntryBuilder setAdvDishes(final long advDishes) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setAdvDishes((Entry) this.instance, advDishes);
        return this;
    }

    public final EntryBuilder setNumBuffers(final long numBuffers) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setNumBuffers((Entry) this.instance, numBuffers);
        return this;
    }

    public final EntryBuilder setOfclvBnltd(final String ofclvBnltd) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setOfclvBnltd((Entry) this.instance, ofclvBnltd);
        return this;
    }

    public final long getRetailOthers() {
        return ((Entry) this.instance).getRetailOthers();
    }

    public final EntryBuilder clearOfclvBnltd() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearOfclvBnltd((Entry) this.instance);
        return this;
    }

    public final EntryBuilder setRetailOthers(final long retailOthers) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setRetailOthers((Entry) this.instance, retailOthers);
        return this;
    }

    public final EntryBuilder setSuperFlag(final boolean superFlag) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setSuperFlag((Entry) this.instance, superFlag);
        return this;
    }

    public final long getPrivAction() {
        return ((Entry) this.instance).getPrivAction();
    }

    public final EntryBuilder clearSuperFlag() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearSuperFlag((Entry) this.instance);
        return this;
    }

    public final EntryBuilder setPrivAction(final long privAction) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setPrivAction((Entry) this.instance, privAction);
        return this;
    }

    public final EntryBuilder setTipHigh(final String tipHigh) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setTipHigh((Entry) this.instance, tipHigh);
        return this;
    }

    public final EntryBuilder setDuelCells(final long duelCells) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setDuelCells((Entry) this.instance, duelCells);
        return this;
    }

    public final EntryBuilder clearTipHigh() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearTipHigh((Entry) this.instance);
        return this;
    }

    public final EntryBuilder clearDuelCells() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearDuelCells((Entry) this.instance);
        return this;
    }

    public final EntryBuilder setNumLod(final long numLod) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setNumLod((Entry) this.instance, numLod);
        return this;
    }

    public final EntryBuilder setSnagRollback(final long snagRollback) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setSnagRollback((Entry) this.instance, snagRollback);
        return this;
    }

    public final EntryBuilder setScanningBlockRules(final int scanningBlockRules) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setScanningBlockRules((Entry) this.instance, scanningBlockRules);
        return this;
    }

    public final EntryBuilder clearSnagRollback() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearSnagRollback((Entry) this.instance);
        return this;
    }

    public final EntryBuilder setMuscleHealthTasks(final String muscleHealthTasks) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setMuscleHealthTasks((Entry) this.instance, muscleHealthTasks);
        return this;
    }

    public final EntryBuilder clearMuscleHealthTasks() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearMuscleHealthTasks((Entry) this.instance);
        return this;
    }

    public final String getPrimeUp() {
        return ((Entry) this.instance).getPrimeUp();
    }

    public final EntryBuilder setPrimeUp(final String primeUp) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setPrimeUp((Entry) this.instance, primeUp);
        return this;
    }

    public final EntryBuilder setNoture(final boolean noture) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setNoture((Entry) this.instance, noture);
        return this;
    }

    public final EntryBuilder addAllAttributes(final Iterable<? extends Attribute> values) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addAllAttributes((Entry) this.instance, values);
        return this;
    }

    public final EntryBuilder clearAttributes() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearAttributes((Entry) this.instance);
        return this;
    }

    public final EntryBuilder setMisdate(final int misdate) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setMisdate((Entry) this.instance, misdate);
        return this;
    }

    public final EntryBuilder setEngmtDns(final String engmtDns) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setEngmtDns((Entry) this.instance, engmtDns);
        return this;
    }

    public final EntryBuilder setEngencyDis(final int engencyDis) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setEngencyDis((Entry) this.instance, engencyDis);
        return this;
    }

    public final EntryBuilder clearEngencyDis() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearEngencyDis((Entry) this.instance);
        return this;
    }

    public final EntryBuilder setSpecialAll(final long specialAll) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setSpecialAll((Entry) this.instance, specialAll);
        return this;
    }

    public final EntryBuilder setConsolidatedSd(final long consolidatedSd) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setConsolidatedSd((Entry) this.instance, consolidatedSd);
        return this;
    }

    public final EntryBuilder setStatTimeout(final String statTimeout) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setStatTimeout((Entry) this.instance, statTimeout);
        return this;
    }

    public final EntryBuilder clearStatTimeout() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearStatTimeout((Entry) this.instance);
        return this;
    }

    public final EntryBuilder setZygThunderMode(final int zygThunderMode) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setZygThunderMode((Entry) this.instance, zygThunderMode);
        return this;
    }

    public final EntryBuilder setDefPacks(final String defPacks) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setDefPacks((Entry) this.instance, defPacks);
        return this;
    }

    public final EntryBuilder setDetail(final DetailBuilder value) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setDetail((Entry) this.instance, ((Detail) value.build()));
        return this;
    }

    public final EntryBuilder addAllNumbers(final Iterable<? extends Integer> values) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addAllNumbers((Entry) this.instance, values);
        return this;
    }

    public final EntryBuilder setNTele(final long nTele) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setNTele((Entry) this.instance, nTele);
        return this;
    }

    public final EntryBuilder setSharedUiFeatures(final long sharedUiFeatures) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setSharedUiFeatures((Entry) this.instance, sharedUiFeatures);
        return this;
    }

    public final String getSymbol() {
        return ((Entry) this.instance).getSymbol();
    }

    public final EntryBuilder setSymbol(final String symbol) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setSymbol((Entry) this.instance, symbol);
        return this;
    }

    public final EntryBuilder setLnbPtyTwo(final String lnbPtyTwo) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setLnbPtyTwo((Entry) this.instance, lnbPtyTwo);
        return this;
    }

    public final List<DataRecord> getRecordsList() {
        return Collections.unmodifiableList(((Entry) this.instance).getRecordsList());
    }

    public final int getRecordsCount() {
        return ((Entry) this.instance).getRecordsCount();
    }

    public final DataRecord getRecords(final int index) {
        return ((Entry) this.instance).getRecords(index);
    }

    public final EntryBuilder setRecords(final int index, final RecordBuilder recordBuilder) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setRecords((Entry) this.instance, index, ((DataRecord) recordBuilder.build()));
        return this;
    }

    public final EntryBuilder addRecords(final RecordBuilder value) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addRecords((Entry) this.instance, ((DataRecord) value.build()));
        return this;
    }

    public final EntryBuilder setPlatform(final String creditSubmit) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setPlatform((Entry) this.instance, creditSubmit);
        return this;
    }

    public final EntryBuilder addAllRecords(final Iterable<? extends DataRecord> values) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addAllRecords((Entry) this.instance, values);
        return this;
    }

    public final EntryBuilder setOfclvBlts(final String ofclvBlts) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setOfclvBlts((Entry) this.instance, ofclvBlts);
        return this;
    }

    public final EntryBuilder clearRecords() {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.clearRecords((Entry) this.instance);
        return this;
    }

    public final EntryBuilder setTintXMode(final String tintXMode) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setTintXMode((Entry) this.instance, tintXMode);
        return this;
    }

    public final EntryBuilder removeRecords(final int elliotMode) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.removeRecords((Entry) this.instance, elliotMode);
        return this;
    }

    public final EntryBuilder setValueSet(final String valueSet) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setValueSet((Entry) this.instance, valueSet);
        return this;
    }

    public final List<Item> getItemsList() {
        return Collections.unmodifiableList(((Entry) this.instance).getItemsList());
    }

    public final int getItemsCount() {
        return ((Entry) this.instance).getItemsCount();
    }

    public final EntryBuilder setOfclvCsci(final int ofclvCsci) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setOfclvCsci((Entry) this.instance, ofclvCsci);
        return this;
    }

    public final Item getItems(final int index) {
        return ((Entry) this.instance).getItems(index);
    }

    public final EntryBuilder setU3nCfg(final String u3nCfg) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setU3nCfg((Entry) this.instance, u3nCfg);
        return this;
    }

    public final EntryBuilder setItems(final int index, final Item item) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.setItems((Entry) this.instance, index, item);
        return this;
    }

    public final String getSbcPacks() {
        return ((Entry) this.instance).getSbcPacks();
    }

    public final EntryBuilder addItems(final Item value) {
        if (this.isBuilt) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Entry.addItems((Entry) this.instance, value);
        return this;
    }
}
