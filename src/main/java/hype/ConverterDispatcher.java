/*
 * Runs one of several small conversions chosen by id: single-character tests, JSON descriptor
 * setup and entry formatting, reading one app_launch row, number-pair builders, node tracker
 * updates and decoders. Many cases only cast the argument and return CoroutineSingletons.INSTANCE.
 * The id is fixed at construction and apply switches on it at each call. Any throwable raised
 * inside a case leaves apply unwrapped.
 */
package hype;

import java.util.List;
import java.util.Map;

public final class ConverterDispatcher implements ObjectFunction {
    /**
     * Selects the branch of apply and is set once by whichever constructor ran.
     */
    public final int id;

    /**
     * Ignores both arguments and always selects branch 20, which only casts to ModifierReceiver.
     */
    public ConverterDispatcher(int i, ConverterOwner owner) {
        this.id = 20;
    }

    @Override
    public final Object apply(Object obj) {
        // Checked exceptions are rethrown without being declared
        try {
            switch (this.id) {
                case 0:
                    ((AcceptedValue) obj).getClass();
                    return Boolean.TRUE;
                case 1:
                    SemanticsUtils.configure((SemanticsTarget) obj, 0);
                    return CoroutineSingletons.INSTANCE;
                case 2:
                    ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
                    return CoroutineSingletons.INSTANCE;
                case 3:
                    // Cases 3 and 4 match the same hyphen; a null Character throws
                    // NullPointerException on unboxing.
                    return Boolean.valueOf(((Character) obj).charValue() == '-');
                case 4:
                    return Boolean.valueOf(((Character) obj).charValue() == '-');
                case 5:
                    char letter = ((Character) obj).charValue();
                    // Accepts the letter in either case, so 't' and 'T' give TRUE and 'x' gives
                    // FALSE.
                    return Boolean.valueOf(letter == 'T' || letter == 't');
                case 6:
                    return Boolean.valueOf(((Character) obj).charValue() == ':');
                case 7:
                    return Boolean.valueOf(((Character) obj).charValue() == ':');
                case 8:
                    char digit = ((Character) obj).charValue();
                    // 48 to 57 are the ASCII codes of '0' to '9', so '7' gives TRUE and 'a' (97)
                    // gives FALSE.
                    return Boolean.valueOf(48 <= digit && digit < 58);
                case 9:
                    TransitionScope transitionScope = (TransitionScope) obj;
                    // Enter uses tween 500 and exit tween 400, both with the same 6 and 2
                    // arguments; the TransitionScope is only cast.
                    return TransitionPairs.combine(Transitions.enter(AnimationSpecs.tween(500, 6, null), 2), Transitions.exit(AnimationSpecs.tween(400, 6, null), 2));
                case 10:
                    DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                    // Registers five named elements in a fixed order, each with a lazily built
                    // descriptor from a DescriptorSupplier numbered 1 to 5.
                    DescriptorSupplier primitiveSupplier = new DescriptorSupplier(1);
                    DescriptorBuilder.element(descriptorBuilder, "JsonPrimitive", new LazyDescriptor(primitiveSupplier));
                    DescriptorSupplier nullSupplier = new DescriptorSupplier(2);
                    DescriptorBuilder.element(descriptorBuilder, "JsonNull", new LazyDescriptor(nullSupplier));
                    DescriptorSupplier literalSupplier = new DescriptorSupplier(3);
                    DescriptorBuilder.element(descriptorBuilder, "JsonLiteral", new LazyDescriptor(literalSupplier));
                    DescriptorSupplier objectSupplier = new DescriptorSupplier(4);
                    DescriptorBuilder.element(descriptorBuilder, "JsonObject", new LazyDescriptor(objectSupplier));
                    DescriptorSupplier arraySupplier = new DescriptorSupplier(5);
                    DescriptorBuilder.element(descriptorBuilder, "JsonArray", new LazyDescriptor(arraySupplier));
                    return CoroutineSingletons.INSTANCE;
                case 11:
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    JsonValue value = (JsonValue) entry.getValue();
                    // Builds key:value text, e.g. key a with value 1 gives a as written by
                    // printQuoted, then a colon, then the value's toString.
                    StringBuilder sb = new StringBuilder();
                    JsonStrings.printQuoted(key, sb);
                    sb.append(':');
                    sb.append(value);
                    return sb.toString();
                case 12:
                    // Reads at most one row; all five column indexes are resolved by name before
                    // the first step.
                    SqlStatement cursor = ((SqlConnection) obj).prepare("SELECT * FROM app_launch LIMIT 1");
                    try {
                        int idColumn = ComparisonUtils.columnIndex(cursor, "id");
                        int nameColumn = ComparisonUtils.columnIndex(cursor, "name");
                        int timestampColumn = ComparisonUtils.columnIndex(cursor, "timestamp");
                        int lastAppColumn = ComparisonUtils.columnIndex(cursor, "last_app");
                        int uidColumn = ComparisonUtils.columnIndex(cursor, "uid");
                        if (cursor.step()) {
                            int i = (int) cursor.getLong(idColumn);
                            String name = cursor.getText(nameColumn);
                            long timestamp = cursor.getLong(timestampColumn);
                            String lastApp;
                            // last_app is the only column checked for SQL NULL, which becomes a
                            // Java null.
                            if (cursor.isNull(lastAppColumn)) {
                                lastApp = null;
                            } else {
                                lastApp = cursor.getText(lastAppColumn);
                            }
                            // Argument order is id, uid, timestamp, name, lastApp, which differs
                            // from the order the columns are read in.
                            return new AppLaunch(i, (int) cursor.getLong(uidColumn), timestamp, name, lastApp);
                        }
                        // An empty result throws IllegalStateException instead of returning null.
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'projekt.launcher.appprediction.LaunchedApp'.");
                    } finally {
                        // Closes the statement on every path, including the return and the throw.
                        cursor.close();
                    }
                case 13:
                    ScopeReceiver scopeReceiver2 = (ScopeReceiver) obj;
                    return CoroutineSingletons.INSTANCE;
                case 14:
                    List list = (List) obj;
                    // Uses only the first two elements as ints: a shorter list throws
                    // IndexOutOfBoundsException, extra elements are ignored, and 3.9 becomes 3.
                    return new DimensionPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                case 15:
                    ((Integer) obj).getClass();
                    return EmptyValues.DEFAULT;
                case 16:
                    ((Integer) obj).getClass();
                    // Returns -1 boxed as an Integer, after the same null check as case 15.
                    return -1;
                case 17:
                    ((Integer) obj).getClass();
                    return null;
                case 18:
                    ScopeReceiver scopeReceiver3 = (ScopeReceiver) obj;
                    return CoroutineSingletons.INSTANCE;
                case 19:
                    List list2 = (List) obj;
                    // Same shape and limits as case 14, but builds a CoordinatePair.
                    return new CoordinatePair(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
                case 20:
                    ModifierReceiver modifierReceiver = (ModifierReceiver) obj;
                    return CoroutineSingletons.INSTANCE;
                case 21:
                    SizeReceiver sizeReceiver = (SizeReceiver) obj;
                    return CoroutineSingletons.INSTANCE;
                case 22:
                    List list3 = (List) obj;
                    return CoroutineSingletons.INSTANCE;
                case 23:
                    StateReceiver stateReceiver = (StateReceiver) obj;
                    return CoroutineSingletons.INSTANCE;
                case 24:
                    TrackedNode trackedNode = (TrackedNode) obj;
                    // Does nothing unless the node is attached and its tracker is not disposed.
                    if (trackedNode.isAttached()) {
                        NodeTracker nodeTracker = trackedNode.tracker;
                        if (!nodeTracker.disposed) {
                            ObjectFunction callback = trackedNode.source.getCallback();
                            // A pending value takes priority: the tracker is only invalidated, and
                            // its cached input, result and callback are kept.
                            if (trackedNode.source.getPending() != null) {
                                nodeTracker.invalidate();
                            } else if (callback == null) {
                                nodeTracker.lastInput = null;
                                nodeTracker.lastResult = null;
                                nodeTracker.callback = null;
                                nodeTracker.invalidate();
                            } else {
                                // Otherwise the cache is reset and the node is observed before the
                                // new callback is stored.
                                nodeTracker.lastInput = null;
                                nodeTracker.lastResult = null;
                                nodeTracker.observe(trackedNode, 9223372034707292159L, 0L);
                                nodeTracker.callback = callback;
                            }
                        }
                    }
                    return CoroutineSingletons.INSTANCE;
                case 25:
                    TrackedNode trackedNode2 = (TrackedNode) obj;
                    // Drops the node's key from the key index, releases the entry from the tracker
                    // and disposes it; a detached node, a null key, no entry map or no entry makes
                    // this a no-op.
                    if (trackedNode2.isAttached()) {
                        NodeKey nodeKey = trackedNode2.key;
                        if (nodeKey != null) {
                            NodeTracker nodeTracker2 = trackedNode2.tracker;
                            EntryMap entries = nodeTracker2.entries;
                            TrackedEntry trackedEntry = null;
                            if (entries != null) {
                                trackedEntry = (TrackedEntry) entries.lookup(nodeKey);
                            }
                            if (trackedEntry != null) {
                                KeyIndex keyIndex = nodeTracker2.keyIndex;
                                if (keyIndex != null) {
                                    keyIndex.discard(nodeKey);
                                }
                                nodeTracker2.release(trackedEntry);
                                trackedEntry.dispose();
                            }
                        }
                    }
                    return CoroutineSingletons.INSTANCE;
                case 26:
                    ((Long) obj).getClass();
                    return CoroutineSingletons.INSTANCE;
                case 27:
                    ValueRange range = (ValueRange) obj;
                    // The range ends are passed with "[" , ", " and ")" as the surrounding text.
                    return ComparatorFailure.format(range.start, range.end, "[", ", ", ")");
                case 28:
                    DecoderInput decoderInput = (DecoderInput) obj;
                    return new DecodedNode(DataUtils.decode(decoderInput));
                // Reached for id 29 and for any id not listed above, including negative ids.
                default:
                    DecoderInput decoderInput2 = (DecoderInput) obj;
                    return new DecodedLeaf(DataUtils.decode(decoderInput2));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The only constructor that stores its argument as id.
     */
    public ConverterDispatcher(int i) {
        this.id = i;
    }

    public ConverterDispatcher(ConverterContext context) {
        // Ignores the context and selects branch 0.
        this.id = 0;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable propagates
     * unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
