package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;

import java.util.List;

/**
 * The message that EntryBuilder builds.
 */
public final class Entry extends GeneratedMessageLite<Entry, EntryBuilder> {
    private static final Entry DEFAULT_INSTANCE = new Entry();
    private String sbcPacks = "";
    private String tenBitAddMeasureGroups = "";
    private long commitMoments;
    private long advDishes;
    private long numBuffers;
    private String ofclvBnltd = "";
    private long retailOthers;
    private boolean superFlag;
    private long privAction;
    private String tipHigh = "";
    private long duelCells;
    private long numLod;
    private long snagRollback;
    private int scanningBlockRules;
    private String muscleHealthTasks = "";
    private String primeUp = "";
    private boolean noture;
    private int misdate;
    private String engmtDns = "";
    private int engencyDis;
    private long specialAll;
    private long consolidatedSd;
    private String statTimeout = "";
    private int zygThunderMode;
    private String defPacks = "";
    private Detail detail;
    private long nTele;
    private long sharedUiFeatures;
    private String symbol = "";
    private String lnbPtyTwo = "";
    private String platform = "";
    private String ofclvBlts = "";
    private String tintXMode = "";
    private String valueSet = "";
    private int ofclvCsci;
    private String u3nCfg = "";
    private ProtobufList<Item> items = emptyProtobufList();
    private ProtobufList<DataRecord> records = emptyProtobufList();
    private ProtobufList<Attribute> attributes = emptyProtobufList();
    private IntList numbers = emptyIntList();

    public static Entry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getSbcPacks() {
        return sbcPacks;
    }

    public long getRetailOthers() {
        return retailOthers;
    }

    public long getPrivAction() {
        return privAction;
    }

    public String getPrimeUp() {
        return primeUp;
    }

    public String getSymbol() {
        return symbol;
    }

    static void setSbcPacks(Entry entry, String value) {
        value.getClass();
        entry.sbcPacks = value;
    }

    static void setTenBitAddMeasureGroups(Entry entry, String value) {
        value.getClass();
        entry.tenBitAddMeasureGroups = value;
    }

    static void setCommitMoments(Entry entry, long value) {
        entry.commitMoments = value;
    }

    static void setAdvDishes(Entry entry, long value) {
        entry.advDishes = value;
    }

    static void setNumBuffers(Entry entry, long value) {
        entry.numBuffers = value;
    }

    static void setOfclvBnltd(Entry entry, String value) {
        value.getClass();
        entry.ofclvBnltd = value;
    }

    static void clearOfclvBnltd(Entry entry) {
        entry.ofclvBnltd = "";
    }

    static void setRetailOthers(Entry entry, long value) {
        entry.retailOthers = value;
    }

    static void setSuperFlag(Entry entry, boolean value) {
        entry.superFlag = value;
    }

    static void clearSuperFlag(Entry entry) {
        entry.superFlag = false;
    }

    static void setPrivAction(Entry entry, long value) {
        entry.privAction = value;
    }

    static void setTipHigh(Entry entry, String value) {
        value.getClass();
        entry.tipHigh = value;
    }

    static void clearTipHigh(Entry entry) {
        entry.tipHigh = "";
    }

    static void setDuelCells(Entry entry, long value) {
        entry.duelCells = value;
    }

    static void clearDuelCells(Entry entry) {
        entry.duelCells = 0;
    }

    static void setNumLod(Entry entry, long value) {
        entry.numLod = value;
    }

    static void setSnagRollback(Entry entry, long value) {
        entry.snagRollback = value;
    }

    static void clearSnagRollback(Entry entry) {
        entry.snagRollback = 0;
    }

    static void setScanningBlockRules(Entry entry, int value) {
        entry.scanningBlockRules = value;
    }

    static void setMuscleHealthTasks(Entry entry, String value) {
        value.getClass();
        entry.muscleHealthTasks = value;
    }

    static void clearMuscleHealthTasks(Entry entry) {
        entry.muscleHealthTasks = "";
    }

    static void setPrimeUp(Entry entry, String value) {
        value.getClass();
        entry.primeUp = value;
    }

    static void setNoture(Entry entry, boolean value) {
        entry.noture = value;
    }

    static void setMisdate(Entry entry, int value) {
        entry.misdate = value;
    }

    static void setEngmtDns(Entry entry, String value) {
        value.getClass();
        entry.engmtDns = value;
    }

    static void setEngencyDis(Entry entry, int value) {
        entry.engencyDis = value;
    }

    static void clearEngencyDis(Entry entry) {
        entry.engencyDis = 0;
    }

    static void setSpecialAll(Entry entry, long value) {
        entry.specialAll = value;
    }

    static void setConsolidatedSd(Entry entry, long value) {
        entry.consolidatedSd = value;
    }

    static void setStatTimeout(Entry entry, String value) {
        value.getClass();
        entry.statTimeout = value;
    }

    static void clearStatTimeout(Entry entry) {
        entry.statTimeout = "";
    }

    static void setZygThunderMode(Entry entry, int value) {
        entry.zygThunderMode = value;
    }

    static void setDefPacks(Entry entry, String value) {
        value.getClass();
        entry.defPacks = value;
    }

    static void setDetail(Entry entry, Detail value) {
        value.getClass();
        entry.detail = value;
    }

    static void setNTele(Entry entry, long value) {
        entry.nTele = value;
    }

    static void setSharedUiFeatures(Entry entry, long value) {
        entry.sharedUiFeatures = value;
    }

    static void setSymbol(Entry entry, String value) {
        value.getClass();
        entry.symbol = value;
    }

    static void setLnbPtyTwo(Entry entry, String value) {
        value.getClass();
        entry.lnbPtyTwo = value;
    }

    static void setPlatform(Entry entry, String value) {
        value.getClass();
        entry.platform = value;
    }

    static void setOfclvBlts(Entry entry, String value) {
        value.getClass();
        entry.ofclvBlts = value;
    }

    static void setTintXMode(Entry entry, String value) {
        value.getClass();
        entry.tintXMode = value;
    }

    static void setValueSet(Entry entry, String value) {
        value.getClass();
        entry.valueSet = value;
    }

    static void setOfclvCsci(Entry entry, int value) {
        entry.ofclvCsci = value;
    }

    static void setU3nCfg(Entry entry, String value) {
        value.getClass();
        entry.u3nCfg = value;
    }

    private void ensureItemsIsMutable() {
        if (!items.isModifiable()) {
            items = mutableCopy(items);
        }
    }

    public Item getItems(int index) {
        return items.get(index);
    }

    public int getItemsCount() {
        return items.size();
    }

    public List<Item> getItemsList() {
        return items;
    }

    static void addItems(Entry entry, Item value) {
        value.getClass();
        entry.ensureItemsIsMutable();
        entry.items.add(value);
    }

    static void addAllItems(Entry entry, Iterable<? extends Item> values) {
        entry.ensureItemsIsMutable();
        addAll(values, entry.items);
    }

    static void setItems(Entry entry, int index, Item value) {
        value.getClass();
        entry.ensureItemsIsMutable();
        entry.items.set(index, value);
    }

    static void removeItems(Entry entry, int index) {
        entry.ensureItemsIsMutable();
        entry.items.remove(index);
    }

    private void ensureRecordsIsMutable() {
        if (!records.isModifiable()) {
            records = mutableCopy(records);
        }
    }

    public DataRecord getRecords(int index) {
        return records.get(index);
    }

    public int getRecordsCount() {
        return records.size();
    }

    public List<DataRecord> getRecordsList() {
        return records;
    }

    static void addRecords(Entry entry, DataRecord value) {
        value.getClass();
        entry.ensureRecordsIsMutable();
        entry.records.add(value);
    }

    static void addAllRecords(Entry entry, Iterable<? extends DataRecord> values) {
        entry.ensureRecordsIsMutable();
        addAll(values, entry.records);
    }

    static void setRecords(Entry entry, int index, DataRecord value) {
        value.getClass();
        entry.ensureRecordsIsMutable();
        entry.records.set(index, value);
    }

    static void removeRecords(Entry entry, int index) {
        entry.ensureRecordsIsMutable();
        entry.records.remove(index);
    }

    static void clearRecords(Entry entry) {
        entry.records = emptyProtobufList();
    }

    static void addAllAttributes(Entry entry, Iterable<? extends Attribute> values) {
        if (!entry.attributes.isModifiable()) {
            entry.attributes = mutableCopy(entry.attributes);
        }
        addAll(values, entry.attributes);
    }

    static void clearAttributes(Entry entry) {
        entry.attributes = emptyProtobufList();
    }

    static void addAllNumbers(Entry entry, Iterable<? extends Integer> values) {
        if (!entry.numbers.isModifiable()) {
            entry.numbers = mutableCopy(entry.numbers);
        }
        addAll(values, entry.numbers);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {
                        "sbcPacks", "tenBitAddMeasureGroups", "commitMoments", "advDishes",
                        "numBuffers", "ofclvBnltd", "retailOthers", "superFlag", "privAction",
                        "tipHigh", "duelCells", "numLod", "snagRollback", "scanningBlockRules",
                        "muscleHealthTasks", "primeUp", "noture", "misdate", "engmtDns",
                        "engencyDis", "specialAll", "consolidatedSd", "statTimeout",
                        "zygThunderMode", "defPacks", "detail", "nTele", "sharedUiFeatures",
                        "symbol", "lnbPtyTwo", "platform", "ofclvBlts", "tintXMode", "valueSet",
                        "ofclvCsci", "u3nCfg", "items", Item.class, "records", DataRecord.class,
                        "attributes", Attribute.class, "numbers"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0028\u0000\u0000\u0001\u0028\u0028\u0000\u0004\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0002\u0005\u0002\u0006\u0208\u0007\u0002\u0008\u0007\u0009\u0002\n\u0208\u000b\u0002\u000c\u0002\r\u0002\u000e\u0004\u000f\u0208\u0010\u0208\u0011\u0007\u0012\u0004\u0013\u0208\u0014\u0004\u0015\u0002\u0016\u0002\u0017\u0208\u0018\u0004\u0019\u0208\u001a\u0009\u001b\u0002\u001c\u0002\u001d\u0208\u001e\u0208\u001f\u0208\u0020\u0208\u0021\u0208\"\u0208\u0023\u0004\u0024\u0208\u0025\u001b\u0026\u001b\u0027\u001b\u0028\u0027",
                        objects);
            case NEW_MUTABLE_INSTANCE:
                return new Entry();
            case NEW_BUILDER:
                return new EntryBuilder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(Entry.class, DEFAULT_INSTANCE);
    }
}
